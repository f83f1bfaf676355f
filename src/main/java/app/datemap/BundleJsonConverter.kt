package app.datemap

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject

/**
 * Converts an Android Bundle to a JSONObject.
 */
class BundleJsonConverter {

    companion object {

        /**
         * @param bundle The bundle which will be converted to JSONObject.
         *
         * @return Returns a JSONObject version of Bundle, or null if a value can't be stored.
         */
        fun convertJsonToBundle(bundle: Bundle): JSONObject? {
            val converted = JSONObject()
            val keys = bundle.keySet()
            for (key in keys) {
                try {
                    // wrap converts nested collections, arrays and maps. A null result makes put
                    // drop that key.
                    converted.put(key, JSONObject.wrap(bundle[key]))
                }
                catch (e: JSONException) {
                    // One failing value, such as a non-finite double, discards the whole result
                    // rather than skipping that key.
                    return null
                }
            }
            return converted
        }
    }
}

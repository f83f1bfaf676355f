/*
 * Holds four app settings (a luggage limit, a support phone number and an operating-hour window)
 * that start from hard-coded values and are replaced when a remote configuration call succeeds.
 * The constructor does everything in order: it applies a settings object, parses a bundled XML
 * file into a key/value map, hands that map over as a defaults container, and then starts an
 * asynchronous call whose completion listener overwrites the fields. Until that listener runs,
 * callers see the starting values. Because the setters are private, only the listener can change
 * them.
 */
package app.config

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.calrotix.app.R
import id.b_2
import id.c_2
import id.g_2
import java.io.IOException
import java.util.HashMap
import jd.e
import jd.i_2
import la.d_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfigManager {

    /**
     * Every later step in init goes through this one instance: its context for the XML defaults,
     * and its members for storing defaults and reading values.
     */
    private val mFirebaseRemoteConfig: b_2 = d_2.d().b(g_2::class.java).a("firebase")

    /**
     * These starting values stay in place if the remote call fails or has not finished yet.
     */
    var maxAllowedLuggage = 12
        private set
    var phoneSupport = "+000 000 000 000"
        private set
    var startOperatingHour = 8
        private set
    var endOperatingHour = 20
        private set

    init {
        val settingsBuilder = c_2.a_2()
        settingsBuilder.a(3600L)
        val configSettings = c_2(settingsBuilder)
        // Tasks.call runs on the instance's executor c, and the returned task is not awaited, so
        // the settings may still be pending when the code below runs.
        Tasks.call(mFirebaseRemoteConfig.c, id.a_2(mFirebaseRemoteConfig, configSettings))

        // Load the in-app defaults from the bundled XML resource
        val context: Context = mFirebaseRemoteConfig.a
        // Keys and values are kept as raw strings, and if an entry key appears twice, the last
        // value seen wins.
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            // With no resources the map stays empty, but an empty defaults container is still
            // built below.
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                // tag remembers the most recent start tag so that the next TEXT event knows
                // whether it belongs to a key or a value, while key and value persist until the
                // closing entry tag.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Only a closing entry tag commits a pair: for example, an entry holding
                        // key A and value 5 stores A=5, while an entry missing either child is
                        // logged and dropped.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Resetting here stops a half-filled entry from leaking its key or
                            // value into the next one.
                            key = null
                            value = null
                        }
                        // Clearing tag on every end tag means text that falls between elements is
                        // ignored instead of being assigned.
                        tag = null
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        // Text under any tag other than key or value is logged and otherwise
                        // ignored.
                        when (tag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (ex: XmlPullParserException) {
            // A parse error stops the loop but keeps whatever pairs were collected before it.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex)
        } catch (ex: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex)
        }

        // On JSONException the container is null, so the defaults step below is skipped.
        val defaultsContainer: e? = try {
            JSONObject()
            val fetchTime = e.f
            val array = JSONArray()
            val metadata = JSONObject()
            val values = JSONObject(defaults)
            e(values, fetchTime, array, metadata)
        } catch (ex: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex)
            Tasks.forResult<Void?>(null)
            null
        }
        if (defaultsContainer != null) {
            // The returned task is not awaited, so the remote call below may start before the
            // defaults are stored.
            mFirebaseRemoteConfig.f.c(defaultsContainer).onSuccessTask(d8.b_2.e)
        }

        // The listener runs after construction, and only a successful task changes any field.
        mFirebaseRemoteConfig.b().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                mFirebaseRemoteConfig.a()
                // Each key is read independently, so a start hour later than the end hour is
                // accepted as is.
                maxAllowedLuggage = mFirebaseRemoteConfig.d(MAX_ALLOWED_LUGGAGE).toInt()
                startOperatingHour = mFirebaseRemoteConfig.d(START_OPERATING_HOUR).toInt()
                endOperatingHour = mFirebaseRemoteConfig.d(END_OPERATING_HOUR).toInt()
                // Active value first, then the default value, else an empty string
                val handler: i_2 = mFirebaseRemoteConfig.h
                var phone: String? = i_2.d(handler.c, PHONE_SUPPORT_USER)
                if (phone != null) {
                    handler.a(PHONE_SUPPORT_USER, i_2.b(handler.c))
                } else {
                    phone = i_2.d(handler.d, PHONE_SUPPORT_USER)
                    if (phone == null) {
                        i_2.e(PHONE_SUPPORT_USER, "String")
                        // When neither source has the key, an empty string replaces the hard-coded
                        // phone number instead of keeping it.
                        phone = ""
                    }
                }
                phoneSupport = phone
            }
        }
    }

    /**
     * These key names must match the keys in the defaults XML and in the remote configuration for
     * the values to resolve.
     */
    companion object {
        private const val MAX_ALLOWED_LUGGAGE = "MAX_ALLOWED_LUGGAGE"
        private const val START_OPERATING_HOUR = "START_OPERATING_HOUR"
        private const val END_OPERATING_HOUR = "END_OPERATING_HOUR"
        private const val PHONE_SUPPORT_USER = "PHONE_SUPPORT_USER"
    }
}

// Stand-in for Firebase Storage's URL helper under the minified name ld.g_2 (Firebase Storage is not served
// here): c(url) parses a gs://<bucket> URL.
package ld

import android.net.Uri
import java.io.UnsupportedEncodingException

class g_2 private constructor() {
    companion object {
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun c(url: String): Uri {
            val uri = Uri.parse(url.trim())
            if (!"gs".equals(uri.scheme, ignoreCase = true) || uri.authority.isNullOrEmpty()) {
                throw UnsupportedEncodingException("Not a gs:// bucket URL: $url")
            }
            return uri
        }
    }
}

// Stand-in for the minified Firebase entry point la.Bootstrap (Firebase is not served here): init(context) starts
// the default app (the la.d_2 stand-in, as FirebaseApp.initializeApp does) and component() is that app's component
// registry, get(Class) giving the one component of that class the app holds.
package la

import android.content.Context

class Bootstrap private constructor(private val app: d_2) {

    fun <T : Any> get(cls: Class<T>): T = app.b(cls)

    /** The app's persistence key (FirebaseApp's): its name and its package, each Base64 (URL-safe), joined by "+". */
    fun getKey(): String = listOf("[DEFAULT]", app.context.packageName).joinToString("+") {
        java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray())
    }

    companion object {
        @JvmStatic
        fun init(context: Context): Bootstrap = Bootstrap(d_2.initializeApp(context))

        @JvmStatic
        fun component(): Bootstrap = Bootstrap(d_2.d())
    }
}

// Stand-in for FirebaseApp under the minified name la.d_2 that app code uses (Firebase is not served here).
// d() = getInstance(), a() = the "not deleted" check, c = options (c.f = storage bucket), b(Class) = a component.
// The default app is made by com.google.firebase.provider.FirebaseInitProvider (manifest) or initializeApp();
// the auth, Firestore, storage and remote config stand-ins live in it, so each new Application starts empty.
package la

import android.content.Context

class d_2 private constructor(val context: Context) {

    /** Options: f = the storage bucket, read from the string resource google_storage_bucket when the app has one. */
    class Options(val f: String?)

    val c: Options = Options(
        context.resources.getIdentifier("google_storage_bucket", "string", context.packageName)
            .takeIf { it != 0 }?.let { context.getString(it) } ?: (context.packageName + ".appspot.com")
    )

    private val components = HashMap<Class<*>, Any>()

    fun a() {
        check(instance === this) { "FirebaseApp was deleted" }
    }

    /** The component of that class, made once per app with a constructor taking the app. */
    @Synchronized
    fun <T : Any> b(cls: Class<T>): T {
        a()
        return cls.cast(components.getOrPut(cls) { cls.getConstructor(d_2::class.java).newInstance(this) })
    }

    companion object {
        @Volatile
        private var instance: d_2? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): d_2 {
            // A new Application (a new process, or a new Robolectric test) gets a new default app.
            val appContext = context.applicationContext ?: context
            return instance?.takeIf { it.context === appContext } ?: d_2(appContext).also { instance = it }
        }

        @JvmStatic
        fun d(): d_2 = instance ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first."
        )
    }
}

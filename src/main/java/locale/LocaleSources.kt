package locale

import app.util.e0_2

/**
 * Provider of a default [LocaleSource] for Android. It uses [AndroidLocaleSource]
 * on API 24 and above, otherwise the implementation for older platforms.
 */
object LocaleSources {
    /**
     * Chosen once when the object loads, because LocaleList needs API 24 (N).
     */
    val source: LocaleSource = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        AndroidLocaleSource()
    } else {
        e0_2()
    }
}

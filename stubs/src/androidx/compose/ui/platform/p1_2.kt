// Stand-in for a minified Jetpack Compose internal (the Color(Int) / Color(Long) factories of ui-graphics) named
// under androidx.compose.ui.platform, used by app/colors and app/ui/selection. The same minified name is also
// called as A(activity) / C(service) by the app's injection code: those are the served dagger.android
// AndroidInjection.inject(Activity) / inject(Service). One object holds all.
package androidx.compose.ui.platform

import android.app.Activity
import android.app.Service
import dagger.android.AndroidInjection
import w0.r_2

object p1_2 {
    /** The packed colour value of an ARGB int (sRGB: the ARGB bits in the high 32 bits). */
    @JvmStatic
    fun b(color: Int): Long = color.toLong() shl 32

    /** The colour of an ARGB value held in the low 32 bits of a Long (as 0xFF4286F4). */
    @JvmStatic
    fun c(color: Long): r_2 = r_2(b(color.toInt()))

    /** Injects the activity's members through the application's dispatching injector. */
    @JvmStatic
    fun A(activity: Activity) = AndroidInjection.inject(activity)

    /** Injects the service's members through the application's dispatching injector. */
    @JvmStatic
    fun C(service: Service) = AndroidInjection.inject(service)
}

// Stand-in for a minified Play Core SplitCompat (s3.ContextWrapper.install(context)), which makes the code and
// resources of installed on-demand split modules reachable from the context. Play's dynamic delivery can't be had
// here and the app ships as one APK: install succeeds when the context has no split to load.
package s3

import android.content.Context

object ContextWrapper {

    @JvmStatic
    fun install(context: Context): Boolean = context.applicationInfo.splitSourceDirs.isNullOrEmpty()
}

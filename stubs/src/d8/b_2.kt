// Stand-in for the Remote Config continuation under the minified name d8.b_2 that app code uses (Firebase is
// not served here): e runs after the defaults are stored and completes with nothing.
package d8

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks

class b_2 private constructor() {
    companion object {
        @JvmField
        val e: SuccessContinuation<jd.e, Void?> = SuccessContinuation { Tasks.forResult(null) }
    }
}

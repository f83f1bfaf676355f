// Stand-in for a minified Jetpack Compose internal (the Canvas role of ui-graphics) used by app.crypto.BitUtils'
// text drawing, on an android.graphics.Canvas: f = save, n = restore, r = clip to a rect (clip op 0 = difference,
// 1 = intersect).
package w0

import android.graphics.Canvas

class o_2(@JvmField val canvas: Canvas) {
    fun f() {
        canvas.save()
    }

    fun n() {
        canvas.restore()
    }

    fun r(rect: v0.d_2, clipOp: Int) {
        if (clipOp == 0) {
            canvas.clipOutRect(rect.a, rect.b, rect.c, rect.d)
        } else {
            canvas.clipRect(rect.a, rect.b, rect.c, rect.d)
        }
    }
}

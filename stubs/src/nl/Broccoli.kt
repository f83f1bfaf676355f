// Stand-ins for the minified Broccoli placeholder names: a_2 = Broccoli (a adds, b hides, c shows),
// e = PlaceholderItem (a = style, b = view), d_2 = PlaceholderStyle. They hand on to placeholder.*.
package nl

import android.animation.TimeInterpolator
import android.view.View
import placeholder.Broccoli
import placeholder.PlaceholderItem
import placeholder.PlaceholderStyle

class a_2 : Broccoli() {
    fun a(item: e) = addPlaceholders(item)

    fun b() = hide()

    fun c() = show()
}

class e(view: View?) : PlaceholderItem(view) {

    var a: PlaceholderStyle?
        get() = style
        set(value) {
            style = value
        }

    var b: View?
        get() = view
        set(value) {
            view = value
        }
}

class d_2(startColor: Int, endColor: Int, duration: Long, interpolator: TimeInterpolator?) :
    PlaceholderStyle(startColor, endColor, duration, interpolator)

// Stand-in for the Broccoli placeholder library (not served): while shown, each registered view's background
// pulses between the style's two colours and its content is invisible; hiding restores the view.
package placeholder

import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

open class PlaceholderStyle(
    val startColor: Int,
    val endColor: Int,
    val duration: Long,
    val interpolator: TimeInterpolator?
)

open class PlaceholderItem(var view: View? = null) {
    var style: PlaceholderStyle? = null
}

open class Broccoli {

    private class Shown(val background: Drawable?, val alpha: Float, val animator: ValueAnimator?)

    private val items = ArrayList<PlaceholderItem>()
    private val shown = HashMap<View, Shown>()

    /** Turns the placeholders on (true) or off (false). */
    inner class Animation {
        fun setAnimating(animating: Boolean) = if (animating) show() else hide()
    }

    val style = Animation()

    fun addPlaceholders(vararg placeholders: PlaceholderItem) {
        items.addAll(placeholders)
    }

    fun addPlaceholder(placeholder: PlaceholderItem) = addPlaceholders(placeholder)

    /** Hides the placeholders and forgets them. */
    fun reset() {
        hide()
        items.clear()
    }

    fun show() {
        for (item in items) {
            val view = item.view ?: continue
            if (shown.containsKey(view)) continue
            val style = item.style
            val animator = style?.let {
                ValueAnimator.ofObject(ArgbEvaluator(), it.startColor, it.endColor).apply {
                    duration = it.duration
                    interpolator = it.interpolator
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    addUpdateListener { update -> view.setBackgroundColor(update.animatedValue as Int) }
                }
            }
            shown[view] = Shown(view.background, view.alpha, animator)
            view.alpha = 0.5f
            animator?.start()
        }
    }

    fun hide() {
        for ((view, state) in shown) {
            state.animator?.cancel()
            view.background = state.background
            view.alpha = state.alpha
        }
        shown.clear()
    }
}

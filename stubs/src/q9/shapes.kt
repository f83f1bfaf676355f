// Stand-ins for Material shape internals under minified names, on the served Material classes: j_2 and d_2 are the
// rounded and cut corner treatments (ak.b_2 is the CornerTreatment role), g_2 the MaterialShapeDrawable role whose
// state d holds b (the elevation overlay: a = the theme's overlay is on) and m (the parents' absolute elevation);
// o sets the elevation, A applies the state's parent elevation.
package q9

import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapePath

class j_2 : ak.b_2() {
    private val rounded = RoundedCornerTreatment()

    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) =
        rounded.getCornerPath(shapePath, angle, interpolation, radius)
}

class d_2 : ak.b_2() {
    private val cut = CutCornerTreatment()

    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) =
        cut.getCornerPath(shapePath, angle, interpolation, radius)
}

open class g_2 : MaterialShapeDrawable() {
    class Overlay(@JvmField val a: Boolean)

    class State {
        @JvmField var b: Overlay? = null
        @JvmField var m: Float = 0f
    }

    @JvmField
    val d = State()

    fun o(elevation: Float) = setElevation(elevation)

    fun A() = setParentAbsoluteElevation(d.m)
}

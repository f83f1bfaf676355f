/*
 * Maps an offset to an o1.r_2 from the start and end n0_2 computes in the text.
 */
package app.ui.selection

import a0.n0_2

class ParagraphBoundaryReference(private val text: String) : Function1<Int, o1.r_2> {
    override fun invoke(offset: Int): o1.r_2 {
        val start = n0_2.g(text, offset)
        val end = n0_2.f(text, offset)
        return o1.r_2(p2.b_2.c(start, end))
    }
}

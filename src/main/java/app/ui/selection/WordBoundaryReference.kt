/*
 * Answers each offset with layoutResult.n for that offset, unchanged.
 */
package app.ui.selection

class WordBoundaryReference(private val layoutResult: o1.q_2) :
    Function1<Int, o1.r_2> {
    override fun invoke(offset: Int): o1.r_2 = layoutResult.n(offset)
}

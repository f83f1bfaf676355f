// Stand-in for a minified Jetpack Compose text internal (findParagraphStart / findParagraphEnd) used by
// app.ui.selection.ParagraphBoundaryReference: paragraphs are split at line feeds.
package a0

object n0_2 {
    /** Start of the paragraph holding [offset]: just after the previous line feed, or 0. */
    @JvmStatic
    fun g(text: String, offset: Int): Int {
        var i = offset.coerceIn(0, text.length)
        while (i > 0 && text[i - 1] != '\n') i--
        return i
    }

    /** End of the paragraph holding [offset]: the next line feed, or the text's length. */
    @JvmStatic
    fun f(text: String, offset: Int): Int {
        var i = offset.coerceIn(0, text.length)
        while (i < text.length && text[i] != '\n') i++
        return i
    }
}

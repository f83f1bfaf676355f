// Stand-ins for Jetpack Compose's font attribute types (library internals): FontWeight (100..1000, Default 400),
// FontStyle (0 normal, 1 italic) and FontSynthesis (0 none, 1 all, 2 weight, 3 style), as read by
// text.spans.TypefaceSpanApplier.
package font

class FontWeight(val weight: Int) {
    companion object {
        val Default = FontWeight(400)
    }
}

@JvmInline
value class FontStyle(val value: Int)

@JvmInline
value class FontSynthesis(val value: Int)

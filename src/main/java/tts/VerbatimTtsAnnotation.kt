/*
 * TTS annotation compared by value: equality and hash depend only on the verbatim text.
 */
package tts

/**
 * TTS annotation whose [verbatim] value should be spoken verbatim.
 */
class VerbatimTtsAnnotation(val verbatim: String) : TtsAnnotation() {
    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=$verbatim)"

    override fun hashCode(): Int = verbatim.hashCode()

    /**
     * Two annotations with the same verbatim string are equal, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is VerbatimTtsAnnotation -> false
        verbatim != other.verbatim -> false
        else -> true
    }
}

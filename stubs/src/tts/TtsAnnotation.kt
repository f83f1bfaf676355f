// Stand-in for Jetpack Compose's TtsAnnotation (text-to-speech annotation base, a library internal here):
// the base of the repo's tts.VerbatimTtsAnnotation.
package tts

abstract class TtsAnnotation

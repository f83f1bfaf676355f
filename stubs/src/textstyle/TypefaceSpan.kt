// Alias for the span that applies a Typeface (Compose's TypefaceSpan role): the framework's own
// android.text.style.TypefaceSpan(Typeface), API 28+.
package textstyle

typealias TypefaceSpan = android.text.style.TypefaceSpan

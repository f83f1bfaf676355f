// Stand-in for Jetpack Compose's LocaleList (library internal): an ordered list of locale.LocaleValue, first
// preferred, as text.spans.LocaleSpanFactory maps it to an android.os.LocaleList.
package locale

class Locations(val localeList: List<LocaleValue>) : List<LocaleValue> by localeList

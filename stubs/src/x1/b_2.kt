// Stand-in for a minified Jetpack Compose text internal (ResolvedTextDirection) used by
// app.ui.selection.SelectionHandles.
package x1

enum class b_2 { Ltr, Rtl }

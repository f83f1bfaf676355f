// Stand-in for a minified dialog type (app.ui.dialog.DialogMessageState.dialog; no member of it is called):
// the platform dialog.
package app.resources2

typealias f_2 = android.app.Dialog

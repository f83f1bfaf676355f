// Stand-in for material-dialogs' MaterialDialog under its minified name: the served class itself.
package v4

typealias f_2 = com.afollestad.materialdialogs.MaterialDialog

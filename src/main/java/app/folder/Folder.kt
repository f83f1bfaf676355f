/*
 * Holds a folder's renamable name and a mutable list of untyped items.
 */
package app.folder

class Folder(folderName: String) {

    var items = ArrayList<Any>()
    var folderName = folderName
}

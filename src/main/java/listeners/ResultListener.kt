/*
 * Single-method callback that receives a Folder through accept.
 */
package listeners

import app.folder.Folder

interface ResultListener {
    fun accept(folder: Folder)
}

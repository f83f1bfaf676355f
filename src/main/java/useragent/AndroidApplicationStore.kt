/*
 * Reads the app's label and version name from the package manager once, at construction, and
 * serves both from that cached pair.
 */
package useragent

import android.content.Context

internal class AndroidApplicationStore(val context: Context) :
    ApplicationStore {
    val nameAndVersion: Pair<String, String> = run {
        var name = ""
        var version: String = ""
        // A failed lookup is swallowed, so that part stays an empty string and construction does
        // not fail.
        try {
            name = context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (ignored: Exception) {
        }
        try {
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (ignored: Exception) {
        }
        Pair(name, version)
    }

    override val name: String
        get() = nameAndVersion.first

    override val version: String
        get() = nameAndVersion.second
}

// Stand-in for com.google.firebase.provider.FirebaseInitProvider (Firebase is not served here): the manifest
// provider that creates the default app (la.d_2) when the process starts, before Application.onCreate.
package com.google.firebase.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import la.d_2

class FirebaseInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        d_2.initializeApp(context!!)
        return false
    }

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?): Int = 0
}

// Stand-in for com.esafirm.imagepicker.model.Image (the esafirm image picker is not served here): one picked
// image; g = its file path.
package com.esafirm.imagepicker.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Image(val id: Long, val name: String?, val g: String, var uri: Uri? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(g)
        dest.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image =
                Image(source.readLong(), source.readString(), source.readString()!!, source.readParcelable(Uri::class.java.classLoader))

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}

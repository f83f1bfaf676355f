// Stand-in for the esafirm image picker (com.esafirm.imagepicker.features: not served here). ImagePickerConfig
// keeps the fields app code sets under their minified names (d = save path, e = return mode, f = selected images,
// h/i = folder/image titles, k = arrow colour, l = mode (1 single, 2 multiple), m = limit, n = theme, o = folder
// mode, s = show camera). ImagePickerActivity lists the device's images (MediaStore) and returns the tapped ones
// as the "selectedImages" extra, at most `m`; back cancels.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ArrayAdapter
import android.widget.ListView
import com.esafirm.imagepicker.model.Image
import java.io.Serializable

class ImagePickerSavePath(val path: String, val isRelative: Boolean) : Serializable {
    companion object {
        @JvmField
        val f = ImagePickerSavePath("Camera", true)
    }
}

class ImagePickerConfig : Serializable {
    var d: ImagePickerSavePath = ImagePickerSavePath.f
    var e = 0
    @Transient
    var f: ArrayList<Image> = ArrayList()
    var h: String? = null
    var i: String? = null
    var k = -1
    var l = 2
    var m = 999
    var n = 0
    var o = false
    var s = true
}

class ImagePickerActivity : Activity() {
    private val picked = ArrayList<Image>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val config = intent.getSerializableExtra("ImagePickerConfig") as? ImagePickerConfig ?: ImagePickerConfig()
        if (config.n != 0) setTheme(config.n)
        super.onCreate(savedInstanceState)
        title = config.i ?: config.h
        val images = ArrayList<Image>()
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(2) ?: continue
                images.add(Image(cursor.getLong(0), cursor.getString(1), path))
            }
        }
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, images.map { it.name ?: it.g })
        list.setOnItemClickListener { _, _, position, _ ->
            picked.add(images[position])
            if (config.l == 1 || picked.size >= config.m) finishWithResult()
        }
        setContentView(list)
    }

    private fun finishWithResult() {
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra("selectedImages", ArrayList(picked)))
        finish()
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            finishWithResult()
        }
    }
}

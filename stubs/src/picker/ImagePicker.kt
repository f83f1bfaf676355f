// Stand-in for the esafirm image picker's shared state, under the names picker.ImagePickerState and
// picker.ImagePickerStore that app code imports (the picker is not served here): whether a camera capture is
// enabled, and the config of the picker currently open.
package picker

import com.esafirm.imagepicker.features.ImagePickerConfig

class ImagePickerState private constructor() {
    @Volatile
    var enabled = true

    companion object {
        private val instance = ImagePickerState()

        @JvmStatic
        fun getInstance(): ImagePickerState = instance
    }
}

object ImagePickerStore {
    @Volatile
    @JvmStatic
    var current: ImagePickerConfig? = null
}

// Stand-in for the esafirm image picker's media helper (not served): isVideo tells a video by its file's type.
package media

import com.esafirm.imagepicker.model.Image
import java.net.URLConnection

object MediaUtils {
    @JvmStatic
    fun isVideo(image: Image): Boolean = URLConnection.guessContentTypeFromName(image.g)?.startsWith("video") == true
}

// Stand-in for the esafirm image picker's R.drawable (the library is not served, so the build makes no R for it):
// its folder and image placeholders point at framework drawables that show a gallery and a picture.
package res

object Drawables {
    const val ef_folder_placeholder = android.R.drawable.ic_menu_gallery
    const val ef_image_placeholder = android.R.drawable.ic_menu_report_image
}

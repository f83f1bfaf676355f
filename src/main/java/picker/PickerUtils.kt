package picker

import android.content.ContentUris
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.resources2.DialogHandle
import app.ui.compose.ExclusionRectsSetter

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.model.Image

import hooks.FocusHook

import java.io.File

import locks.LockStateImpl
import locks.LockStateStore
import locks.StateHolder

import media.MediaUtils

import nodes.FocusTarget
import nodes.ViewNode

import reflection.ComposeHook
import reflection.Reflection2

import res.Drawables

import symbols.LockState

import useragent.BuildStore

import vectors.NodeQueue

/**
 *  Picker utils
 */
object PickerUtils : BuildStore, FocusHook, ComposeHook, ExclusionRectsSetter {

    @JvmField
    val UNLOCK_FAIL = LockState("UNLOCK_FAIL")

    @JvmField
    val LOCKED = LockState("LOCKED")

    @JvmField
    val UNLOCKED = LockState("UNLOCKED")

    @JvmField
    val LOCKED_STATE = StateHolder(LOCKED)

    @JvmField
    val UNLOCKED_STATE = StateHolder(UNLOCKED)

    inline val DialogHandle.context get() = windowContext

    /**
     * Resolves the text of the given string resource, or of the fallback one when it is missing
     */
    @JvmStatic
    fun makeText(materialDialog: DialogHandle, textRes: Int? = null, fallbackRes: Int? = null): CharSequence? {
        val context = materialDialog.context
        // textRes wins over fallbackRes. With neither given the id is 0, which is never a valid
        // resource id, so null is returned.
        val resourceId = textRes ?: fallbackRes ?: 0
        if (resourceId != 0) {
            return context.resources.getText(resourceId)
        }
        return null
    }

    /**
     * Adds focusable instances within the given node hierarchy in tree order to the list passed by parameter.
     * A focusable node is added instead of its children.
     *
     * @param focusableChildren the list receiving the focus targets
     */
    @JvmStatic
    fun ViewNode.collectFocusables(focusableChildren: MutableList<FocusTarget>) {
        // A node that has a focus target is added in place of its whole subtree, so focus targets
        // nested under it are not collected.
        var focusable: FocusTarget? = wrapper.innerWrapper.findFocusTarget()
        if (focusable != null) {
            focusableChildren.add(focusable)
            return
        }

        var child: ViewNode
        var i = 0
        // Children are visited in list order, which keeps the result in tree order.
        val queue = childList() as NodeQueue.NodeList<ViewNode>
        val len = queue.vector.size
        while (i < len) {
            child = queue[i]
            i++
            child.collectFocusables(focusableChildren)
        }
    }

    /**
     * Performs a breadth-first search of a node hierarchy to find the first focusable child.
     * Returns null if no focusable elements were found.
     *
     * @param queue the nodes still waiting to be searched.
     *
     * @return the first focusable descendant of this node, if any.
     */
    @JvmStatic
    fun ViewNode.searchFocusable(queue: NodeQueue<ViewNode>): FocusTarget? {
        var child: ViewNode
        var i = 0
        // All direct children are checked before any deeper node. Each child is also queued so
        // that its own children are searched later.
        val children = childVector()
        val len = children.size
        val content = children.content
        while (i < len) {
            child = content[i] as ViewNode
            i++
            child.wrapper.innerWrapper.findFocusTarget()?.let { return it }
            queue.add(child)
        }
        // The queue is shared with the recursive calls, so nodes they enqueue are drained by this
        // same loop. The first hit returns at once.
        while (queue.isNotEmpty()) {
            child = queue.removeAt(0)
            child.searchFocusable(queue)?.let { return it }
        }
        return null
    }

    /**
     * Do a breadth-first search to find the first focusable item
     * */
    @JvmStatic
    fun findFocusable(view: ViewNode): FocusTarget? {
        // The search starts from an empty queue backed by a 16-slot array.
        return view.searchFocusable(NodeQueue(arrayOfNulls<ViewNode>(16)))
    }

    /**
     * Padding support
     * */
    @JvmStatic
    fun View?.setPaddingIfChanged(
        left: Int = this?.paddingLeft ?: 0,
        top: Int = this?.paddingTop ?: 0,
        right: Int = this?.paddingRight ?: 0,
        bottom: Int = this?.paddingBottom ?: 0,
    ) {
        (this == null || left != this.paddingLeft || top != this.paddingTop || right != this.paddingRight || bottom != this.paddingBottom).apply {
            // The defaults keep each side's current padding, so only the sides passed in change.
            // setPadding is skipped when all four already match, and a null receiver does nothing.
            if (this && this@setPaddingIfChanged != null) {
                this@setPaddingIfChanged.setPadding(left, top, right, bottom)
            }
        }
    }

    /**
     * Loads a image from ImagePicker
     * **/
    fun loadImage(
        image: Image,
        view: ImageView,
        viewType: Int,
    ) {
        val context = view.context

        val requestManager = Glide.with(context)

        // An image without a uri gets a MediaStore content uri built from its id, taken from the
        // video or image collection by type. The uri is stored on the image so later loads reuse
        // it.
        if (image.uri == null) {
            val contentUri: Uri
            contentUri = if (MediaUtils.isVideo(image)) {
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    image.id
                )
            } else {
                ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    image.id
                )
            }

            image.uri = contentUri
        }

        // The same drawable serves as placeholder and error image for each view type.
        requestManager
            .load(image.uri)
            .apply(
                // Default - image; type 1 is a folder
                RequestOptions.placeholderOf(
                    if (viewType == 1) Drawables.ef_folder_placeholder else Drawables.ef_image_placeholder
                )
                    .error(
                        if (viewType == 1) Drawables.ef_folder_placeholder else Drawables.ef_image_placeholder
                    )
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view)
    }

    /**
     * Applies the text and hint colors resolved from the given theme attributes
     * */
    fun applyTextColors(
        view: TextView?,
        context: Context,
        textColor: Int?,
        hintColor: Int?,
    ) {
        // Nothing is applied without a view or when neither color is given.
        if (view == null || (textColor == null &&
                    hintColor == null)
        ) {
            return
        }

        textColor?.let {
            // A resolved value of 0 (transparent) leaves the view's current color untouched.
            resolveColor(context, attrColor = it).let { color ->
                if (color != 0) {
                    view.setTextColor(color)
                }
            }
        }
        hintColor?.let {
            resolveColor(context, attrColor = it).let { color ->
                if (color != 0) {
                    view.setHintTextColor(color)
                }
            }
        }
    }

    /**
     * Resolves the color of a theme attribute when given, else the color resource
     * */
    fun resolveColor(
        context: Context,
        mainColor: Int? = null,
        attrColor: Int? = null,
        ldDefault: (() -> Int)? = null,
    ): Int {
        // A theme attribute takes precedence. When attrColor is given, mainColor is never
        // consulted.
        attrColor?.let {
            context.theme.obtainStyledAttributes(intArrayOf(attrColor)).apply {
                try {
                    // An attribute that does not resolve yields the default 0, which is
                    // Color.TRANSPARENT, so it also falls back to ldDefault when one is given.
                    getColor(0, 0).let { color ->
                        return if (color == Color.TRANSPARENT && ldDefault != null) {
                            ldDefault()
                        } else {
                            color
                        }
                    }
                } finally {
                    // The TypedArray is recycled even though the try block returns.
                    recycle()
                }
            }
        }

        // Without attrColor, mainColor is resolved, and a null mainColor is passed as 0.
        return ContextCompat.getColor(context, mainColor ?: 0)
    }

    /**
     * Creates a new state store
     */
    @JvmStatic
    fun createDefaultState(): LockStateStore {
        return LockStateImpl(false)
    }

    // Nothing to set up here
    override fun exclusionRectsSetup(
        composeView: View,
        x: Int,
        y: Int,
    ) {
    }

    override fun manufacturer(): String {
        return Build.MANUFACTURER
    }

    override fun sdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    override fun makePathElements(
        instance: Any?,
        files: ArrayList<Any?>?,
        directory: File?,
        extras: ArrayList<Any?>?,
    ): Array<Any?>? {
        // Calls makePathElements reflectively with (List, File, List) parameter types, passing the
        // arguments in that order. A null result passes through, but a non-array result throws
        // ClassCastException.
        return Reflection2.invokeMethod(
            instance,
            "makePathElements",
            List::class.java,
            files,
            File::class.java,
            directory,
            List::class.java,
            extras
        ) as Array<Any?>?
    }

    override fun model(): String {
        return Build.MODEL
    }

    /**
     * A custom view needs either a resource id or a view
     * */
    fun checkCustomViewSet(view: Any?, viewRes: Int?) {
        // Either argument is enough. Only when both are null does this throw.
        if (viewRes == null && view == null) {
            throw IllegalArgumentException("customView: You must specify a resource ID or literal value")
        }
    }

    /**
     * getDimensionPixelSize rounds the dimension to whole pixels.
     */
    fun View.dimenPx(res: Int): Int {
        return context.resources.getDimensionPixelSize(res)
    }
}

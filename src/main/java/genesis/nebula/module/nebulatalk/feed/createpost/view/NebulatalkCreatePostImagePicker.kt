package genesis.nebula.module.nebulatalk.feed.createpost.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import genesis.nebula.R
import java.io.File

/**
 * The image of a new post: a picked image is copied to a file of the app's cache and shown; its
 * close button removes it. Either change is reported to the picture change listener.
 */
class NebulatalkCreatePostImagePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView: AppCompatImageView
    private val removeButton: AppCompatImageButton
    private var onPictureChange: (() -> Unit)? = null

    var file: File? = null
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_create_post_image_picker, this, false)
        addView(view)
        imageView = view.findViewById(R.id.image)
        removeButton = view.findViewById(R.id.closeIb)
        removeButton.visibility = View.INVISIBLE
        removeButton.setOnClickListener {
            // The file, image and button are cleared before the listener runs, so it sees the
            // emptied picker.
            file = null
            imageView.setImageDrawable(null)
            removeButton.visibility = View.INVISIBLE
            onPictureChange?.invoke()
        }
    }

    fun setOnPictureChangeListener(listener: () -> Unit) {
        onPictureChange = listener
    }

    fun setImage(uri: Uri) {
        val copy = File(context.cacheDir, "post-image-${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return
        file = copy
        imageView.setImageURI(Uri.fromFile(copy))
        removeButton.visibility = View.VISIBLE
        onPictureChange?.invoke()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

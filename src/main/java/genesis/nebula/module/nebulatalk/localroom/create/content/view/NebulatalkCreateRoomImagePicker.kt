package genesis.nebula.module.nebulatalk.localroom.create.content.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The picture of a new local room: a tap lets the screen pick one; a picture set here is shown and
 * reported to the file-ready listener.
 */
class NebulatalkCreateRoomImagePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView = AppCompatImageView(context).also {
        it.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var onFileReady: ((File) -> Unit)? = null

    var file: File? = null
        private set

    fun setOnFileReadyListener(listener: (File) -> Unit) {
        onFileReady = listener
    }

    fun setImageFile(file: File) {
        this.file = file
        Glide.with(this).load(file).into(imageView)
        onFileReady?.invoke(file)
    }
}

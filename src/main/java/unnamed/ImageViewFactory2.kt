/*
 * Zero-argument factory: each invoke builds a new AppCompatImageView with a freshly generated id.
 * It also gives the view square ConstraintLayout params whose width and height both equal
 * params.imageSize.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

class ImageViewFactory2(
    private val context: Context,
    private val params: ImageSizeConfig
) : ArityLambda<AppCompatImageView>(0), Function0<AppCompatImageView> {

    override operator fun invoke(): AppCompatImageView {

        val image = AppCompatImageView(context)
        // generateViewId gives each image made here its own id, so several images can sit in one
        // ConstraintLayout.
        image.id = View.generateViewId()

        val size = params.imageSize

        image.layoutParams = ConstraintLayout.LayoutParams(size, size)

        return image
    }
}

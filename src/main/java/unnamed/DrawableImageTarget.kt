package unnamed

import android.graphics.drawable.Drawable
import android.view.View

class DrawableImageTarget(
    private val imageHolder: ImageHolder,
) : BaseTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, loadedFrom: ImageTransition?) {
        imageHolder.imageView.setImageDrawable(resource)
        // The root becomes visible on success and on failure alike.
        imageHolder.root.visibility = View.VISIBLE
    }

    /**
     * Placeholders are ignored and never set on the image view.
     */
    override fun onPlaceholderLoaded(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageHolder.imageView.setImageDrawable(errorDrawable)
        imageHolder.root.visibility = View.VISIBLE
    }
}

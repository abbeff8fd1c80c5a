/*
 * A Glide target that puts the loaded drawable, or the error drawable on failure, into the
 * holder's image view. On either result it makes the holder's root visible. Clearing the load
 * removes the image but leaves the root's visibility as it was.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableImageTarget(
    private val imageHolder: ImageHolder,
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, loadedFrom: Transition<in Drawable>?) {
        imageHolder.imageView.setImageDrawable(resource)
        imageHolder.root.visibility = View.VISIBLE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        imageHolder.imageView.setImageDrawable(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageHolder.imageView.setImageDrawable(errorDrawable)
        imageHolder.root.visibility = View.VISIBLE
    }
}

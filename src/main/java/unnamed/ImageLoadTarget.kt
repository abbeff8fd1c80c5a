/*
 * Glide target that shows a loaded drawable in a half view's zodiac image. It invokes the view
 * model's onClick callback, if one is set, after a successful load and after a failed one.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoadTarget(
    val view: ZodiacHalfView,
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        with(view) {
            binding.details.zodiac.setImageDrawable(resource)
            model?.onClick?.invoke()
        }
    }

    /**
     * Clearing a load leaves the current image in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.model?.onClick?.invoke()
    }
}

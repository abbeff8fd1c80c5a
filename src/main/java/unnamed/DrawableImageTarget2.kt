/*
 * Glide target that resizes the bound image view to the loaded drawable's intrinsic size and then
 * shows the drawable. When the load is cleared, it shows the placeholder instead.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableImageTarget2(private val binding: ImageBinding) : CustomTarget<Any>() {

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // Casts the resource to Drawable, so any other resource type throws ClassCastException.
        resource as Drawable
        binding.imageView.layoutParams.width = resource.intrinsicWidth
        binding.imageView.layoutParams.height = resource.intrinsicHeight
        // Needed so the new width and height take effect before the drawable is set.
        binding.imageView.requestLayout()
        binding.imageView.setImageDrawable(resource)
    }

    /**
     * Clearing replaces the current image with the placeholder.
     */
    override fun onLoadCleared(placeholder: Drawable?) = binding.imageView.setImageDrawable(placeholder)

}

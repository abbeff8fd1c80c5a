package unnamed

import android.graphics.drawable.Drawable

class DrawableImageTarget2(private val binding: ImageBinding) : ImageLoadTarget<Any>() {

    override fun onResourceReady(resource: Any, transition: LoadTransition<in Any>?) {
        // Any resource that is not a Drawable throws ClassCastException here.
        resource as Drawable
        // Sizes the view to the drawable's intrinsic dimensions.
        binding.imageView.layoutParams.width = resource.intrinsicWidth
        binding.imageView.layoutParams.height = resource.intrinsicHeight
        binding.imageView.requestLayout()
        binding.imageView.setImageDrawable(resource)
    }

    /**
     * Clearing leaves the current image in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

}

package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * On success the drawable is set and the model completed. A failed load also completes the
 * model; clearing does nothing.
 */
class ReviewImageLoadTarget(
        private val model: AstrologerReviewModel,
        private val view: AstrologerReviewView
) : CustomTarget<Drawable>() {
    override fun onResourceReady(source: Drawable, transition: Transition<in Drawable>?) {
        val r = source as Drawable
        view.binding.imageView.setImageDrawable(r)
        model.onComplete()
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(drawable: Drawable?) {
        model.onComplete()
    }
}

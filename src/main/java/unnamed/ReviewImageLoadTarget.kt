package unnamed

import android.graphics.drawable.Drawable

/**
 * On success the drawable is set and the model completed. h also completes the model; e does
 * nothing.
 */
class ReviewImageLoadTarget(
        private val model: SerializableAction,
        private val view: AstrologerReviewView
) : DrawableTarget() {
    override fun b(source: Any, transition: ResourceTransition?) {
        val r = source as Drawable
        view.binding.imageView.setImageDrawable(r)
        model.onComplete()
    }

    override fun e(placeholder: Drawable?) = Unit

    override fun h(drawable: Drawable?) {
        model.onComplete()
    }
}

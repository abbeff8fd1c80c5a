/*
 * A card view that inflates its layout when it is built, checks that its required children exist,
 * and then shows an ArticleCardModel each time a non-null model is assigned. The setter sets the
 * rotation of cardImage, starts a Glide load whose target later puts the drawable into that same
 * cardImage, and sets the title text at once. The target invokes the model's onClick when the load
 * ends, whether it succeeds or fails.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import genesis.nebula.R

class ArticleCardView(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * Built eagerly during construction. The layout is inflated unattached and then added to this
     * frame, so the view is usable as soon as it is constructed.
     */
    private val binding: ArticleCardBinding = run {
        val view = LayoutInflater.from(context).inflate(2131559090, this, false)
        addView(view)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = 2131362145
        if (ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView? != null) {
            missingId = R.id.description
            if (ViewBindings.findChildViewById<View>(view, R.id.description) as AppCompatTextView? != null) {
                missingId = 2131362843
                if (ViewBindings.findChildViewById<View>(view, 2131362843) as TextView? != null) {
                    missingId = 2131363308
                    val cardImage = ViewBindings.findChildViewById<View>(view, 2131363308) as AppCompatImageView?
                    if (cardImage != null) {
                        missingId = com.appsflyer.R.id.title
                        val title =
                            ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?
                        if (title != null) {
                            // The inflated root must be a ConstraintLayout, otherwise this cast
                            // throws ClassCastException.
                            return@run ArticleCardBinding(view as ConstraintLayout, cardImage, title)
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; that child's resource name goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var model: ArticleCardModel? = null
        set(model) {
            // Assigning null is ignored, so the previous model and whatever it rendered stay in
            // place.
            if (model == null) return
            field = model
            // With arrowRotated true, cardImage is turned 180 degrees; with false it is reset to
            // 0, so a reused view never keeps an old rotation.
            if (model.arrowRotated) {
                binding.cardImage.rotation = 180f
            } else {
                binding.cardImage.rotation = 0f
            }
            // The image arrives later through ArticleCardTarget, while the title below is set
            // right away.
            Glide.with(context).asDrawable().load(model.cardUrl)
                .into(ArticleCardTarget(model, binding))
            binding.title.text = model.title
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    class ArticleCardModel(
        val cardUrl: String,
        val title: String,
        val arrowRotated: Boolean,
        val onClick: () -> Unit,
    )

    private class ArticleCardTarget(
        private val model: ArticleCardModel,
        private val binding: ArticleCardBinding
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.cardImage.setImageDrawable(resource)
            model.onClick.invoke()
        }

        /**
         * The loaded drawable is taken off cardImage and the placeholder is shown instead.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            binding.cardImage.setImageDrawable(placeholder)
        }

        /**
         * On failure the image is left as it was and only the callback runs, so the model is
         * notified just as it is on success.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            model.onClick.invoke()
        }
    }
}

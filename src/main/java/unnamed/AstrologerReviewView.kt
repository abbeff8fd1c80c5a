/*
 * Builds a review card from an inflated layout and fills it from a model. The init block binds the
 * required child views by ID and fails construction if one is absent. Assigning a non-null model
 * sets the comment, title and rating, may move the images with an animated constraint change, and
 * starts a Glide avatar load whose target keeps both the model and this view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

class AstrologerReviewView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Assigning null only stores it, and the views keep what the previous model put in them.
     */
    var model: AstrologerReviewModel? = null
        set(value) {
            field = value
            if (value != null) {
                val review = value.store
                val text = review.text
                // Null and empty text both re-bias the images; empty text also passes the null
                // check below, so the comment view becomes visible with no text.
                val chain = text.isNullOrEmpty()
                if (chain) {
                    // Re-centre the images when there is no comment to show
                    val constraints = ConstraintSet()
                    // The set starts as a copy of the current constraints, so only the two biases
                    // change. beginDelayedTransition must run before applyTo for the change to
                    // animate, and null selects the default transition.
                    constraints.clone(binding.container)
                    constraints.setVerticalBias(binding.imageView.id, 0.35f)
                    constraints.setVerticalBias(binding.overlayView.id, 0.45f)
                    val root = binding.container
                    TransitionManager.beginDelayedTransition(root, null)
                    constraints.applyTo(root)
                }
                val text2 = review.text
                if (text2 != null) {
                    binding.commentView.visibility = View.VISIBLE
                    binding.commentView.text = text2
                }
                val astrologer = review.astrologer
                // The string resource is a format pattern that takes the astrologer's name as its
                // single argument.
                binding.titleView.text = String.format(context.getString(2131952046), astrologer.name)
                binding.ratingBar.rating = review.rating.toFloat()
                // The placeholder drawable shows until the load ends, and circleCrop cuts the
                // result to a circle.
                val request = Glide.with(context).asDrawable().load(astrologer.imageFull).placeholder(2131232023).circleCrop()
                // Both a successful load and a failure end in model.onComplete through ImageLoadTarget.
                request.into(ReviewImageLoadTarget(value, this))
            }
        }

    val binding: ChatReviewBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131559085, this, false)
        addView(view)
        var bound: ChatReviewBinding? = null
        // missingId always holds the ID being looked up, so a failed lookup reports that view, and
        // each nested lookup runs only after the previous view was found.
        var missingId = 2131362145
        // This lookup and two later ones only require the view to exist; none of the three is
        // passed to the binding.
        if (ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView? != null) {
            missingId = 2131362371
            val commentView = ViewBindings.findChildViewById<View>(view, 2131362371) as AppCompatTextView?
            if (commentView != null) {
                missingId = 2131362843
                if (ViewBindings.findChildViewById<View>(view, 2131362843) as TextView? != null) {
                    missingId = 2131362902
                    if (ViewBindings.findChildViewById<View>(view, 2131362902) as AppCompatImageView? != null) {
                        // The inflated root must be a ConstraintLayout or this cast throws; the
                        // binding receives it in two argument positions.
                        val layout = view as ConstraintLayout
                        missingId = 2131364078
                        val imageView = ViewBindings.findChildViewById<View>(view, 2131364078) as AppCompatImageView?
                        if (imageView != null) {
                            missingId = 2131364079
                            val overlayView = ViewBindings.findChildViewById<View>(view, 2131364079) as AppCompatImageView?
                            if (overlayView != null) {
                                missingId = 2131364082
                                val ratingBar = ViewBindings.findChildViewById<View>(view, 2131364082) as RatingBar?
                                if (ratingBar != null) {
                                    missingId = 2131364084
                                    val titleView = ViewBindings.findChildViewById<View>(view, 2131364084) as AppCompatTextView?
                                    if (titleView != null) {
                                        bound = ChatReviewBinding(layout, commentView, layout, imageView, overlayView, ratingBar, titleView)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (bound == null) {
            // getResourceName turns the numeric ID into a readable name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = bound
    }
}

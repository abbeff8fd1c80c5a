/*
 * Card view that inflates its layout once, binds the needed children, and redraws from a CardModel
 * whenever a non-null model is set. The setter fills the texts, sets the card image's rotation,
 * styles the grey background and starts two Glide loads: the oreol image with a loading
 * placeholder, and the card image into an ImageLoadCallback. That callback puts the drawable into
 * the card image and calls the model's onLoaded on success and on failure.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import genesis.nebula.R

class TarotReadingCardView(context: Context) : FrameLayout(context, null, 0) {

    var model: CardModel? = null
        set(value) {
            // A null assignment is ignored: the previous model and the views stay as they were.
            if (value == null) return
            field = value
            // Both branches set the rotation, so a view that showed a rotated model is reset for
            // an unrotated one.
            if (value.isRotated) {
                binding.cardImage.rotation = 180f
            } else {
                binding.cardImage.rotation = 0f
            }

            // A null subtitle leaves the subtitle view empty.
            binding.title.text = value.title
            binding.subtitle.text = value.subtitle
            with(binding.backgroundGrey) {
                setRoundedBackground(16, "#353A51")
            }
            Glide.with(context)
                .load(TarotOreolImage.RES_ID)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.frame_card_loading))
                .into(binding.oreolImage)

            // A new target is created per assignment and holds this model, so onLoaded goes to the
            // model that started the load.
            Glide.with(context)
                .asDrawable()
                .load(value.cardUrl)
                .into(ImageLoadCallback(value, binding))
        }

    /**
     * Data for one card; onLoaded is called by ImageLoadCallback once the card image load succeeds
     * or fails.
     */
    class CardModel(
        val cardUrl: String,
        val title: String,
        val subtitle: String?,
        val isRotated: Boolean,
        val onLoaded: () -> Unit,
    )

    private val binding: OnboardingCardViewBinding

    init {
        // Inflated without attaching so the returned view is the layout root, then added as this
        // frame's only child.
        val root = LayoutInflater.from(context).inflate(R.layout.onboarding_card_view, this, false)
        addView(root)
        // Every required child must be present; the first missing one is reported by its resource name
        binding = run {
            // Each step sets missingId to the id it is about to look up, so when a child is absent
            // the nested checks fall through to the throw with that id; five lookups only require
            // the child to exist, and the other five views plus the root build the binding.
            var missingId = 2131362007
            // A child that exists but has a different class fails here with ClassCastException
            // rather than the missing-view error.
            if ((ViewBindings.findChildViewById<View>(root, 2131362007) as AppCompatTextView?) != null) {
                missingId = 2131362008
                if ((ViewBindings.findChildViewById<View>(root, 2131362008) as AppCompatTextView?) != null) {
                    missingId = 2131362143
                    val backgroundGrey = ViewBindings.findChildViewById<View>(root, 2131362143)
                    if (backgroundGrey != null) {
                        missingId = 2131362145
                        val oreolImage = ViewBindings.findChildViewById<View>(root, 2131362145) as AppCompatImageView?
                        if (oreolImage != null) {
                            missingId = com.ironsource.sdk.mediation.R.id.description
                            if ((ViewBindings.findChildViewById<View>(root, com.ironsource.sdk.mediation.R.id.description) as AppCompatTextView?) != null) {
                                missingId = 2131362843
                                if ((ViewBindings.findChildViewById<View>(root, 2131362843) as AppCompatImageView?) != null) {
                                    missingId = 2131362902
                                    if ((ViewBindings.findChildViewById<View>(root, 2131362902) as AppCompatImageView?) != null) {
                                        missingId = 2131363308
                                        val cardImage = ViewBindings.findChildViewById<View>(root, 2131363308) as AppCompatImageView?
                                        if (cardImage != null) {
                                            missingId = 2131363789
                                            val subtitle = ViewBindings.findChildViewById<View>(root, 2131363789) as AppCompatTextView?
                                            if (subtitle != null) {
                                                missingId = com.appsflyer.R.id.title
                                                val title = ViewBindings.findChildViewById<View>(root, com.appsflyer.R.id.title) as AppCompatTextView?
                                                if (title != null) {
                                                    // The root must be a ConstraintLayout; the cast
                                                    // fails otherwise.
                                                    return@run OnboardingCardViewBinding(
                                                        root as ConstraintLayout,
                                                        backgroundGrey,
                                                        oreolImage,
                                                        cardImage,
                                                        subtitle,
                                                        title
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; missingId still holds that lookup's id.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    class ImageLoadCallback(
        private val model: CardModel,
        private val binding: OnboardingCardViewBinding,
    ) : CustomTarget<Drawable>() {
        /**
         * Sets the drawable before notifying, so the image is already in place when onLoaded runs.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.cardImage.setImageDrawable(resource)
            model.onLoaded()
        }

        /**
         * Nothing is removed here, so a drawable already shown stays in the card image after the
         * request is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        /**
         * Failure also calls onLoaded, leaving the card image as it was.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            model.onLoaded()
        }

    }
}

/*
 * Shows a tarot card that loads its face image for the ActionGate in model and either reveals it
 * at once or makes the user tap to flip it. Setting model installs a retry action and starts
 * loadBitmap, which shows the loader, fetches the image sized from the screen, then hides the
 * loader and stores the result in bitmap. The bitmap setter is the branch point: an enabled model
 * calls revealCard directly; otherwise the card pulses until tapped, then flips through two
 * animateCardFlip steps before revealCard. The card back and halo images are loaded into the same
 * views during construction.
 */
package genesis.nebula.module.horoscope.tarot.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import genesis.nebula.R
import kotlin.math.roundToInt
import genesis.nebula.module.common.view.LoadingView
import android.app.Activity
import unnamed.ActionGate
import unnamed.AwsUrlResolver
import unnamed.CardsRowBinding
import unnamed.screenSize

class CardsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: CardsRowBinding

    // Once set, the card either shows its face or starts pulsing until it is tapped
    private var bitmap: Bitmap? = null
        set(value) {
            field = value
            if (model?.enabled == true) {
                revealCard()
            } else {
                // Scales the card between its current size and 110% over 500 ms, reversing each
                // time, and never stops on its own; only the tap below ends it.
                val heartbeatAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.centeredTarotCard,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)
                )

                heartbeatAnimator.duration = 500
                heartbeatAnimator.repeatCount = ObjectAnimator.INFINITE
                heartbeatAnimator.repeatMode = ObjectAnimator.REVERSE
                heartbeatAnimator.start()
                binding.centeredTarotBlur.visibility = View.VISIBLE

                binding.centeredTarotCard.setOnClickListener {
                    // The pulse is ended first because it and the flip both animate scaleX and
                    // scaleY on the same view.
                    heartbeatAnimator.end()
                    // The tap is the card's request (the presenter opens the card's page).
                    model?.onClose?.invoke()
                    // The first step turns rotationY to 0 and shrinks the card to scale 0. Only
                    // when it ends is the halo hidden, and the second step turns rotationY to 180
                    // while growing back to scale 1, after which the face is shown.
                    animateCardFlip(0f, 0f) {
                        binding.centeredTarotBlur.visibility = View.GONE
                        animateCardFlip(180f, 1f) {
                            revealCard()
                        }
                    }
                }
            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_tarot_cards_row, this, false)
        addView(view)
        // Same ordered lookup with missingId tracking; tarotTitleTv is checked for presence but is
        // not passed to CardsRowBinding.
        binding = run {
            var missingId = R.id.centeredTarotBlur
            val centeredTarotBlur = ViewBindings.findChildViewById<View>(view, R.id.centeredTarotBlur) as AppCompatImageView?
            if (centeredTarotBlur != null) {
                missingId = R.id.centeredTarotCard
                val centeredTarotCard = ViewBindings.findChildViewById<View>(view, R.id.centeredTarotCard) as AppCompatImageView?
                if (centeredTarotCard != null) {
                    missingId = R.id.groupContent
                    val groupContent = ViewBindings.findChildViewById<View>(view, R.id.groupContent) as Group?
                    if (groupContent != null) {
                        missingId = R.id.loader
                        val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as LoadingView?
                        if (loader != null) {
                            missingId = R.id.tarotCard1
                            val tarotCard1 = ViewBindings.findChildViewById<View>(view, R.id.tarotCard1) as AppCompatImageView?
                            if (tarotCard1 != null) {
                                missingId = R.id.tarotCard2
                                val tarotCard2 = ViewBindings.findChildViewById<View>(view, R.id.tarotCard2) as AppCompatImageView?
                                if (tarotCard2 != null) {
                                    missingId = R.id.tarotCard3
                                    val tarotCard3 = ViewBindings.findChildViewById<View>(view, R.id.tarotCard3) as AppCompatImageView?
                                    if (tarotCard3 != null) {
                                        missingId = R.id.tarotCard4
                                        val tarotCard4 = ViewBindings.findChildViewById<View>(view, R.id.tarotCard4) as AppCompatImageView?
                                        if (tarotCard4 != null) {
                                            missingId = R.id.tarotSubtitleTv
                                            val tarotSubtitleTv = ViewBindings.findChildViewById<View>(view, R.id.tarotSubtitleTv) as AppCompatTextView?
                                            if (tarotSubtitleTv != null) {
                                                missingId = R.id.tarotTitleTv
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tarotTitleTv) as AppCompatTextView?) != null) {
                                                    return@run CardsRowBinding(
                                                        view as ConstraintLayout,
                                                        centeredTarotBlur,
                                                        centeredTarotCard,
                                                        groupContent,
                                                        loader,
                                                        tarotCard1,
                                                        tarotCard2,
                                                        tarotCard3,
                                                        tarotCard4,
                                                        tarotSubtitleTv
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
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Load assets
        Glide
            .with(this)
            .asBitmap()
            .load(AwsUrlResolver.awsPathToUrl("tarot/tarot_back"))
            .placeholder(R.drawable.tarot_back)
            .into(object : CustomTarget<Bitmap>() {
                // Clearing is ignored, so the card keeps whatever image it last received when
                // Glide releases this request.
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) = binding.centeredTarotCard.setImageBitmap(resource)
            })
        // The halo image goes straight into the blur view; setLoading and revealCard only toggle
        // that view's visibility.
        Glide
            .with(this)
            .load(AwsUrlResolver.awsPathToUrl("tarot/tarot_oreol"))
            .placeholder(R.drawable.tarot_oreol)
            .into(binding.centeredTarotBlur)
    }

    /**
     * Animates from the card's current values to the given rotationY and scale over 200 ms, since
     * each property gets only an end value, and calls onEnd when it finishes; with repeatCount 0
     * the repeat callback never fires.
     */
    fun animateCardFlip(startValue: Float, endValue: Float, onEnd: () -> Unit) {
        val cardFlipAnim = ObjectAnimator.ofPropertyValuesHolder(
            binding.centeredTarotCard,
            PropertyValuesHolder.ofFloat(View.ROTATION_Y, startValue),
            PropertyValuesHolder.ofFloat(View.SCALE_X, endValue),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, endValue)
        )
        cardFlipAnim.duration = 200
        cardFlipAnim.repeatCount = 0
        with(cardFlipAnim) {
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animation: Animator) = onEnd()

                override fun onAnimationEnd(animation: Animator) = onEnd()

                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationCancel(animation: Animator) = Unit
            })
            start()
        }
    }

    var model: ActionGate? = null
        set(value) {
            field = value
            (binding.loader as LoadingView).setRetryAction { loadBitmap() }
            if (bitmap == null) {
                loadBitmap()
            }
        }

    fun loadBitmap() {
        setLoading(true)
        // Target size is 57% of the x value from screenSize(true), with height at a 0.65
        // width-to-height ratio: 1080 px gives 616 x 948 (615.6 and 947.7 rounded). findActivity
        // throws if this view has no Activity.
        val width = (findActivity().screenSize(true).x * 0.57f).roundToInt()
        val height = (width / 0.65f).roundToInt()
        Glide
            .with(context)
            .asBitmap()
            .load(model?.source?.imageUrl)
            .override(width, height)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // setLoading(false) must run before the bitmap assignment. It makes the halo
                    // visible, and the bitmap setter then hides it again through revealCard for an
                    // enabled model; the reverse order would leave the halo over a revealed card.
                    setLoading(false)
                    bitmap = resource
                }
            })
    }

    fun revealCard() {
        // The in-plane rotation of 180 turns the face upside down for a highlighted source; this
        // is separate from the rotationY used by the flip.
        if (model?.source?.highlighted == true)
            binding.centeredTarotCard.rotation = 180f
        // Without a loaded bitmap the card keeps its current image, but the halo is still hidden.
        bitmap?.apply { binding.centeredTarotCard.setImageBitmap(bitmap) }
        binding.centeredTarotBlur.visibility = View.GONE
    }

    /**
     * Loading hides the content group and halo behind the loader; finishing hides the loader and
     * shows both, so a caller that wants the halo gone must hide it afterwards.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            (binding.loader as LoadingView).showLoading()
            (binding.groupContent as Group).visibility = View.GONE
            binding.centeredTarotBlur.visibility = View.GONE

        } else {
            (binding.loader as LoadingView).visibility = View.GONE
            (binding.groupContent as Group).visibility = View.VISIBLE
            binding.centeredTarotBlur.visibility = View.VISIBLE
        }
    }

    /**
     * Walks baseContext through ContextWrapper layers until an Activity is found; reaching a
     * context that is neither throws IllegalStateException.
     */
    private fun findActivity(): Activity {
        var ctx: Context = context
        while (ctx !is Activity) {
            ctx = (ctx as? ContextWrapper)?.baseContext
                ?: throw IllegalStateException("No activity in context chain")
        }
        return ctx as Activity
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows a promo banner with a loaded image, several optional text lines and an action button, plus
 * gradients drawn once the views have a size. Assigning model loads the image, fills each text
 * view and hides those whose value is null, adjusts spacing and constraints, then sets the
 * button's click listener. onAttachedToWindow applies the image and title gradients at once if
 * layout is done, and otherwise defers them to layout-change listeners.
 */
package ob.co.module.astrologer.view

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import genesis.nebula.R
import unnamed.ImageLoadOptions
import unnamed.MissingViewThrower
import unnamed.PromoBalanceBinding
import unnamed.PromoBalanceModel
import unnamed.PromoClickListener
import unnamed.PromoLayoutChangeListener
import unnamed.ViewFinder
import unnamed.applyGradient
import unnamed.applyTextGradient
import unnamed.convertDpToPx
import unnamed.createColorDrawable
import unnamed.dpToPx
import unnamed.toImageUri

class PromoBalanceButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null model is stored without touching the views.
     */
    var model: PromoBalanceModel? = null
        set(value) {
            field = value
            if (value != null) {
                val title = value.title
                val subtitle = value.subtitle
                val offerTitle = value.offerTitle
                val label = value.label
                // 12dp converted to pixels, used as the radius for all four rounded image corners.
                val radius = context.convertDpToPx(12)

                val promoImage = binding.promoImage
                val actionButton = binding.actionButton as AppCompatButton
                val labelView = binding.labelView
                val titleView = binding.titleView
                val offerSubtitleView = binding.offerSubtitleView as AppCompatTextView
                val subtitleView = binding.subtitleView as AppCompatTextView
                val offerTitleView = binding.offerTitleView as AppCompatTextView

                // The image is center-cropped before its corners are rounded, so the rounding
                // follows the cropped bounds. A color placeholder shows until the load completes.
                Glide
                    .with(promoImage)
                    .load(toImageUri("horoscope_free_report_banner"))
                    .G(ImageLoadOptions.create())
                    .transform(
                        CenterCrop(),
                        GranularRoundedCorners(radius, radius, radius, radius)
                    )
                    .placeholder(createColorDrawable(12, "#091132"))
                    .into(promoImage)

                offerTitleView.text = offerTitle
                offerTitleView.visibility = if (offerTitle != null) VISIBLE else GONE
                subtitleView.text = subtitle
                subtitleView.visibility = if (subtitle != null) VISIBLE else GONE
                // Only the bottom padding varies, and left, top and right are reset to 0. It is
                // 18dp when the offer title is visible and the subtitle hidden, and 4dp otherwise.
                // For example, a non-null offerTitle with a null subtitle gives 18dp.
                offerTitleView.setPadding(
                    0,
                    0,
                    0,
                    (if (offerTitleView.visibility == VISIBLE && subtitleView.visibility != VISIBLE) 18 else 4).dpToPx()
                )
                titleView.text = title
                titleView.visibility = if (title != null) VISIBLE else GONE

                // The offer subtitle gets no visibility toggle, so its visibility is left as it is
                // whatever the text.
                offerSubtitleView.text = value.offerSubtitle
                labelView.text = label
                labelView.visibility = if (label != null) VISIBLE else GONE

                // With no label, the image is constrained to the bottom of the offer subtitle, and
                // the subtitle gets topToBottom 0 and a 36dp bottom margin.
                if (label == null) {
                    (promoImage.layoutParams as ConstraintLayout.LayoutParams).topToBottom = offerSubtitleView.id
                    (offerSubtitleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = 0
                        bottomMargin = 36.dpToPx()
                    }
                }

                actionButton.text = value.buttonText
                actionButton.setOnClickListener(PromoClickListener(this, 25))
            }
        }

    /**
     * Built once in init from the inflated children, and read by the model setter and
     * onAttachedToWindow.
     */
    private val binding: PromoBalanceBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_balance_promo_button, this, false)
        addView(view)
        binding = run {
            // Each lookup first records its id in missingId, so a null result reports that view's
            // resource name.
            var missingId = R.id.getButton
            val getButton = ViewBindings.findChildViewById<View>(view, R.id.getButton) as AppCompatButton?
            if (getButton != null) {
                missingId = R.id.label
                val label = ViewBindings.findChildViewById<View>(view, R.id.label) as AppCompatTextView?
                if (label != null) {
                    missingId = R.id.offerIcon
                    // offerIcon is only checked for presence and is not passed into the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.offerIcon) as AppCompatImageView?) != null) {
                        missingId = R.id.offerSubTitle
                        val offerSubTitle = ViewBindings.findChildViewById<View>(view, R.id.offerSubTitle) as AppCompatTextView?
                        if (offerSubTitle != null) {
                            missingId = R.id.offerTitle
                            val offerTitle = ViewBindings.findChildViewById<View>(view, R.id.offerTitle) as AppCompatTextView?
                            if (offerTitle != null) {
                                missingId = R.id.promoButtonView
                                val promoButtonView = ViewBindings.findChildViewById<View>(view, R.id.promoButtonView) as AppCompatImageView?
                                if (promoButtonView != null) {
                                    missingId = R.id.subtitle
                                    val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as AppCompatTextView?
                                    if (subtitle != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                        if (title != null) {
                                            return@run PromoBalanceBinding(
                                                view as ConstraintLayout,
                                                getButton,
                                                label,
                                                offerSubTitle,
                                                offerTitle,
                                                promoButtonView,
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
            MissingViewThrower.throwMissingView(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            // Ensures the run block never completes without a binding, even if the helper returns.
            throw NullPointerException()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val promoButton = binding.promoImage
        val titleView = binding.titleView

        // The gradient endpoints use the current width and height, so the gradient is applied only
        // when the view has been laid out with no layout pending. For example, a 300x100 image
        // gets a gradient from (0,100) to (300,0), bottom-left to top-right.
        if (promoButton.isLaidOut && !promoButton.isLayoutRequested) {
            promoButton.applyGradient(
                intArrayOf(Color.parseColor("#5e66fd"), Color.parseColor("#90A2FF")),
                floatArrayOf(0.0f, 1.0f),
                12,
                1,
                PointF(0f, promoButton.height.toFloat()),
                PointF(promoButton.width.toFloat(), 0f)
            )
        } else {
            // The image is not laid out yet, so a layout-change listener tagged 0 is registered
            // instead, and a new one is added on each such attach.
            promoButton.addOnLayoutChangeListener(PromoLayoutChangeListener(this, 0))
        }

        // The same check guards the title text gradient, which has three color stops at 0, 0.71
        // and 1 and the same bottom-left to top-right direction.
        if (titleView.isLaidOut && !titleView.isLayoutRequested) {
            titleView.applyTextGradient(
                intArrayOf(Color.parseColor("#5E66FD"), Color.parseColor("#A9A1E8"), Color.parseColor("#BD98F5")),
                floatArrayOf(0.0f, 0.71f, 1.0f),
                15,
                0,
                PointF(0f, titleView.height.toFloat()),
                PointF(titleView.width.toFloat(), 0f)
            )
        } else {
            // The title deferral uses tag 1 on the same listener class.
            titleView.addOnLayoutChangeListener(PromoLayoutChangeListener(this, 1))
        }
    }
}

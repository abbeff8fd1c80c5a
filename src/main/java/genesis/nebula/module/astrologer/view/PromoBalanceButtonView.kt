/*
 * Shows a promo card filled from a PromoBalanceModel: a remote banner image, title, subtitle,
 * label, offer title and subtitle, and a get button. The binding is built at construction, and
 * three default constraint values are read from it right after. The model setter uses those values
 * to switch the offer layout between the with-subtitle and without-subtitle arrangements. The
 * gradients on the image and the label need real sizes, so onAttachedToWindow paints them at once
 * if the views are laid out. Otherwise it registers GradientLayoutListener, which runs it again
 * after their first layout.
 */
package genesis.nebula.module.astrologer.view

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import genesis.nebula.R
import unnamed.ChildViews
import unnamed.ErrorLogger
import unnamed.IndexedClickListener
import unnamed.PromoBalanceBinding
import unnamed.PromoBalanceModel
import unnamed.dpToPx
import unnamed.gradient
import unnamed.linearGradient
import unnamed.remoteImage
import unnamed.roundedColorDrawable
import unnamed.toPx

class PromoBalanceButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the layout and binds its child views; a missing child view is reported by its resource name.
    private val binding: PromoBalanceBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.view_balance_promo_button, this, false)
        addView(view)
        // missingId is set before each lookup so a null result reports that first missing view.
        // offerIcon is only checked for presence and is not passed to PromoBalanceBinding.
        var missingId = R.id.getButton
        val getButton = ChildViews.find(R.id.getButton, view) as AppCompatButton?
        if (getButton != null) {
            missingId = R.id.label
            val label = ChildViews.find(R.id.label, view) as AppCompatTextView?
            if (label != null) {
                missingId = R.id.offerIcon
                if ((ChildViews.find(R.id.offerIcon, view) as AppCompatImageView?) != null) {
                    missingId = R.id.offerSubTitle
                    val offerSubTitle = ChildViews.find(R.id.offerSubTitle, view) as AppCompatTextView?
                    if (offerSubTitle != null) {
                        missingId = R.id.offerTitle
                        val offerTitle = ChildViews.find(R.id.offerTitle, view) as AppCompatTextView?
                        if (offerTitle != null) {
                            missingId = R.id.promoButtonView
                            val promoButtonView = ChildViews.find(R.id.promoButtonView, view) as AppCompatImageView?
                            if (promoButtonView != null) {
                                missingId = R.id.subtitle
                                val subtitle = ChildViews.find(R.id.subtitle, view) as AppCompatTextView?
                                if (subtitle != null) {
                                    missingId = R.id.title
                                    val title = ChildViews.find(R.id.title, view) as AppCompatTextView?
                                    if (title != null) {
                                        return@run PromoBalanceBinding(
                                            view as ConstraintLayout,
                                            getButton,
                                            label,
                                            offerSubTitle,
                                            offerTitle,
                                            promoButtonView,
                                            subtitle,
                                            title,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorLogger.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Constraints from the inflated layout, used when the offer subtitle is shown.
    private val defaultImageTopToTop = (binding.promoButtonView.layoutParams as ConstraintLayout.LayoutParams).topToTop
    /**
     * These read binding, so they must stay declared below it: property initializers run top to
     * bottom, and binding would still be unset above.
     */
    private val defaultOfferTitleTopToTop = (binding.offerTitle.layoutParams as ConstraintLayout.LayoutParams).topToTop
    private val defaultOfferTitleBottomMargin = (binding.offerTitle.layoutParams as ConstraintLayout.LayoutParams).bottomMargin

    /**
     * A null model is stored but leaves the views as they were; each non-null model rewrites the
     * texts, visibilities, constraints and click listener.
     */
    var model: PromoBalanceModel? = null
        set(value) {
            field = value
            if (value != null) {
                val label = value.label
                val subtitle = value.subtitle
                val title = value.title
                val offerSubTitle = value.offerSubTitle
                // 12 dp converted to pixels, used for all four corners of the image.
                val promoButtonViewCornerRadius = context.dpToPx(12).toFloat()
                val promoButtonView = binding.promoButtonView
                val getButton = binding.getButton as AppCompatButton
                val offerSubTitleView = binding.offerSubTitle
                val labelView = binding.label
                val offerTitleView = binding.offerTitle as AppCompatTextView
                val subtitleView = binding.subtitle as AppCompatTextView
                val titleView = binding.title as AppCompatTextView

                // The same remote image is loaded for every model. Glide.with(view) ties the
                // request to the lifecycle of the view's host, and the placeholder shows until the
                // crop and rounding are done.
                Glide.with(promoButtonView)
                    .load(remoteImage("horoscope_free_report_banner"))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(
                        CenterCrop(),
                        GranularRoundedCorners(
                            promoButtonViewCornerRadius,
                            promoButtonViewCornerRadius,
                            promoButtonViewCornerRadius,
                            promoButtonViewCornerRadius,
                        ),
                    )
                    .placeholder(roundedColorDrawable(12, "#091132"))
                    .into(promoButtonView)

                with(titleView) {
                    text = title
                    visibility = if (title != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                with(subtitleView) {
                    text = subtitle
                    visibility = if (subtitle != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // Must run after the title and subtitle visibilities above are set, because it
                // reads them. A visible title with no subtitle gets 18 of bottom padding, and
                // every other combination gets 4; both values pass through toPx.
                titleView.setPadding(
                    0,
                    0,
                    0,
                    when {
                        titleView.visibility == View.VISIBLE && subtitleView.visibility != View.VISIBLE -> 18
                        else -> 4
                    }.toPx()
                )

                with(labelView) {
                    text = label
                    visibility = if (label != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // The offer title text is set even when null, and its visibility is not toggled
                // here, unlike the other texts.
                offerTitleView.text = value.offerTitle

                with(offerSubTitleView) {
                    text = offerSubTitle
                    visibility = if (offerSubTitle != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // Without an offer subtitle the image is anchored to the offer title instead.
                if (offerSubTitle == null) {
                    (promoButtonView.layoutParams as ConstraintLayout.LayoutParams).topToTop = offerTitleView.id
                    // topToTop = 0 is ConstraintLayout's parent id, so the offer title is pinned
                    // to the parent top with a bottom margin of 36 passed through toPx.
                    with(offerTitleView.layoutParams as ConstraintLayout.LayoutParams) {
                        topToTop = 0
                        bottomMargin = 36.toPx()
                    }
                } else {
                    (promoButtonView.layoutParams as ConstraintLayout.LayoutParams).topToTop = defaultImageTopToTop
                    // Restores the values captured at construction. A view that showed a model
                    // without an offer subtitle thus returns to the inflated layout when the next
                    // model has one.
                    with(offerTitleView.layoutParams as ConstraintLayout.LayoutParams) {
                        topToTop = defaultOfferTitleTopToTop
                        bottomMargin = defaultOfferTitleBottomMargin
                    }
                }

                getButton.text = value.buttonText
                // The listener is rebuilt for each model, with this view as its target.
                getButton.setOnClickListener(IndexedClickListener(this@PromoBalanceButtonView, 26))
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val promoButtonView = binding.promoButtonView
        val promoBalanceView = binding.promoButtonView
        val buttonText = binding.label

        // Width and height are only reliable after a layout with none pending, and the gradient
        // end points below are built from them. Until then, painting is deferred to
        // GradientLayoutListener.
        if (promoButtonView.isLaidOut && !promoButtonView.isLayoutRequested) {
            // The start point is bottom-left and the end point is top-right, so the gradient runs
            // diagonally across the image.
            promoBalanceView.gradient(
                intArrayOf(Color.parseColor("#5e66fd"), Color.parseColor("#90A2FF")),
                floatArrayOf(0F, 1F),
                12,
                1,
                PointF(0F, promoBalanceView.height.toFloat()),
                PointF(promoBalanceView.width.toFloat(), 0F),
            )
        } else {
            promoButtonView.addOnLayoutChangeListener(GradientLayoutListener(this, 0))
        }

        if (buttonText.isLaidOut && !buttonText.isLayoutRequested) {
            buttonText.linearGradient(
                intArrayOf(Color.parseColor("#5E66FD"), Color.parseColor("#A9A1E8"), Color.parseColor("#BD98F5")),
                floatArrayOf(0.00f, 0.71f, 1.00f),
                15,
                0,
                PointF(0f, buttonText.height.toFloat()),
                PointF(buttonText.width.toFloat(), 0f),
            )
            // This return skips only the label's listener below; the image branch above does not
            // depend on it.
            return
        }
        buttonText.addOnLayoutChangeListener(GradientLayoutListener(this, 1))
    }

    /**
     * Waits for the first layout of the image (index 0) or the label (1), then paints the
     * gradients again, now that the view has its size.
     */
    private class GradientLayoutListener(val view: PromoBalanceButtonView, val index: Int) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            // Removed first so it fires once per registration. post defers the repeat until the
            // current layout pass ends and the size is set. The repeat checks both views again, so
            // it can register a fresh listener for one that is still not laid out.
            v.removeOnLayoutChangeListener(this)
            v.post { view.onAttachedToWindow() }
        }
    }
}

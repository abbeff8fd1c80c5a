package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import genesis.nebula.R

class ProductView3 @JvmOverloads constructor(
    context: Context,
) : ButtonView(context, null, 0) {

    var binding: HoroscopeItemBinding? = null

    override var product: Product? = null
        set(value) {
            field = value
            // Each product assignment inflates the layout again, handing this view and the new
            // value to the callback.
            ViewInflater2(context).inflate(
                R.layout.horoscope_item,
                this,
                DispatchingCallback(6, this, value)
            )
        }

    override fun onCheckedChanged(isActive: Boolean) {
        when {
            // Both branches do nothing while binding is still null.
            isActive -> binding?.let { binding ->
                binding.subtitleText.visibility = View.VISIBLE
                // Only SubscriptionMuscleBoosterItem3 gets a background; any other product clears
                // it even when active.
                val drawable = if (product is SubscriptionMuscleBoosterItem3) {
                    val details = (product as SubscriptionMuscleBoosterItem3).details;
                    // A trial or introductory price wins over the in-app check.
                    if (details.trialDays != null || details.introductoryPrice != null) {
                        ContextCompat.getDrawable(context, R.drawable.trial_product_selector)
                    } else if (details.type == ProductType.InAPP) {
                        ContextCompat.getDrawable(context, R.drawable.inapp_product_selector)
                    } else {
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.subscription_product_selector
                        )
                    }
                } else {
                    null
                }
                background = drawable
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                val sideMargin = dpToPx(context, 2)
                // Active: 32 dp top margin, 2 dp on the other sides.
                layoutParams.setMargins(sideMargin, dpToPx(context, 32), sideMargin, sideMargin)
                binding.divider.layoutParams = layoutParams
            }
            !isActive -> binding?.let { binding ->
                background = null
                binding.subtitleText.visibility = View.INVISIBLE
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                val sideMargin = dpToPx(context, 2)
                // Inactive: 17 dp top and bottom, 2 dp sides; INVISIBLE keeps the subtitle's
                // space.
                val verticalMargin = dpToPx(context, 17)
                layoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
                binding.divider.layoutParams = layoutParams
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}

/*
 * A checkable product row that inflates view_product whenever a product is set and keeps the
 * binding for later check changes. When the row is checked, a SubscriptionHilyItem with trial
 * details or an available trial gets a badge with matching text. Every checked row also gets a
 * highlighted container foreground and bottom panel. Unchecking hides the badge and clears both
 * drawables.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import genesis.nebula.R

class ProductView(context: Context) : ProductCheckableView(context, null, 0) {

    override var product: ProductOffer? = null
        set(value) {
            field = value
            // The binding is stored before setChecked runs, so later check changes reach the newly
            // inflated views.
            ProductRowInflater(context).inflate(R.layout.view_product, this) { view: View, resId: Int, group: ViewGroup? ->
                val binding = ViewProductBinding.bind(view)
                this@ProductView.binding = binding
                addView(view)
                binding.badge.setVisibility(View.INVISIBLE)
                // A null product, or one that is not a SubscriptionHilyItem, starts unchecked.
                setChecked((value as? SubscriptionHilyItem)?.isSelected ?: false)
            }
        }

    private var binding: ViewProductBinding? = null

    override fun onCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            // Before any product has been inflated there is no binding, and the check change does
            // nothing.
            val binding = binding ?: return
            (product as? SubscriptionHilyItem)?.also { product ->
                val details = product.details
                // Trial days or an introductory price take priority over isTrialAvailable. With
                // neither, the badge is left as it was.
                val message = when {
                    details.trialDays != null || details.introductoryPrice != null -> context.getString(R.string.startTrialText)
                    product.isTrialAvailable -> context.getString(R.string.skuTrialTimes)
                    else -> null
                }
                message?.also {
                    binding.badgeTitle.setText(it)
                    binding.badge.setVisibility(View.VISIBLE)
                }
            }

            // The highlight applies to any checked row, even when it has no badge.
            binding.container.setForeground(ContextCompat.getDrawable(context, R.drawable.shape_rec_r10_ffc79f_stroke))
            binding.bottomPanel.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rec_bottom_r10_ffc79f))
        } else {
            // This runs the same way whatever the product type.
            binding?.also {
                it.badge.setVisibility(View.INVISIBLE)
                it.container.setForeground(null)
                it.bottomPanel.setBackground(null)
            }
        }
    }
}

/** Layout view_product: the Hily product row (ProductView); only the views it reads. */
class ViewProductBinding(
    private val rootView: View,
    val badge: View,
    val badgeTitle: android.widget.TextView,
    val container: android.widget.FrameLayout,
    val bottomPanel: View,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Finds the badge, badge title, container and bottom panel by id under the given view.
         */
        fun bind(view: View) = ViewProductBinding(
            view,
            view.findViewById(R.id.badge),
            view.findViewById(R.id.badgeTitle),
            view.findViewById(R.id.container),
            view.findViewById(R.id.bottomPanel),
        )
    }
}

/*
 * Shows one selectable product row. Setting product inflates the plain row layout, keeps a binding
 * to its two text views and syncs the checked state. The checked state in turn swaps the row
 * background between the active and the plain stroke drawable.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import genesis.nebula.R

internal class AstrologyCoachProductView(
    context: Context
) : ProductCheckableView(context, null, 0) {

    /**
     * Binding to the inflated row; null until product is first assigned.
     */
    private var host: TwoTextViewBinding? = null

    override var product: ProductOffer? = null
        set(value) {
            field = value
            // Each assignment inflates again and rebinds: the row's two texts (thirdText, title),
            // checked where the AstrologyCoach row is the one selected.
            ProductRowInflater(context).inflate(R.layout.view_product_plain_hoc, this) {
                host = TwoTextViewBinding(it as ConstraintLayout, it.findViewById(R.id.thirdText), it.findViewById(R.id.title))
                addView(it)
                // A null product, or any product other than a SubscriptionAstrologyCoachItem,
                // leaves the row unchecked.
                setChecked((value as? SubscriptionAstrologyCoachItem)?.isSelected ?: false)
            }
        }

    override fun onCheckedChanged(checked: Boolean) {
        fun hoc() {
            background = ContextCompat.getDrawable(context, R.drawable.shape_hoc_stroke_active)
        }

        fun normology() {
            background = ContextCompat.getDrawable(context, R.drawable.shape_hoc_stroke)
        }

        // true selects the active stroke drawable and false the plain one, so the outline always
        // follows the checked state.
        when (checked) {
            true -> hoc()
            false -> normology()
        }
    }
}

/*
 * A product row with a gradient border. Setting product inflates R.layout.gradient into this view
 * through ProductRowInflater, with a callback that carries the product. The border uses fixed
 * values: an 8 dp radius on all corners, a 2 dp stroke, and three gradient colours at set stops.
 * onCheckedChanged swaps the check and highlight drawables, depending on whether the product is
 * checked and whether it is a ContentItem with a label.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import genesis.nebula.R

class ProductGradientView(
    context: Context
) : GradientBorderProductView(context, null, 0) {

    override var product: Product? = null
        set(value) {
            field = value
            // Every assignment, including null or the same product, inflates the layout again.
            ProductRowInflater(context).inflate(
                R.layout.gradient,
                this,
                MultiFunctionCallback(22, this, value)
            )
        }
    var binding: GradientBinding? = null

    override var topOffset = 0
        set(value) {
            field = value
            // Requests a redraw so the new offset takes effect.
            invalidate()
        }

    /**
     * All four entries share one 8 dp radius converted to pixels.
     */
    override var corners: FloatArray = ViewUtils2.dpToPx(context, 8).run {
        floatArrayOf(this, this, this, this)
    }

    override var gradientStrokeWidth: Float = ViewUtils2.dpToPx(context, 2)

    override var colors: IntArray = intArrayOf(
        Color.parseColor("#5E66FD"),
        Color.parseColor("#A9A1E8"),
        Color.parseColor("#BD98F5")
    )

    /**
     * One stop per colour: the first at 0, the second at 26% and the third at 91% of the gradient.
     */
    override var positions: FloatArray = floatArrayOf(0f, 0.26f, 0.91f)

    override val borderColor: Int = Color.parseColor("#3A4162")

    override fun onCheckedChanged(isChecked: Boolean) {
        // Does nothing while binding is null.
        binding?.run {
            checkIndicator.background =
                ContextDrawables.getDrawable(context, if(isChecked) R.drawable.ic_check_filled else R.drawable.ic_without_value)

            // A checked product with a ContentItem label gets ic_lock_10, other checked products
            // get ic_lock_20, and unchecked ones get no highlight.
            highlight.background = when {
                isChecked && isEligible() -> ContextDrawables.getDrawable(context, R.drawable.ic_lock_10)
                isChecked && !isEligible() -> ContextDrawables.getDrawable(context, R.drawable.ic_lock_20)
                else -> null
            }
        }
    }

    /**
     * False when product is null, is not a ContentItem, or has no label.
     */
    private fun isEligible() = (product as?
            ContentItem)?.label != null
}

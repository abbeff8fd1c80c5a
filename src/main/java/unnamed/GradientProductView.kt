/*
 * Product card row with a gradient border. Assigning product inflates the row layout into this
 * view, binds its icon and background views, and sets the checked state from the product's
 * selection flag. The border geometry and colours are fixed per instance by the overriding
 * properties. onCheckedChanged swaps the icon and background drawables once a binding exists, and
 * ProductItemBinding looks up only those two views.
 */
package unnamed

import android.content.Context
import android.graphics.Color

class GradientProductView(context: Context) : GradientBorderProductView(context, null, 0) {

    companion object {
        private const val ZERO = 0
    }

    var binding: ProductItemBinding? = null

    override var product: ProductOffer? = null
        set(value) {
            field = value
            // Each assignment inflates and adds a row view; a product that isn't a
            // SubscriptionArtWall starts unchecked.
            ProductRowInflater(context).inflate(2131558466, this) { view ->
                binding = ProductItemBinding.bind(view)
                addView(view)
                setChecked((value as? SubscriptionArtWall)?.isSelected ?: false)
            }
        }

    /**
     * The dimension resource minus 2 dp, the same amount as the stroke width.
     */
    override var topOffset: Int = DimensionUtils.pixelSize(2131166018, context) - context.dpToPx(2)
    /**
     * The first two radii are zero and the last two are 8 dp.
     */
    override var corners: FloatArray = floatArrayOf(
        ZERO.toFloat(),
        ZERO.toFloat(),
        context.dpToPx(8).toFloat(),
        context.dpToPx(8).toFloat()
    )
    override var gradientStrokeWidth: Float = context.dpToPx(2).toFloat()
    override var colors: IntArray = intArrayOf(
        Color.parseColor("#5E66FD"),
        Color.parseColor("#A9A1E8"),
        Color.parseColor("#BD98F5")
    )
    /**
     * One stop per colour, so this array and colors stay the same length.
     */
    override var positions: FloatArray = floatArrayOf(0.0f, 0.26f, 0.91f)
    override val borderColor = Color.parseColor("#3A4162")

    override fun onCheckedChanged(checked: Boolean) {
        // Until the first product is inflated, binding is null and nothing changes.
        binding?.run {
            val iconId = if (checked) 2131231572 else 2131231571
            iconView.background = androidx.core.content.ContextCompat.getDrawable(context, iconId)

            val background =
                if (checked) androidx.core.content.ContextCompat.getDrawable(context, 2131231569) else null
            backgroundView.background = background
        }
    }
}

/** Layout view_gradient_product_card: the ArtWall product row (GradientProductView); only the views it reads. */
class ProductItemBinding(
    private val rootView: android.view.View,
    val iconView: android.view.View,
    val backgroundView: android.view.View,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun bind(view: android.view.View) = ProductItemBinding(
            view,
            view.findViewById(genesis.nebula.R.id.iconView),
            view.findViewById(genesis.nebula.R.id.backgroundView),
        )
    }
}

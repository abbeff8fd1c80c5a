/*
 * Product selection card with a gradient border. Assigning product inflates
 * view_product_selection_card into this view and keeps its binding. onCheckedChanged then swaps
 * the background and title drawables between selected and default styles through that binding. The
 * border color, gradient colors, stops, corner radii and stroke width override the
 * GradientBorderProductView values, with sizes converted from dp.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import genesis.nebula.R

class GradientBorderView @JvmOverloads constructor(
    context: Context,
) : GradientBorderProductView(context, null, 0) {

    override var product: ProductOffer? = null
        set(value) {
            field = value
            ProductRowInflater(context).inflate(R.layout.view_product_selection_card, this) {
                binding = ProductSelectionCardBinding.bind(it)
                addView(it)
            }
        }

    /**
     * This stays null until a product is assigned. Before then, onCheckedChanged has no effect
     * because every access is null-safe.
     */
    var binding: ProductSelectionCardBinding? = null

    override val borderColor: Int = Color.parseColor("#3A4162")

    override var colors = intArrayOf(
        Color.parseColor("#5E66FD"),
        Color.parseColor("#A9A1E8"),
        Color.parseColor("#BD98F5")
    )

    /**
     * Stops pair index by index with colors: 0.0 with the first color, 0.26 with the second and
     * 0.91 with the third.
     */
    override var positions = floatArrayOf(0.0f, 0.26f, 0.91f)

    /**
     * The same 8 dp radius, converted through ViewUtils2.dpToPx, is repeated for all four entries.
     */
    override var corners: FloatArray = ViewUtils2.dpToPx(context, 8).toFloat().let { radius ->
        floatArrayOf(radius, radius, radius, radius)
    }

    override var gradientStrokeWidth: Float = ViewUtils2.dpToPx(context, 2).toFloat()

    override fun onCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            binding?.backgroundView?.background = ContextCompat.getDrawable(context, R.drawable.shape_selection_background_gradient)
            binding?.titleView?.background = ContextCompat.getDrawable(context, R.drawable.shape_selection_text_gradient)
        } else if (!isChecked) {
            binding?.backgroundView?.background = ContextCompat.getDrawable(context, R.drawable.shape_selection_background_default)
            // The unchecked state clears the title background entirely rather than setting a
            // default drawable.
            binding?.titleView?.background = null
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** Layout view_product_selection_card: the MuscleBooster4Subs card row (GradientBorderView); only the views it reads. */
class ProductSelectionCardBinding(
    private val rootView: android.view.View,
    val backgroundView: android.view.View,
    val titleView: android.widget.TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun bind(view: android.view.View) = ProductSelectionCardBinding(
            view,
            view.findViewById(R.id.backgroundView),
            view.findViewById(R.id.titleView),
        )
    }
}

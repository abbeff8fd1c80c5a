/*
 * Product view with a gradient border whose look is fixed in its constructor: half an icon size as
 * the top offset, four 8dp corner radii, a 4dp stroke and a three-stop color gradient. Assigning a
 * product stores it and then adds an asynchronously inflated product layout.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import genesis.nebula.R

open class GradientBaseViewImpl : GradientBorderProductView {
	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		// Integer division, so an odd pixel size such as 97 gives 48.
		topOffset = DimensionUtils.pixelSize(
			R.dimen.icon_size_extra_extra_extra_large,
			context
		) / 2
		corners = floatArrayOf(
			DimensionUtils.dpToPx(context, 8).toFloat(),
			DimensionUtils.dpToPx(context, 8).toFloat(),
			DimensionUtils.dpToPx(context, 8).toFloat(),
			DimensionUtils.dpToPx(context, 8).toFloat()
		)
		gradientStrokeWidth = DimensionUtils.dpToPx(context, 4).toFloat()
		colors = intArrayOf(
			Color.parseColor("#bd98f5"),
			Color.parseColor("#a9a1e8"),
			Color.parseColor("#5e66fd")
		)
		// The stops pair with the three colors in order: the first at the start, the second midway
		// and the third at the end.
		positions = floatArrayOf(0.0F, 0.5F, 1.0F)
	}

	var priceFormatter: PriceFormatter? = null

	// Setting a product inflates the product content into this view asynchronously
	override var product: ProductOffer? = null
		set(value) {
			field = value
			AsyncViewInflater(context).inflate(R.layout.view_gradient_product, this) { view, _, _ ->
				addView(view)
			}
		}

	/**
	 * These initial values are applied before the constructor body runs, and the body then
	 * replaces them.
	 */
	override var topOffset: Int = 0

	override var corners = FloatArray(0)

	override var gradientStrokeWidth: Float = 0f

	override var colors: IntArray = IntArray(0)

	override var positions: FloatArray = FloatArray(0)
}

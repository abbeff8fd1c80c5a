package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children

/**
 * Pieces of the paywalls' product buttons, seen from the product rows (LandingPaywallProductView,
 * GradientBaseViewImpl...) and the product list ButtonsContainerView that use them.
 */

/** A product row that can be checked: ButtonView under the name its other users give it. */
typealias ProductCheckableView = ButtonView

/** Inflates a product row's layout off the main thread and hands the view to a callback (AndroidX's inflater). */
typealias AsyncViewInflater = AsyncLayoutInflater

/**
 * Inflates a product row's layout, as AsyncViewInflater does, for callbacks that take only the
 * inflated view.
 */
class ProductRowInflater(context: Context) {
    private val inflater = AsyncLayoutInflater(context)

    fun inflate(layoutId: Int, parent: ViewGroup?, callback: AsyncLayoutInflater.OnInflateFinishedListener) =
        inflater.inflate(layoutId, parent, callback)

    fun inflate(layoutId: Int, parent: ViewGroup?, callback: (View) -> Unit) =
        inflater.inflate(layoutId, parent) { view, _, _ -> callback(view) }
}

/**
 * A product row framed by a gradient border (see the rows that extend it): the frame starts
 * topOffset below the row's top, with the corner radii (top-left, top-right, bottom-right,
 * bottom-left) and the stroke width; while the row is checked the stroke runs through the colours
 * at their stops, otherwise it is borderColor.
 */
abstract class GradientBorderProductView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ButtonView(context, attrs, defStyleAttr) {

    open var topOffset: Int = 0
    abstract var corners: FloatArray
    abstract var gradientStrokeWidth: Float
    abstract var colors: IntArray
    abstract var positions: FloatArray
    open val borderColor: Int = Color.TRANSPARENT

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val inset = gradientStrokeWidth / 2
        val rect = RectF(inset, topOffset + inset, width - inset, height - inset)
        paint.strokeWidth = gradientStrokeWidth
        if (isChecked && colors.size > 1) {
            paint.shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(), colors,
                positions.takeIf { it.size == colors.size }, Shader.TileMode.CLAMP,
            )
        } else {
            paint.shader = null
            paint.color = borderColor
        }
        val radii = FloatArray(8) { corners.getOrElse(it / 2) { 0f } }
        canvas.drawPath(Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }, paint)
    }
}

/**
 * A paywall's product buttons (see ButtonsContainerView, which extends it, and the landing
 * paywall's row that holds it): the product rows as its children, one checked at a time. A tap on
 * a row checks it and hands its product to onProductClick and to the listener set with
 * setOnPremiumButtonClickListener. The apply* methods lay the rows out.
 */
abstract class BaseButtonsView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var premiumButtonListener: ((ProductOffer) -> Unit)? = null

    fun setOnPremiumButtonClickListener(listener: ((ProductOffer) -> Unit)?) {
        premiumButtonListener = listener
    }

    /** Set on each product row: checks the row tapped and unchecks the others. */
    val premiumButtonClickListener = OnClickListener { view ->
        val product = (view as ButtonView).product ?: return@OnClickListener
        children.forEach { (it as? ButtonView)?.setChecked(it === view) }
        onProductClick(product)
        premiumButtonListener?.invoke(product)
    }

    abstract fun onProductClick(product: ProductOffer)

    /** The rows side by side in one line, margin apart, each as tall as the ratio makes it. */
    fun applySizeRatio(margin: Int, ratio: String) {
        val rows = children.toList()
        val set = ConstraintSet().apply { clone(this@BaseButtonsView) }
        rows.forEachIndexed { index, row ->
            set.connect(row.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            if (index == 0) {
                set.connect(row.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
            } else {
                set.connect(row.id, ConstraintSet.START, rows[index - 1].id, ConstraintSet.END, margin)
            }
            if (index == rows.lastIndex) {
                set.connect(row.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
            } else {
                set.connect(row.id, ConstraintSet.END, rows[index + 1].id, ConstraintSet.START)
            }
            set.setDimensionRatio(row.id, ratio)
        }
        set.applyTo(this)
    }

    /** The rows one under another, margin apart, each as tall as heightRatio times its width. */
    fun applyCornerRadius(margin: Int, columns: Int, heightRatio: Float) {
        stack(margin)
        val set = ConstraintSet().apply { clone(this@BaseButtonsView) }
        children.forEach { set.setDimensionRatio(it.id, "H,1:$heightRatio") }
        set.applyTo(this)
    }

    /** The rows one under another, margin apart, with paddingDp around them. */
    fun applyCornerRadiusWithPadding(margin: Int, columns: Int, paddingDp: Int) {
        val padding = context.dpToPx(paddingDp)
        setPadding(padding, padding, padding, padding)
        stack(margin)
    }

    private fun stack(margin: Int) {
        val rows = children.toList()
        val set = ConstraintSet().apply { clone(this@BaseButtonsView) }
        rows.forEachIndexed { index, row ->
            set.connect(row.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(row.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            if (index == 0) {
                set.connect(row.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                set.connect(row.id, ConstraintSet.TOP, rows[index - 1].id, ConstraintSet.BOTTOM, margin)
            }
        }
        set.applyTo(this)
    }
}

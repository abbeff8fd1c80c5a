/*
 * Paints a rounded outline over a button: a translucent single-colour ring when unchecked and a
 * horizontal gradient ring when checked. Both ring drawables and the shader are built lazily from
 * the open properties on first use, so corners, widths, colors and positions must be set before
 * the first measure or draw; later changes to those are ignored.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet

abstract class GradientBorderButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ButtonView(context, attrs, defStyleAttr) {

    open val borderColor: Int = Color.parseColor("#19ffffff")

    open val strokeWidth: Float = context.dpToPxFloat(2)

    /**
     * Corners holds one radius per corner, and each is copied into both the x and y slots of
     * RoundRectShape's eight-value array, ordered top-left, top-right, bottom-right, bottom-left;
     * gradientBorderShape does the same.
     */
    private val borderShape by lazy {
        val radius = corners
        val radii = FloatArray(8)
        radii[0] = radius[0]
        radii[1] = radius[0]
        radii[2] = radius[1]
        radii[3] = radius[1]
        radii[4] = radius[2]
        radii[5] = radius[2]
        radii[6] = radius[3]
        radii[7] = radius[3]

        // Insetting the inner rectangle by strokeWidth on every side, with the same radii, leaves
        // a ring strokeWidth thick.
        val inset = RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        val shape = RoundRectShape(radii, inset, radii)
        ShapeDrawable(shape)
    }

    open var topOffset = 0
    open var bottomOffset = 0

    open var gradientStrokeWidth = 0f
    open var colors = intArrayOf()
    open var positions = FloatArray(0)
    open var corners = FloatArray(4)

    private val gradientBorderShape by lazy {
        val radius = corners
        val radii = FloatArray(8)
        radii[0] = radius[0]
        radii[1] = radius[0]
        radii[2] = radius[1]
        radii[3] = radius[1]
        radii[4] = radius[2]
        radii[5] = radius[2]
        radii[6] = radius[3]
        radii[7] = radius[3]

        val inset = RectF(gradientStrokeWidth, gradientStrokeWidth, gradientStrokeWidth, gradientStrokeWidth)
        val shape = RoundRectShape(radii, inset, radii)
        ShapeDrawable(shape)
    }

    /**
     * Spans x from 0 to the width at the first checked draw; LinearGradient needs at least two
     * colors and a positions array of the same length.
     */
    private val gradientShader by lazy {
        LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            colors, positions,
            Shader.TileMode.CLAMP
        )
    }

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        when {
            isChecked -> {
                gradientBorderShape.paint.shader = gradientShader
                gradientBorderShape.paint.isAntiAlias = true

                gradientBorderShape.draw(canvas)
            }

            else -> {
                borderShape.paint.color = borderColor
                borderShape.paint.isAntiAlias = true

                borderShape.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: a measured size of 300x120 with topOffset 10 and bottomOffset 6 gives bounds
        // (0, 10, 300, 114).
        borderShape.setBounds(0, topOffset, measuredWidth, measuredHeight - bottomOffset)
        gradientBorderShape.setBounds(0, topOffset, measuredWidth, measuredHeight - bottomOffset)
    }
}

package genesis.nebula.module.common.view.bubble

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BubbleBackground
import unnamed.dpToPx

/**
 * A chat bubble: its children on a rounded background filled as [type] says. A bubble with a tail
 * keeps the corner on its sender's side square, where the tail meets the message.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    var type: BubbleBackground? = null
        set(value) {
            field = value
            background = value?.let { bubble ->
                GradientDrawable().apply {
                    if (bubble is BubbleBackground.AngleGradient) {
                        colors = bubble.spec.colors
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    } else when (val fill = bubble.fill) {
                        is BubbleBackground.Fill.Solid -> setColor(fill.color)
                    }
                    val radius = context.dpToPx(RADIUS_DP).toFloat()
                    // Corners: top-left, top-right, bottom-right, bottom-left (x and y each).
                    cornerRadii = when (bubble) {
                        is BubbleBackground.OutgoingTail -> floatArrayOf(radius, radius, radius, radius, 0f, 0f, radius, radius)
                        is BubbleBackground.IncomingTail -> floatArrayOf(radius, radius, radius, radius, radius, radius, 0f, 0f)
                        else -> FloatArray(8) { radius }
                    }
                }
            }
        }

    private companion object {
        const val RADIUS_DP = 16
    }
}

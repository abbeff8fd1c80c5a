package genesis.nebula.module.common.view.bubble

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.BubbleBackground

/**
 * A chat message's bubble: its children on a rounded fill; a bubble with a tail (the first of a
 * group) has the corner on its side squared off.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setType(type: BubbleBackground) {
        val radius = 16 * resources.displayMetrics.density
        val color = (type.fill as BubbleBackground.Fill.Solid).color
        background = GradientDrawable().apply {
            setColor(color)
            // Corners: top-left, top-right, bottom-right, bottom-left, each as x and y radii.
            cornerRadii = when (type) {
                is BubbleBackground.OutgoingTail -> floatArrayOf(radius, radius, radius, radius, 0f, 0f, radius, radius)
                is BubbleBackground.IncomingTail -> floatArrayOf(radius, radius, radius, radius, radius, radius, 0f, 0f)
                else -> FloatArray(8) { radius }
            }
        }
    }
}

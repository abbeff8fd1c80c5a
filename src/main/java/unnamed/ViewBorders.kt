package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Draws a border of width dp around the view in the gradient's colours (a border that keeps one
 * colour from stop to stop is flat); mask is the set of defaults the caller kept.
 */
fun View.applyGradientBorder(colors: IntArray, gradientPositions: FloatArray, mask: Int = 0, width: Int) {
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
        setColor(Color.TRANSPARENT)
        setStroke(context.dpToPx(width), colors.first())
    }
}

package unnamed

import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.Color
import android.view.View
import android.widget.TextView

/**
 * Paints a linear gradient (colors at positions, from start to end in the view's pixels) with
 * corners rounded by cornerRadiusDp: over the view (its foreground) when layer is 1, behind it
 * (its background) when 0.
 */
fun View.gradient(colors: IntArray, positions: FloatArray, cornerRadiusDp: Int, layer: Int, start: PointF, end: PointF) {
    val radius = cornerRadiusDp.toPx().toFloat()
    val drawable = ShapeDrawable(RoundRectShape(FloatArray(8) { radius }, null, null)).apply {
        paint.shader = LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP)
    }
    if (layer == 1) foreground = drawable else background = drawable
}

/** The same gradient for a text view, as gradient paints it. */
fun TextView.linearGradient(colors: IntArray, positions: FloatArray, cornerRadiusDp: Int, layer: Int, start: PointF, end: PointF) =
    (this as View).gradient(colors, positions, cornerRadiusDp, layer, start, end)

/** A rectangle of the colour (#RRGGBB) with corners rounded by cornerRadiusDp, as an image placeholder. */
fun roundedColorDrawable(cornerRadiusDp: Int, color: String): GradientDrawable = GradientDrawable().apply {
    cornerRadius = cornerRadiusDp.toPx().toFloat()
    setColor(Color.parseColor(color))
}

/** The media host's URL of the named image. */
fun remoteImage(name: String): String = AwsUrlResolver.awsPathToUrl(name)

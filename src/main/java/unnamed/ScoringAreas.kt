/*
 * Holds one scoring area's nullable type, title and value plus a blur flag. It also builds
 * solid-color circle drawables.
 */
package unnamed

import android.graphics.drawable.GradientDrawable

data class ScoringAreas(
    val type: String?,
    val title:String?,
    val value:Int?,
    val isBlurredUi:Boolean,
) {
    companion object {
        fun createCircleDrawable(color: Int): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // These radii apply only to `RECTANGLE` shapes. An `OVAL` fills its bounds, so it
                // appears as a circle only when the drawable's width and height are equal.
                cornerRadii = floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                )
                setColor(color)
            }
        }
    }
}

package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

object ViewUtils2 {
    /**
     * Gives the view a solid background of the colour with corners of the radius in dp.
     */
    fun applyRoundedBackground(view: View, radiusDp: Int, color: String) {
        view.background = GradientDrawable().apply {
            cornerRadius = view.context.dpToPx(radiusDp).toFloat()
            setColor(Color.parseColor(color))
        }
    }
}

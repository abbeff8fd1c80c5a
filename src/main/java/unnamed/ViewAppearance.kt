package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Fades the view in from transparent over 500 ms. */
fun View.startAppearAnimation() {
    alpha = 0f
    animate().alpha(1f).setDuration(500).start()
}

/** Fills the view's background with the colour, its corners rounded by radiusDp. */
fun View.backgroundTint(radiusDp: Int, color: String) {
    background = GradientDrawable().apply {
        cornerRadius = context.dpToPx(radiusDp).toFloat()
        setColor(Color.parseColor(color))
    }
}

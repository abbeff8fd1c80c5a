/*
 * Builds a badge text view with the heart background and white bold 12sp centred text at a fixed
 * 20dp height. The view starts hidden, so callers must make it visible once it has content.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import genesis.nebula.R

class BadgeViewFactory(private val context: Context) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_heart)
            // Width wraps the text and height is fixed at 20dp; the FrameLayout params and their
            // gravity centre the badge horizontally only when its parent is a FrameLayout.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                context.dpToPx(20)
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            textSize = 12f
            visibility = View.GONE
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            // Only 8dp of horizontal padding is set; vertical padding is zero, so the text fits
            // inside the fixed height.
            setPadding(
                context.dpToPx(8),
                0,
                context.dpToPx(8),
                0
            )
            typeface = FontLoader.load(R.font.nunito_bold, context)
        }
    }
}

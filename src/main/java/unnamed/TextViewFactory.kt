/*
 * Each call builds a new text view showing a fixed error message: white, centred, medium weight,
 * full width and as tall as the carousel's pager.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R

class TextViewFactory(
    val context: Context,
    val carouselView: CarouselView
) : Function0<AppCompatTextView> {
    override fun invoke(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            // A generated id gives every created view its own id.
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                carouselView.pagerHeight
            ).apply {
                // 64dp margins on both sides keep the message away from the carousel's edges.
                marginStart = DimensionUtils.dpToPx(context, 64)
                marginEnd = DimensionUtils.dpToPx(context, 64)
            }
            setTextColor(Color.WHITE)
            setText(R.string.error_exception_message_not_available_vantage)
            // The single-argument setTextSize uses sp, so this is 18sp.
            setTextSize(18f)
            gravity = Gravity.CENTER
            typeface = FontLoader.load(R.font.suisseintl_medium, context)
        }
    }
}

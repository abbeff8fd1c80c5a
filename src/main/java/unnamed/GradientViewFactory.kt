/*
 * Builds a new View on each invoke. The view gets a generated id, FrameLayout params with full
 * width and the config's pagerHeight, and a three-stop top-to-bottom gradient background.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda

class GradientViewFactory(
    val context: Context,
    val config: CarouselView
) : Lambda<View>(0), () -> View {
    override fun invoke(): View {
        return View(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                config.pagerHeight
            )
            // In the eight-digit colors the first two hex digits are alpha, so both lower stops
            // are fully transparent.
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#091132"),
                    Color.parseColor("#00091132"),
                    Color.parseColor("#00FFFFFF")
                )
            )
        }
    }
}

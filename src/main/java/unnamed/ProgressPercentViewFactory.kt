/*
 * Builds a fresh text view on each invoke that reads "100%" at 14 scaled pixels in a fixed opaque
 * colour. It is sized to its content and constrained to the top and end of a view taken from the
 * progress bar.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.astrologer.feed.quiz.view.QuizProgressBar
import kotlin.jvm.internal.Lambda

class ProgressPercentViewFactory(
    val context: Context,
    val progressBar: QuizProgressBar
) : Lambda<TextView>(0), () -> TextView {

    /**
     * The layout params are ConstraintLayout ones, so these constraints take effect only once the
     * caller adds the view to a ConstraintLayout.
     */
    override fun invoke(): TextView = AppCompatTextView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Both topToTop and endToEnd take the id of the same v4(progressBar) view.
            topToTop = QuizProgressBar.v4(progressBar).id
            endToEnd = QuizProgressBar.v4(progressBar).id
            // Only the top margin is set, from 8 passed through toComponent.
            setMargins(
                0,
                8.toComponent(),
                0,
                0
            )
        }
        setTextSize(14f)
        text = "100%"
        setTextColor(Color.parseColor("#FF9FA1A9"))
    }
}

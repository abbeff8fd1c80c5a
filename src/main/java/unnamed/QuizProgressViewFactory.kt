/*
 * Builds a new horizontal progress view on each call. The progress action and height are copied
 * from the quiz bar, and the view is anchored to the parent's top, start and end inside a
 * ConstraintLayout.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.astrologer.feed.quiz.view.QuizProgressBar
import genesis.nebula.module.common.view.HorizontalProgress

internal class QuizProgressViewFactory(
    private val context: Context,
    private val bar: QuizProgressBar,
) : () -> HorizontalProgress {
    override fun invoke(): HorizontalProgress {
        return HorizontalProgress(context).apply {
            // A fresh id on each call keeps several created views distinct when constraints look
            // them up.
            id = View.generateViewId()
            setActionChangeProgress(bar.actionChangeProgress)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                bar.progressHeight,
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // The top margin reuses the bar height, so a bar of height h starts h pixels below
                // the parent's top.
                setMargins(0, bar.progressHeight, 0, 0)
            }

            val progressColor = Color.parseColor("#999FD2")
            val backgroundColor = Color.parseColor("#19ffffff")

            this.progressColor = progressColor
            this.backgroundColor = backgroundColor
            invalidate()
        }
    }
}

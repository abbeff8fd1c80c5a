package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Being sealed, a when over FilterItem is exhaustive across its four kinds: a quiz page's question
 * and its answers, each answer drawn as a grid cell, a row or a picture (QuizAnswerAdapter).
 */
sealed interface FilterItem {

    class TitleItem(
        val icon: String?,
        val title: String?
    ) : FilterItem

    class SelectableItem(
        val icon: String?,
        val title: String,
        val value: String,
        val onSelect: (String) -> Unit
    ) : FilterItem

    class ActionItem(
        val icon: String?,
        val title: String,
        val value: String,
        val onSelect: (String) -> Unit
    ) : FilterItem

    class ToggleItem(
        val icon: String?,
        val title: String,
        val value: String,
        val onSelect: (String) -> Unit
    ) : FilterItem

    object AnswerViews {
        fun setup(background: ConstraintLayout) {
            val drawable = GradientDrawable().apply {
                cornerRadius = 12.dp.toFloat()
                setColor(Color.parseColor("#FF141C42"))
            }
            // Width 2 goes to setStroke unconverted, so it is measured in pixels, not dp.
            drawable.setStroke(2, Color.parseColor("#80454D73"))
            background.background = drawable
        }
    }
}

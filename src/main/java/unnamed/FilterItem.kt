package unnamed

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Being sealed, a when over FilterItem is exhaustive across its four kinds.
 */
sealed interface FilterItem {

    class TitleItem(
        val title: String,
        val subtitle: String?
    ) : FilterItem

    class SelectableItem(
        val text: String,
        val subtitle: String?,
        val onSelected: (String) -> Unit
    ) : FilterItem

    class ActionItem(
        val text: String,
        val subtitle: String?,
        val onClick: (String) -> Unit
    ) : FilterItem

    class ToggleItem(
        val text: String,
        val subtitle: String?,
        val onToggled: (String) -> Unit
    ) : FilterItem

    object BackgroundStyler {
        fun applyStyle(background: ConstraintLayout) {
            val drawable = gradientDrawable(12, "#FF141C42")
            // Width 2 goes to setStroke unconverted, so it is measured in pixels, not dp.
            drawable.setStroke(2, Color.parseColor("#80454D73"))
            background.background = drawable
        }
    }
}

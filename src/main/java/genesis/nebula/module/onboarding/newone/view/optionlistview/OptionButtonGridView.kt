/*
 * setModel rebuilds every button from the model's items. Each button keeps its item in its tag so
 * that select can redraw all of them. The selection lives in the items' isSelected flags, which
 * the model shares; the buttons only mirror those flags.
 */
package genesis.nebula.module.onboarding.newone.view.optionlistview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import genesis.nebula.R
import unnamed.ChoiceListState
import unnamed.SelectableItem2
import unnamed.dpToPx

/**
 * The onboarding's options (genders, relationship statuses, signs) as a column of buttons, each
 * with its icon and name; the selected one is drawn in the accent colour, and a tap selects it alone
 * and hands it to the model's onSelect.
 */
class OptionButtonGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var model: ChoiceListState? = null

    init {
        orientation = VERTICAL
    }

    fun setModel(model: ChoiceListState) {
        this.model = model
        // Old buttons are removed first, so repeated calls replace the column instead of stacking;
        // a null item list leaves it empty.
        removeAllViews()
        model.items.orEmpty().forEach { item -> addView(button(item)) }
    }

    private fun button(item: SelectableItem2) = AppCompatButton(context).apply {
        text = item.getName(context)
        gravity = Gravity.CENTER
        setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconId, 0, 0, 0)
        // Each button is 56 dp high with a 12 dp gap below it, converted to this display's pixels.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, context.dpToPx(56)).apply {
            bottomMargin = context.dpToPx(12)
        }
        // select reads the item back from this tag when it redraws every button.
        tag = item
        // The first draw comes from the item's current flag, so an item selected beforehand shows
        // as selected at once.
        showSelection(item)
        setOnClickListener { select(item) }
    }

    private fun select(item: SelectableItem2) {
        // Clears every flag except the tapped item's, which keeps the choice single; the match
        // uses SelectableItem2's equality.
        model?.items.orEmpty().forEach { it.isSelected = it == item }
        for (index in 0 until childCount) {
            // This cast holds because setModel adds nothing but these buttons.
            val button = getChildAt(index) as AppCompatButton
            button.showSelection(button.tag as SelectableItem2)
        }
        // Runs after the redraw, so the listener sees the flags already updated.
        model?.onSelect?.invoke(item)
    }

    private fun AppCompatButton.showSelection(item: SelectableItem2) {
        isSelected = item.isSelected
        val colour = if (item.isSelected) R.color.colorPrimary else R.color.brandTransparent
        backgroundTintList = ColorStateList.valueOf(context.getColor(colour))
        // The text stays white in both states; only the tint changes.
        setTextColor(context.getColor(android.R.color.white))
    }
}

package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * A list of options to tick (the onboarding's question pages; see the page's calls): each option a
 * row with its text, subtitle and check icon. With dismissOnSelect one option is chosen at a time;
 * each change hands the chosen options' keys to onConfirm.
 */
class SelectionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setModel(config: SelectionDialogConfig?) {
        removeAllViews()
        config ?: return
        config.items.forEach { option ->
            addView(CheckBox(context).apply {
                text = option.subtitle?.let { "${option.text}\n$it" } ?: option.text
                isChecked = option.checked
                buttonDrawable = ContextCompat.getDrawable(context, option.endIconRes)
                setTextColor(ContextCompat.getColor(context, android.R.color.white))
                setOnClickListener {
                    if (config.dismissOnSelect) config.items.forEach { it.checked = false }
                    option.checked = isChecked || config.dismissOnSelect
                    setModel(config)
                    config.onConfirm(config.items.filter { it.checked }.map { it.key })
                }
            })
        }
    }
}

package genesis.nebula.module.onboarding.newone.view.optionlistview.model

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.SelectableItem

/** An option button of an onboarding choice list (item_selectable's root): it shows its item's name and selection. */
class OnboardingOptionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setModel(item: SelectableItem) {
        text = item.getName(context)
        isSelected = item.isSelected
    }
}

package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.onboarding.newone.view.optionlistview.model.OnboardingOptionButtonView

/** The binding of item_selectable: its root is the option button itself. */
class SelectableItemBinding(
    private val rootView: OnboardingOptionButtonView,
    val optionButton: OnboardingOptionButtonView,
) : ViewBinding {

    override fun getRoot(): OnboardingOptionButtonView = rootView
}

/** A row of an option list. */
class SelectableItemViewHolder(val binding: SelectableItemBinding) : BaseViewHolder(binding.root)

/** An option row's tap, told apart by kind: 17 hands the item to its own action. */
class SelectableClickListener(private val item: Any, private val kind: Int) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        when (kind) {
            17 -> (item as SelectableItem).let { it.action?.invoke(it) }
        }
    }
}

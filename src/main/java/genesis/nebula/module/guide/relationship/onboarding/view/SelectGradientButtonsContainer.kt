/*
 * Shows the given answers as radio buttons in one group, and each button keeps its answer so the
 * checked one maps back to it. Setting buttons removes and rebuilds every child. The group's
 * listener is a GradientSelectionListener over this container, set in init. Both forms of
 * selectButton end in updateChecked.
 */
package genesis.nebula.module.guide.relationship.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import unnamed.GradientSelectionListener
import unnamed.TitleProvider

/**
 * The relationship onboarding's answers as one choice: a button an answer, titled by it; a change
 * of choice calls onSelectionChanged.
 */
class SelectGradientButtonsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    @JvmField
    var onSelectionChanged: (() -> Unit)? = null

    var buttons: List<TitleProvider> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            value.forEach { answer ->
                addView(SelectButton(context, answer).apply {
                    // Each button needs its own id, since updateChecked and the group's checked
                    // state match buttons by id.
                    id = View.generateViewId()
                    text = answer.getTitle(context)
                })
            }
        }

    init {
        orientation = VERTICAL
        setOnCheckedChangeListener(GradientSelectionListener(this))
    }

    fun setButtonsChangeListener(listener: () -> Unit) {
        onSelectionChanged = listener
    }

    fun selectButton(checkedId: Int) = updateChecked(checkedId)

    /** Checks the button titled so, if there is one. */
    fun selectButton(title: String) = children.filterIsInstance<SelectButton>().firstOrNull { it.text == title }?.let { updateChecked(it.id) }

    fun updateChecked(checkedId: Int) {
        // Every button other than the one with checkedId is unchecked, so an id that no button has
        // clears the choice.
        children.forEach { (it as? SelectButton)?.isChecked = it.id == checkedId }
    }

    /**
     * Returns the first checked button's answer, or null when none is checked.
     */
    fun getSelectedButton(): TitleProvider? = children.filterIsInstance<SelectButton>().firstOrNull { it.isChecked }?.answer

    fun createViewWrapper(): Sequence<View> = children

    /** One answer's button. */
    class SelectButton(context: Context, val answer: TitleProvider) : AppCompatRadioButton(context)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

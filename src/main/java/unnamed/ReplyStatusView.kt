/*
 * Custom layout that inflates a reply-status panel, checks its required children, and lets the
 * user pick a CommentsToggleAction and then confirm, switch or dismiss. Assigning model rebuilds
 * the toggle buttons from every enum value, marks the model's current type (or Replied) as
 * selected, and wires all click listeners to that model. selectedType is shared state: the toggle
 * listener updates it and the positive button reports it.
 */
package unnamed

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.view.toggle.ToggleButtons

class ReplyStatusView(activity: MainActivity) : ConstraintLayout(activity, null, 0) {

    /**
     * Runs during construction: the inflated view is attached first, then each required child is
     * looked up in turn. The first absent child ends the chain, and its resource name goes into
     * the NullPointerException.
     */
    val binding: ReplyStatusBinding = run {
        val view = LayoutInflater.from(activity).inflate(2131559018, this, false)
        addView(view)
        // id of the first required child that could not be found
        var missingId = 2131362031
        val button = ViewBindings.findChildViewById<View>(view, 2131362031) as AppCompatButton?
        if (button != null) {
            missingId = 2131362278
            val button1 = ViewBindings.findChildViewById<View>(view, 2131362278) as AppCompatButton?
            if (button1 != null) {
                missingId = 2131362572
                val buttons = ViewBindings.findChildViewById<View>(view, 2131362572) as ToggleButtons?
                if (buttons != null) {
                    missingId = 2131363681
                    val divider: View? = ViewBindings.findChildViewById<View>(view, 2131363681)
                    if (divider != null) {
                        missingId = com.appsflyer.R.id.title
                        // The title view must exist even though it is not stored in the binding.
                        if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView? != null) {
                            return@run ReplyStatusBinding(view as ConstraintLayout, button, button1, buttons, divider)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var model: TypeSelection? = null
        set(value) {
            field = value
            selectedType = value?.currentType ?: CommentsToggleAction.Replied
            // Selection is matched by ordinal, so the button order follows the enum's declaration
            // order; with Replied current, only the button at Replied's ordinal is selected.
            binding.buttons.setModels(CommentsToggleAction.values().mapIndexed { index, type ->
                ToggleButtonModel(
                    displayName = SpannableString(type.getName(context)),
                    isSelected = index == selectedType.ordinal
                )
            })
            binding.buttons.setOnToggleItemListener {
                // The listener's argument is the toggled position, used as an index into the enum
                // values.
                selectedType = CommentsToggleAction.values()[it]
            }
            setOnClickListener {
                value?.onNegativeClick()
            }
            binding.button1.setOnClickListener {
                value?.onSwitchTypeClick()
            }
            binding.button.setOnClickListener {
                value?.onPositiveClick(selectedType)
            }
        }

    var selectedType = CommentsToggleAction.Replied

    companion object {
        const val NONE = 0
    }
}

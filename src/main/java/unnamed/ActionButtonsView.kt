/*
 * Hosts a two-button action bar. It inflates ActionButtonsBinding into itself, sends secondary and
 * cancel clicks to the assigned model's callbacks, and plays the popup_show animation each time it
 * is attached.
 */
package unnamed

import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.activity.MainActivity

class ActionButtonsView(
    activity: MainActivity,
) : ConstraintLayout(activity, null, 0) {

    val binding: ActionButtonsBinding

    var model: NotificationDialogData? = null
        set(value) {
            field = value
            isFocusable = true
            isClickable = true
            // A null model returns here, so listeners from an earlier model stay in place; the
            // focus and click flags above are set in either case.
            value ?: return
            binding.secondaryButton.setOnClickListener { value.onSecondaryClick() }
            binding.cancelButton.setOnClickListener { value.onCancelClick() }
        }

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        binding = ActionButtonsBinding.inflate(LayoutInflater.from(activity), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val animation = AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show)
        binding.root.startAnimation(animation)
    }
}

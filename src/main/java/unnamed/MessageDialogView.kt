/*
 * Custom view that inflates a message layout and binds a ClickableItem model to it. Setting model
 * fills the title and description, hides the title when it is null, and makes the whole view run
 * the model's action on click. It then picks a style by the model's type: BottomSheetInfo shows a
 * single done button, and NotificationDialogData shows the two-button row. When the view is
 * attached with an enabled model, the container plays a popup animation.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R


internal class MessageDialogView(
    context: Context
) : ConstraintLayout(
    context, null as AttributeSet?, 0
) {
    /**
     * Assigned in init right after inflation; the model setter and the style helpers read every
     * view through it.
     */
    private val binding: MessageDialogBinding
    var model: ClickableItem? = null
        set(value) {
            field = value
            val views: MessageDialogBinding = binding
            views.title.setText(value?.title)
            // A null title hides the title view.
            views.title.setVisibility(if (value?.title == null) View.GONE else View.VISIBLE)
            views.description.setText(value?.description)
            // Replaces any earlier click listener on this view; with a null model or action, a
            // click does nothing.
            setOnClickListener { value?.action?.invoke() }
            // A model of neither type gets only its title, description and click handling, and no
            // button layout is made visible here.
            if (value is BottomSheetInfo) {
                setupInfoStyle(value)
            } else if (value is NotificationDialogData) {
                setupDialogStyle(value)
            }
        }

    private fun setupDialogStyle(dialog: NotificationDialogData) {
        val views: MessageDialogBinding = binding
        views.dialogButtonsLayout.setVisibility(View.VISIBLE)
        // The primary button binds to the negative view and the secondary to the positive view. A
        // null button leaves its view unbound and keeps its previous text and listener.
        dialog.primaryButton?.let { bindButton(views.negativeButton, it) }
        dialog.secondaryButton?.let { bindButton(views.positiveButton, it) }
    }

    private fun setupInfoStyle(info: BottomSheetInfo) {
        val views: MessageDialogBinding = binding
        views.doneButton.setVisibility(View.VISIBLE)
        bindButton(views.doneButton, info.button)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val model = model
        // The animation runs only on attach, so a model set while the view is already attached
        // does not animate until it is attached again.
        if (model != null && model.isEnabled) {
            val animation: Animation = AnimationUtils.loadAnimation(
                getContext(),
                genesis.nebula.R.anim.popup_show
            )
            binding.container.startAnimation(animation)
        }
    }

    companion object {
        /**
         * Sets the label and routes clicks to dialogButton's action.
         */
        @JvmStatic
        fun bindButton(
            button: Button,
            dialogButton: DialogButton
        ) {
            button.setText(dialogButton.title)
            button.setOnClickListener { dialogButton.action() }
        }
    }

    init {
        // Inflated with attachToRoot false and then added, so the layout's root becomes the only
        // child of this view.
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_message, this, false)
        addView(v)
        binding = MessageDialogBinding(
            v.findViewById(R.id.container), v.findViewById(R.id.description), v.findViewById(R.id.messageLayout),
            v.findViewById(R.id.messageButton), v.findViewById(R.id.messageButton2), v.findViewById(R.id.messageButton3),
            v.findViewById(R.id.title),
        )
    }

    /** The dialog's views: its card, texts and the two button layouts (one button, or two). */
    private class MessageDialogBinding(
        val container: ConstraintLayout,
        val description: TextView,
        val dialogButtonsLayout: ConstraintLayout,
        val doneButton: Button,
        val negativeButton: Button,
        val positiveButton: Button,
        val title: TextView,
    )
}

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


/**
 * Dialog bound to a ClickableItem. Setting model refreshes the title, description and click
 * handler, and the model's subtype selects the button layout.
 */
internal class MessageDialogView(
    context: Context
) : ConstraintLayout(
    context, null as AttributeSet?, 0
) {
    private val binding: MessageDialogBinding
    var model: ClickableItem? = null
        set(value) {
            field = value
            val views: MessageDialogBinding = binding
            views.title.setText(value?.title)
            // 8 and 0 are View.GONE and View.VISIBLE, so a null title hides the title view.
            views.title.setVisibility(if (value?.title == null) 8 else 0)
            views.description.setText(value?.description)
            setOnClickListener(ClickActionListener(value, 22))
            // Only BottomSheetInfo and NotificationDialogData show buttons. Other types and null
            // leave button visibility as it was.
            if (value is BottomSheetInfo) {
                setupInfoStyle(value)
            } else if (value is NotificationDialogData) {
                setupDialogStyle(value)
            }
        }

    private fun setupDialogStyle(dialog: NotificationDialogData) {
        val views: MessageDialogBinding = binding
        views.dialogButtonsLayout.setVisibility(View.VISIBLE)
        // The negative button shows primaryButton, and the positive button shows secondaryButton.
        bindButton(views.negativeButton, dialog.primaryButton)
        bindButton(views.positiveButton, dialog.secondaryButton)
    }

    private fun setupInfoStyle(info: BottomSheetInfo) {
        val views: MessageDialogBinding = binding
        views.doneButton.setVisibility(View.VISIBLE)
        bindButton(views.doneButton, info.button)
    }

    /**
     * The entry animation runs only if an enabled model is already set at attach time. A model set
     * later does not animate.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val model = model
        if (model != null && model.isEnabled()) {
            val animation: Animation = AnimationUtils.loadAnimation(
                getContext(),
                genesis.nebula.R.anim.popup_show
            )
            binding.container.startAnimation(animation)
        }
    }

    companion object {
        /**
         * Sets the label and routes clicks to dialogButton through ItemClickListener4.
         */
        @JvmStatic
        fun bindButton(
            button: Button,
            dialogButton: DialogButton
        ) {
            button.setText(dialogButton.title)
            button.setOnClickListener(ItemClickListener4(dialogButton, 26))
        }
    }

    /**
     * Inflates with attachToRoot false and adds the view explicitly, then looks up every required
     * child before building the binding.
     */
    init {
        val v = LayoutInflater.from(context).inflate(
            2131559014,
            this, false
        )
        addView(v)
        // missingId always holds the id currently being looked up. On failure it names the first
        // view that was not found.
        var missingId = 2131362259
        var result: MessageDialogBinding? = null
        val view = findViewByIdRecursive<View>(2131362259, v)
        if (view != null) {
            missingId = R.id.container
            val view2 = findViewByIdRecursive<View>(R.id.container, v) as ConstraintLayout?
            if (view2 != null) {
                missingId = com.ironsource.sdk.mediation.R.id.description
                val view3 = findViewByIdRecursive<View>(com.ironsource.sdk.mediation.R.id.description, v) as TextView?
                if (view3 != null) {
                    missingId = 2131362463
                    val view4 = findViewByIdRecursive<View>(2131362463, v) as ConstraintLayout?
                    if (view4 != null) {
                        missingId = 2131362484
                        val view5 = findViewByIdRecursive<View>(2131362484, v) as Button?
                        if (view5 != null) {
                            missingId = 2131363164
                            val view6 = findViewByIdRecursive<View>(2131363164, v) as Button?
                            if (view6 != null) {
                                missingId = 2131363346
                                val view7 = findViewByIdRecursive<View>(2131363346, v) as Button?
                                if (view7 != null) {
                                    missingId = 2131363681
                                    val view8 = findViewByIdRecursive<View>(2131363681, v)
                                    if (view8 != null) {
                                        missingId = com.appsflyer.R.id.title
                                        val view9 = findViewByIdRecursive<View>(com.appsflyer.R.id.title, v) as TextView?
                                        if (view9 != null) {
                                            result = MessageDialogBinding(
                                                v as ConstraintLayout,
                                                view,
                                                view2,
                                                view3,
                                                view4,
                                                view5,
                                                view6,
                                                view7,
                                                view8,
                                                view9
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Construction fails at once if any required view is absent, and the message gives that
        // view's resource name.
        if (result == null) {
            val resourceName = v.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = result
    }
}

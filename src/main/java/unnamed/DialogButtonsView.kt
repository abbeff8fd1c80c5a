package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvazo.android.R

class DialogButtonsView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: ViewDialogButtonsVerticalBinding = run {
        // Inflated without attaching and then added by hand, so this view is the root that is
        // later cast to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(2131559007, this, false)
        addView(view)
        // Binds the inflated layout; the id of the first missing required view is reported
        var missingId = R.id.container
        val container = UiHelpers.findChildViewById(R.id.container, view) as ConstraintLayout?
        if (container != null) {
            missingId = 2131362532
            val firstButton = UiHelpers.findChildViewById(2131362532, view) as AppCompatButton?
            if (firstButton != null) {
                missingId = com.appsflyer.R.id.message
                // The text views are checked for presence but not kept in the binding.
                if (UiHelpers.findChildViewById(com.appsflyer.R.id.message, view) as AppCompatTextView? != null) {
                    missingId = 2131363814
                    val secondButton = UiHelpers.findChildViewById(2131363814, view) as AppCompatButton?
                    if (secondButton != null) {
                        missingId = com.appsflyer.R.id.title
                        if (UiHelpers.findChildViewById(com.appsflyer.R.id.title, view) as AppCompatTextView? != null) {
                            return@run ViewDialogButtonsVerticalBinding(firstButton, secondButton, view as ConstraintLayout, container)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var model: NotificationDialogData? = null
        set(value) {
            field = value
            binding.run {
                // Applies to this view on every assignment, including null.
                isFocusable = true
                isClickable = true
                // A null model leaves the earlier click listeners in place.
                if (value != null) {
                    primaryButton.setOnClickListener { value.primaryButton() }
                    secondaryButton.setOnClickListener { value.secondaryButton() }
                }
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation plays again each time the view is attached.
        val anim = AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show)
        binding.container.startAnimation(anim)
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvazo.android.R

import genesis.nebula.module.activity.MainActivity

class OnboardingCardView(
    activity: MainActivity,
) : ConstraintLayout(activity, null, 0) {
    val binding: OnboardingCardBinding

    init {
        // Inflated without attaching and then added, so the layout's root sits as a single child
        // inside this view.
        val view = LayoutInflater.from(activity).inflate(2131559027, this, false)
        addView(view)
        // missingId tracks the current lookup, so the exception names the first absent child.
        // Message and title are checked but not kept.
        var missingId = R.id.container
        var found: OnboardingCardBinding? = null
        val container = AppHelpers2.findChildViewById(R.id.container, view) as ConstraintLayout?
        if (container != null) {
            missingId = 2131362402
            val actionButton = AppHelpers2.findChildViewById(2131362402, view) as AppCompatButton?
            if (actionButton != null) {
                missingId = com.appsflyer.R.id.message
                if ((AppHelpers2.findChildViewById(com.appsflyer.R.id.message, view) as AppCompatTextView?) != null) {
                    missingId = com.appsflyer.R.id.title
                    if ((AppHelpers2.findChildViewById(com.appsflyer.R.id.title, view) as AppCompatTextView?) != null) {
                        found = OnboardingCardBinding(view as ConstraintLayout, container, actionButton)
                    }
                }
            }
        }
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs again each time the card is attached to a window.
        val animation = AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show)
        binding.container.startAnimation(animation)
    }

    var model: ClickActionHolder? = null
        set(value) {
            // Every assignment, including null, replaces the button's click listener with one
            // built for the new value.
            field = value
            binding.actionButton.setOnClickListener(ModelClickListener(value, 0))
        }
}

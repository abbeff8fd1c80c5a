/*
 * Shows a toolbar image button whose icon reflects a profile notification subscription and dims
 * while pressed. Assigning model picks the icon and installs the click listener. Touch handling
 * only changes alpha and leaves click dispatch to the base view.
 */
package ob.co.module.astrologer.profile.notification.toolbarbutton

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import genesis.nebula.R
import unnamed.AstrologerProfileNotificationModel
import unnamed.ChooseAnotherClickListener
import unnamed.NotificationType

class AstrologerProfileNotificationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var model: AstrologerProfileNotificationModel? = null
        set(value) {
            field = value
            // A null model is stored but leaves the current icon and click listener in place.
            if (value != null) {
                val subscription = value.subscription
                // The selected icon needs all three: a subscription, settings with isEnabled true
                // (null settings count as off), and a type other than Never. Any other case falls
                // back to the unselected icon.
                val icon = when {
                    subscription != null &&
                            subscription.settings?.isEnabled == true &&
                            subscription.type != NotificationType.Never -> {
                        R.drawable.ic_alert_profile_option_selected
                    }
                    else -> {
                        R.drawable.ic_alert_profile_no_option_selected
                    }
                }
                setImageDrawable(context.getDrawable(icon))
                setOnClickListener(ChooseAnotherClickListener(value, 5))
            }
        }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                alpha = 0.8f
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                alpha = 1.0f
            }
        }
        return super.onTouchEvent(event)
    }
}

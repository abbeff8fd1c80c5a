/*
 * Holds the notifications page's button, icon, label, skip text and root, all supplied by the
 * caller since nothing here inflates or looks them up; note the root comes last in the
 * constructor.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout fragment_enable_notifications_onboarding (the onboarding's notifications page). */
class FragmentEnableNotificationsOnboardingBinding(
    val actionButton: AppCompatButton,
    val iconImage: AppCompatImageView,
    val labelText: AppCompatTextView,
    val skipButton: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

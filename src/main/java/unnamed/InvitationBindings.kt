package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of fragment_popup (the invitation screen) that FragmentBindingInflater binds: the
 * container of the invitation's kind, its action button and icon, the sending overlay, the three
 * steps' texts and the toolbar.
 */
class PopupBinding(
    private val root: ConstraintLayout,
    val rootLayout: FrameLayout,
    val firstView: View,
    val secondView: View,
    val actionButton: AppCompatButton,
    val overlay: ToolbarLayout,
    val headerText: AppCompatTextView,
    val bodyText: AppCompatTextView,
    val footerText: AppCompatTextView,
    val backButton: AppCompatImageButton,
    val actionIcon: AppCompatImageView,
    val toolbarTitle: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}

/** A view of the invitation's kind, added to the invitation screen. */
interface BaseBinding {
    val root: View
}

/** view_invitation_resend: resend the invitation, or unlock the report instead. */
class ResendInvitationBinding(override val root: ConstraintLayout, val firstButton: AppCompatButton, val secondButton: AppCompatButton) : BaseBinding

/** view_invitation_remind: remind the partner of the invitation. */
class RemindInvitationBinding(override val root: ConstraintLayout, val firstButton: AppCompatButton) : BaseBinding

/** view_invitation_unlock: unlock the report without waiting for the partner. */
class UnlockInvitationBinding(override val root: ConstraintLayout, val secondButton: AppCompatButton) : BaseBinding

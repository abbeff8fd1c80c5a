/*
 * Binds layout fragment_astrologer_chat_alert_me: each property maps to an id of the same name
 * with the alertMe prefix, so closeButton comes from alertMeCloseButton. Unlike the detached
 * inflate of the other bindings, inflate hands attachToParent straight to the inflater and binds
 * whatever view it returns.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of layout fragment_astrologer_chat_alert_me, the alert-me screen. */
class AstrologerChatAlertMeBinding(
    private val rootView: ConstraintLayout,
    val closeButton: AppCompatImageView,
    val title: AppCompatTextView,
    val subtitle: AppCompatTextView,
    val consentCheckbox: AppCompatCheckBox,
    val confirmButton: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AstrologerChatAlertMeBinding {
            val view = inflater.inflate(R.layout.fragment_astrologer_chat_alert_me, parent, attachToParent)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): AstrologerChatAlertMeBinding {
            // Throws NullPointerException with the resource name of the first id not found, in the
            // order listed below.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The view given must be a ConstraintLayout, or the cast throws.
            return AstrologerChatAlertMeBinding(
                view as ConstraintLayout,
                find(R.id.alertMeCloseButton),
                find(R.id.alertMeTitle),
                find(R.id.alertMeSubtitle),
                find(R.id.alertMeConsentCheckbox),
                find(R.id.alertMeConfirmButton),
            )
        }
    }
}

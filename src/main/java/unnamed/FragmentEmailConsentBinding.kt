/*
 * Inflates the email-consent page and binds its root ConstraintLayout with the consent text,
 * confirm button and skip text; the root is attached to parent only when asked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_email_consent (the onboarding's email-consent page). */
class FragmentEmailConsentBinding(
    private val rootView: ConstraintLayout,
    val consentText: TextView,
    val confirmButton: AppCompatButton,
    val emailSkipButton: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEmailConsentBinding {
            val view = inflater.inflate(R.layout.fragment_email_consent, parent, false)
            // Adding after inflation keeps one path for both flags; with attachToParent true,
            // parent must be non-null or the !! throws.
            if (attachToParent) parent!!.addView(view)
            // Arguments bind by position, so the lookups must stay in the constructor's field
            // order.
            return FragmentEmailConsentBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.consentText),
                view.findViewById(R.id.confirmButton),
                view.findViewById(R.id.emailSkipButton),
            )
        }
    }
}

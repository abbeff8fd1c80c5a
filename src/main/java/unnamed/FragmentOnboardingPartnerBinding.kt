/*
 * Inflates a partner page and binds its icon, title, body, confirm and skip buttons, and the
 * loader view wrapped in Loader, to its ConstraintLayout root. Loader holds only that one view, so
 * showing or hiding it goes through its root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_onboarding_partner (the onboarding's partner pages). */
class FragmentOnboardingPartnerBinding(
    private val rootView: ConstraintLayout,
    val iconView: AppCompatImageView,
    val title: TextView,
    val bodyText: TextView,
    val confirmButton: AppCompatButton,
    val skipButton: AppCompatButton,
    val overlayLoader: Loader,
) : ViewBinding {

    /** The loader over the page, shown while the invitation is made. */
    class Loader(val root: View)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingPartnerBinding {
            val view = inflater.inflate(R.layout.fragment_onboarding_partner, parent, false)
            // With attachToParent true a null parent throws at the !!, unlike the bindings that
            // use a safe call.
            if (attachToParent) parent!!.addView(view)
            // Each partner id fills the field of the same role by position; a missing id makes
            // findViewById return null and fails the constructor's non-null check.
            return FragmentOnboardingPartnerBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.partnerIcon),
                view.findViewById(R.id.partnerTitle),
                view.findViewById(R.id.partnerBody),
                view.findViewById(R.id.partnerConfirmButton),
                view.findViewById(R.id.partnerSkipButton),
                Loader(view.findViewById(R.id.partnerLoader)),
            )
        }
    }
}

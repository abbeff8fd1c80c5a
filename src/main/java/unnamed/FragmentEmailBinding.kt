/*
 * Inflates fragment_email and wraps its ConstraintLayout root with the email-submission view and
 * the skip text found beneath it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.submitemail.SubmitEmailView

/** The view binding of layout fragment_email (the onboarding's email page). */
class FragmentEmailBinding(
    private val rootView: ConstraintLayout,
    val submitEmailView: SubmitEmailView,
    val emailSkipButton: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEmailBinding {
            val view = inflater.inflate(R.layout.fragment_email, parent, false)
            // Inflation used parent only for layout params, so the view is added here; a null
            // parent with attachToParent true throws at the !!.
            if (attachToParent) parent!!.addView(view)
            // Views are looked up by id with no null check of their own.
            return FragmentEmailBinding(view as ConstraintLayout, view.findViewById(R.id.submitEmailView), view.findViewById(R.id.emailSkipButton))
        }
    }
}

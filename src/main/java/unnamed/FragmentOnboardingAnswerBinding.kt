/*
 * Inflates an onboarding question page and binds its title, description, option list and next and
 * skip buttons to the LinearLayout root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_onboarding_answer (an onboarding question page). */
class FragmentOnboardingAnswerBinding(
    private val rootView: LinearLayout,
    val optionListTitle: TextView,
    val optionListDescription: TextView,
    val optionList: SelectionListView,
    val optionNext: AppCompatButton,
    val optionSkip: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingAnswerBinding {
            val view = inflater.inflate(R.layout.fragment_onboarding_answer, parent, false)
            // Inflation left the view detached; it is added here only when asked, and a null
            // parent then throws at the !!.
            if (attachToParent) parent!!.addView(view)
            // Lookups have no null check of their own, so a missing id fails at the constructor's
            // non-null parameter check rather than with the id's name.
            return FragmentOnboardingAnswerBinding(
                view as LinearLayout,
                view.findViewById(R.id.optionListTitle),
                view.findViewById(R.id.optionListDescription),
                view.findViewById(R.id.optionList),
                view.findViewById(R.id.optionNext),
                view.findViewById(R.id.optionSkip),
            )
        }
    }
}

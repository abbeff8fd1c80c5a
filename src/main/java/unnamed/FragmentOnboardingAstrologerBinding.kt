/*
 * Inflates the astrologer page and binds its content layout and next and skip buttons to the
 * ConstraintLayout root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_onboarding_astrologer (the onboarding's astrologer page). */
class FragmentOnboardingAstrologerBinding(
    private val rootView: ConstraintLayout,
    val layout: ConstraintLayout,
    val button: AppCompatButton,
    val optionSkip: AppCompatButton,
) : ViewBinding {

    /**
     * Returns the root already typed as ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingAstrologerBinding {
            val view = inflater.inflate(R.layout.fragment_onboarding_astrologer, parent, false)
            if (attachToParent) parent!!.addView(view)
            // astrologerContent fills layout, astrologerNextButton fills button and
            // astrologerSkipButton fills optionSkip; arguments go by position, so reordering them
            // would bind the wrong views or fail the casts.
            return FragmentOnboardingAstrologerBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.astrologerContent),
                view.findViewById(R.id.astrologerNextButton),
                view.findViewById(R.id.astrologerSkipButton),
            )
        }
    }
}

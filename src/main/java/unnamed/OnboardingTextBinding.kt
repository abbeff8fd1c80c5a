/*
 * Holds the text-only onboarding page's root, its two texts and its next button, and builds them
 * through inflate, which attaches the root to the parent only when asked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_onboarding_text (the onboarding's pages of text alone). */
class OnboardingTextBinding(
    private val rootView: LinearLayout,
    val primaryText: TextView,
    val secondaryText: TextView,
    val nextButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OnboardingTextBinding {
            val view = inflater.inflate(R.layout.fragment_onboarding_text, parent, false)
            // A true attachToParent needs a non-null parent or the !! throws; the cast and lookups
            // below assume the root is a LinearLayout holding the three ids.
            if (attachToParent) parent!!.addView(view)
            return OnboardingTextBinding(
                view as LinearLayout,
                view.findViewById(R.id.pagePrimaryText),
                view.findViewById(R.id.pageSecondaryText),
                view.findViewById(R.id.pageNextButton),
            )
        }
    }
}

/*
 * Inflates the zodiac sign page and keeps its LinearLayout root, title text and option grid, and
 * getRoot returns that root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.onboarding.newone.view.optionlistview.OptionButtonGridView

/** The view binding of layout fragment_onboarding_zodiac_sign (the anonymous onboarding's sign page). */
class FragmentOnboardingZodiacSignBinding(
    private val rootView: LinearLayout,
    val state: TextView,
    val items: OptionButtonGridView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates unattached first, then adds the view to parent itself when attachToParent is
         * true, so the view cast and searched is always the layout's own root; a true flag with a
         * null parent throws at parent!!.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingZodiacSignBinding {
            val view = inflater.inflate(R.layout.fragment_onboarding_zodiac_sign, parent, false)
            if (attachToParent) parent!!.addView(view)
            return FragmentOnboardingZodiacSignBinding(
                view as LinearLayout,
                view.findViewById(R.id.zodiacSignTitle),
                view.findViewById(R.id.zodiacSignItems),
            )
        }
    }
}

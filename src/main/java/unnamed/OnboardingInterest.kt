/*
 * Lists the onboarding interests, each giving its own localized title and the width of that title
 * as drawn. The action and isChecked fields live on enum constants, which are single shared
 * instances, so any state set on them is seen wherever that interest is used.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class OnboardingInterest : TextMeasurer {
    Money {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.onboarding_interests_money)
        }
    },
    Business {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.onboarding_interests_business)
        }
    },
    Friends {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.onboarding_interests_friends)
        }
    },
    Love {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.onboarding_interests_love)
        }
    },
    Family {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.onboarding_interests_family)
        }
    },
    Career {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.onboarding_interests_career)
        }
    };

    /**
     * Each constant overrides this with its own string resource, and getMeasureText builds on it.
     */
    abstract fun getTitle(context: Context): String

    /**
     * Mutable state on an enum constant is global and persists until reassigned.
     */
    var action: ((OnboardingInterest) -> Unit)? = null

    var isChecked: Boolean = false

    /**
     * Measures the localized title at 16 sp, converted to pixels for this context, in the
     * gothic_a1_regular font, so the width changes with locale and display density.
     */
    override fun getMeasureText(context: Context): Float {
        val title = getTitle(context)
        val fontSize = spToPx(16, context)
        return measureTextWidth(title, fontSize, loadFont(R.font.gothic_a1_regular, context))
    }
}

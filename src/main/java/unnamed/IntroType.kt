/*
 * Two intro variants, each supplying its own illustration drawable and a title read from string
 * resources through the given Context, so callers pick content by enum constant instead of
 * branching.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class IntroType {
    CreateIntro {
        override fun drawableId(): Int {
            return R.drawable.ill_onboarding_create_a_new
        }

        override fun title(context: Context): String {
            return context.getString(R.string.createNew_label_description)
        }
    },

    RekindleIntro {
        override fun drawableId(): Int {
            return R.drawable.ill_onboarding_rekindle_me
        }

        override fun title(context: Context): String {
            return context.getString(R.string.rekindle_label_description)
        }
    };

    abstract fun drawableId(): Int

    abstract fun title(context: Context): String
}

/*
 * Two guide kinds, each supplying its own localized title, two scope lines, background image URL
 * and gradient drawable. Methods that take a Context resolve strings at call time from the Context
 * passed in; the background URL and gradient id need none. Callers branch by calling these members
 * on a constant rather than with a when over the constants.
 */
package unnamed

import android.content.Context

enum class GuideType2 {
    Create {
        override fun scopeList(context: Context): List<String> {
            return listOf(context.getString(2131953111), context.getString(2131953112))
        }

        override fun title(context: Context): String {
            return context.getString(2131953113)
        }

        override fun backgroundUrl(): String {
            return CreateGuideBackground.url
        }

        override fun gradientDrawableId(): Int {
            return 2131231720
        }
    },
    Rekindle {
        override fun scopeList(context: Context): List<String> {
            return listOf(context.getString(2131953114), context.getString(2131953116))
        }

        override fun title(context: Context): String {
            return context.getString(2131953117)
        }

        override fun backgroundUrl(): String {
            return RekindleGuideBackground.url
        }

        override fun gradientDrawableId(): Int {
            return 2131231719
        }
    };

    /**
     * Each constant returns exactly two entries, in a fixed order.
     */
    abstract fun scopeList(context: Context): List<String>

    abstract fun backgroundUrl(): String

    abstract fun gradientDrawableId(): Int

    abstract fun title(context: Context): String
}

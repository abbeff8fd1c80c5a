/*
 * Guide variants share the same title, subtitle and toolbar strings and differ only in the blur
 * image URL each returns. The text methods need a Context to resolve string resources, while the
 * URL comes from constants.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class GuideVariant {
    Create {
        override fun blurImageUrl(): String = BlurGuideConstants.blurGuideKey
    },
    Rekindle {
        override fun blurImageUrl(): String = RelationshipCreateBlurGuide.guideKey
    };

    fun title(context: Context): String {
        return context.getString(R.string.relationship_guide_fullAccess_title)
    }

    fun subtitle(context: Context): String {
        return context.getString(R.string.relationship_guide_fullAccess_subtitle)
    }

    fun toolbar(context: Context): String {
        return context.getString(R.string.relationship_guide)
    }

    /**
     * Each constant supplies its own key from a constants holder.
     */
    abstract fun blurImageUrl(): String
}

package unnamed

import androidx.annotation.StringRes
import genesis.nebula.R
import unnamed.ScreenSource.GuidesSource.GuideType2

/**
 * A page of the Guides tab: a guide kind, listed in remote config by its key, and its tab's title.
 */
sealed class GuideTab(val type: GuideType2, @StringRes val titleRes: Int) {

    /** The articles list. */
    object Articles : GuideTab(GuideType2.Articles, R.string.guide_tab_articles)

    /** The relationship guide, which begins with the choice of its flow. */
    object Relationships : GuideTab(GuideType2.Relationships, R.string.guide_tab_relationships)

    companion object {
        /** The kind listed under key; null for a key no kind has. */
        fun of(key: String): GuideTab? = listOf(Articles, Relationships).firstOrNull { it.type.key == key }
    }
}

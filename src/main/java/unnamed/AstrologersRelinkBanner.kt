package unnamed

import android.content.Context
import genesis.nebula.module.common.model.astrologer.Astrologer

/**
 * The feed's banner that leads to the astrologers (HoroscopeFeedPresenter builds it from an
 * astrologer relink): its texts, the astrologer it shows if any, whether it is marked new, and the
 * relink's action.
 */
data class AstrologersRelinkBanner(
    val title: String,
    val subtitle: String,
    val astrologer: Astrologer?,
    val isNew: Boolean,
    val action: (Any) -> Unit,
) : CalendarModel, TitledContent {
    companion object {
        /** Missing texts are left empty. */
        fun create(
            context: Context,
            title: String?,
            subtitle: String?,
            astrologer: Astrologer?,
            isNew: Boolean,
            action: (Any) -> Unit,
        ) = AstrologersRelinkBanner(title.orEmpty(), subtitle.orEmpty(), astrologer, isNew, action)
    }
}

/** The banner that shows this astrologer. */
fun Astrologer.toAstrologerRelink(
    context: Context,
    title: String?,
    subtitle: String?,
    isNew: Boolean,
    action: (Any) -> Unit,
) = AstrologersRelinkBanner.create(context, title, subtitle, this, isNew, action)

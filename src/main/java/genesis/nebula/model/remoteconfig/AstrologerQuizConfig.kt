package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.config.AstrologerQuizConfigEntity
import unnamed.ClickableSection

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. place is where the astrologers catalog shows the match quiz's banner.
 */
class AstrologerQuizConfig(
    @SerializedName("quiz_place")
    val place: Place? = null,
    /** The welcome shows its Skip button. */
    @SerializedName("enable_skip")
    val enableSkip: Boolean = false,
    /** The system Back skips the quiz too. */
    @SerializedName("enable_system_skip")
    val enableSystemSkip: Boolean = false,
    /** How the quiz's host shows its progress: a percentage text, or a bar with a dot at each page's percent. */
    @SerializedName("progress_type")
    val progressType: AstrologerQuizConfigEntity.ProgressType? = null,
    /** The quiz's pages, in order (QuizPresenter). */
    val pages: List<AstrologerQuizConfigEntity.Page> = emptyList(),
    /** The steps of the loader that follows the last page (MatchQuizPresenter). */
    val loader: List<AstrologerQuizConfigEntity.LoaderOption> = emptyList(),
) {
    enum class Place {
        @SerializedName("before_first_category")
        BeforeFirstCategory,

        @SerializedName("after_first_category")
        AfterFirstCategory,

        @SerializedName("none")
        None,
    }
}

/** The steps of the loader shown after the quiz's last page, in order. */
fun getLoader(config: AstrologerQuizConfig): List<AstrologerQuizConfigEntity.LoaderOption> = config.loader

/** The match quiz is offered: its config names a place for it. */
fun isAvailable(config: AstrologerQuizConfig): Boolean = config.place != null && config.place != AstrologerQuizConfig.Place.None

/** The catalog's quiz banner at the config's place, opening the quiz by [action]; none when the quiz is not offered. */
fun AstrologerQuizConfig.map(action: () -> Unit): ClickableSection? =
    if (isAvailable(this)) ClickableSection(ClickableSection.InsertPosition.valueOf(place!!.name), action) else null

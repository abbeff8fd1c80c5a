package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The first-run start screen's remote config ("start_screen_config"), parsed by Gson: the options
 * of the test and the option in force; the screen reads the chosen option's type, title and scopes.
 */
class StartScreenConfig(
    val option: String?,
    val configs: List<OptionConfig>?,
) {
    enum class Type {
        @SerializedName("list")
        List,

        @SerializedName("rating")
        Rating,

        @SerializedName("jobs")
        Jobs,

        @SerializedName("simple")
        Simple,
    }

    class OptionConfig(
        @SerializedName("option_name")
        val optionName: String,
        val type: Type?,
        val title: String?,
        val scopes: List<String>?,
    )
}

/** The option in force; none when the config names an option it does not hold. */
private val StartScreenConfig.selected: StartScreenConfig.OptionConfig?
    get() = configs?.firstOrNull { it.optionName == option }

val StartScreenConfig.type: StartScreenConfig.Type?
    get() = selected?.type

val StartScreenConfig.title: String?
    get() = selected?.title

val StartScreenConfig.scopes: List<String>?
    get() = selected?.scopes

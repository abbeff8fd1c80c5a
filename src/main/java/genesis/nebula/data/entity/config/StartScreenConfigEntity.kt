/*
 * Gson entity for start screen settings: the selected option name plus a list of per-option
 * configs, each with an optional display type, title and scopes.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class StartScreenConfigEntity(
    val option: String,
    val configs: List<OptionConfig>,
) {
    /**
     * The constant names must match ScreenOptionType, because the mapper converts them by name.
     */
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

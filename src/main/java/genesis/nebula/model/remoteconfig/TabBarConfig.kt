package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.MainTab

/**
 * One bottom-bar option: its tabs in order. A tab of a type that this build does not know parses
 * with a null type and is skipped.
 */
class TabBarConfig(
    @SerializedName("option_name")
    val optionName: String,
    val items: List<Tab>,
    @SerializedName("free_minutes_dot_badge")
    val freeMinutesDotBadge: String?,
    @SerializedName("free_minutes_badge_count_to_hide")
    val freeMinutesBadgeCountToHide: Int?,
    @SerializedName("selected_item")
    val selectedTab: Tab.Type?,
) {

    /**
     * title and icon (a URL) replace the tab's own label and icon when given.
     */
    class Tab(
        val type: Type?,
        val title: String? = null,
        val icon: String? = null,
    ) {
        enum class Type {
            @SerializedName("horoscope")
            Horoscope,

            @SerializedName("compatibility")
            Compatibility,

            @SerializedName("astrologers")
            Astrologers,

            @SerializedName("nebulatalk")
            Nebulatalk,

            @SerializedName("guides")
            Guides,
        }
    }
}

/**
 * The bottom-bar tab that shows a configured tab type.
 */
fun TabBarConfig.Tab.Type.map(): MainTab = when (this) {
    TabBarConfig.Tab.Type.Horoscope -> MainTab.HOROSCOPE
    TabBarConfig.Tab.Type.Compatibility -> MainTab.COMPATIBILITY
    TabBarConfig.Tab.Type.Astrologers -> MainTab.ASTROLOGERS
    TabBarConfig.Tab.Type.Nebulatalk -> MainTab.NEBULATALK
    TabBarConfig.Tab.Type.Guides -> MainTab.GUIDES
}

/*
 * Gson model of one tab bar variant: its name, its ordered tabs, free-minutes badge settings and
 * the tab type selected at start.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class TabBarConfigEntity(
    @SerializedName("option_name")
    val optionName: String,
    val items: List<Tab>,
    @SerializedName("free_minutes_dot_badge")
    val freeMinutesDotBadge: String?,
    @SerializedName("free_minutes_badge_count_to_hide")
    val freeMinutesBadgeCountToHide: Int?,
    @SerializedName("selected_item")
    val selectedTab: Tab.Type?
) {

    class Tab(
        val type: Type?,
        val title: String? = null,
        val icon: String? = null
    ) {
        /**
         * Constant names must match TabType, because mapping uses valueOf(name); JSON names can
         * differ, so "personalized_horoscope" becomes HomePage.
         */
        enum class Type {
            @SerializedName("personalized_horoscope") HomePage,
            @SerializedName("compatibility") Compatibility,
            @SerializedName("astrologers") Astrologers,
            @SerializedName("chatroom") Chatroom,
            @SerializedName("readings") Readings,
            @SerializedName("pdf_readings") PdfReadings,
            @SerializedName("ui_readings") UiReadings
        }
    }
}

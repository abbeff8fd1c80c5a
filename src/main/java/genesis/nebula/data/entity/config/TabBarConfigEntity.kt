/*
 * Gson model of one tab bar variant: its option name, the ordered tabs, the free-minutes badge
 * settings and which tab starts selected. TabBarOptionConfigEntity holds a list of these, and the
 * mapper converts each into a TabBarOption.
 */
package genesis.nebula.data.entity.config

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
    val selectedTab: Tab.Type?,
) {

    class Tab(
        val type: Type?,
        val title: String? = null,
        val icon: String? = null,
    ) {
        /**
         * The mapper converts these constants by name through TabType.valueOf, so each one needs a
         * TabType constant with the same name. The JSON keys differ from those names; for example,
         * "personalized_horoscope" gives HomePage.
         */
        enum class Type {
            @SerializedName("personalized_horoscope")
            HomePage,

            @SerializedName("compatibility")
            Compatibility,

            @SerializedName("astrologers")
            Astrologers,

            @SerializedName("chatroom")
            Chatroom,

            @SerializedName("readings")
            Readings,

            @SerializedName("pdf_readings")
            PdfReadings
        }
    }
}

/*
 * Describes the home page layout as Gson reads it: a named option holding ordered sections, each
 * with an optional period, an optional title and an ordered list of components. Each period
 * constant carries the HoroscopeType used for it, and components are tokens whose JSON strings are
 * fixed by their SerializedName annotations.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import genesis.nebula.model.horoscope.HoroscopeType

class HomePageConfigEntity(
    @SerializedName("option_name") val optionName: String,
    val sections: List<Section>,
) {
    class Section(
        val type: Type?,
        val title: String?,
        val components: List<Component>,
    ) {
        /**
         * Every constant overrides the abstract horoscopeType in its own body, so a new constant
         * will not compile until it chooses a HoroscopeType.
         */
        enum class Type {
            @SerializedName("yesterday")
            Yesterday {
                override val horoscopeType: HoroscopeType = HoroscopeType.YESTERDAY
            },

            @SerializedName("today")
            Today {
                override val horoscopeType: HoroscopeType = HoroscopeType.TODAY
            },

            @SerializedName("tomorrow")
            Tomorrow {
                override val horoscopeType: HoroscopeType = HoroscopeType.TOMORROW
            },

            @SerializedName("week")
            Week {
                override val horoscopeType: HoroscopeType = HoroscopeType.WEEK
            },

            @SerializedName("month")
            Month {
                override val horoscopeType: HoroscopeType = HoroscopeType.MONTH
            },

            /**
             * JSON year and next_year map to YEAR_NF and NEXT_YEAR_NF, unlike the other periods,
             * whose HoroscopeType shares their name.
             */
            @SerializedName("year")
            Year {
                override val horoscopeType: HoroscopeType = HoroscopeType.YEAR_NF
            },

            @SerializedName("next_year")
            NextYear {
                override val horoscopeType: HoroscopeType = HoroscopeType.NEXT_YEAR_NF
            };

            /**
             * Fixed per constant and never null.
             */
            abstract val horoscopeType: HoroscopeType
        }

        @Suppress("unused", "EnumEntryName")
        enum class Component {
            @SerializedName("promo_new_year")
            PromoNewYear,

            @SerializedName("birth_chart_info")
            BirthChartInfo,

            @SerializedName("horoscope")
            Horoscope,

            @SerializedName("spheres")
            Spheres,

            @SerializedName("spheres_expanded")
            SpheresExpanded,

            @SerializedName("special_offer")
            SpecialOffer,

            @SerializedName("lunar_calendar")
            LunarCalendar,

            @SerializedName("key_event")
            KeyEvent,

            @SerializedName("tips")
            Tips,

            @SerializedName("marital_status")
            MaritalStatus,

            /**
             * The constant name drops the old_ prefix of its JSON string old_compatibility_relink.
             */
            @SerializedName("old_compatibility_relink")
            CompatibilityRelink,

            @SerializedName("compatibility_reports")
            CompatibilityReports,

            @SerializedName("relationship_advisor")
            RelationshipAdvisor,

            /**
             * The section_header_* values are separate components in the list, not part of
             * Section.title.
             */
            @SerializedName("section_header_comet")
            SectionHeaderComet,

            @SerializedName("section_header_stars")
            SectionHeaderStars,

            @SerializedName("section_header_moon")
            SectionHeaderMoon,

            @SerializedName("section_header_moon_left")
            SectionHeaderMoonLeft,

            @SerializedName("focus")
            Focus,

            @SerializedName("focus_and_mood")
            FocusAndMood,

            @SerializedName("feedback_form")
            FeedbackForm,

            @SerializedName("quote")
            Quote,

            @SerializedName("yes_and_no")
            YesAndNo,

            @SerializedName("tarot")
            Tarot,

            /**
             * Gson matches this string exactly, so changing biorythms changes which server value
             * parses to Biorythms.
             */
            @SerializedName("biorythms")
            Biorythms,

            @SerializedName("yearly_greeting")
            YearlyGreeting,

            @SerializedName("yearly_focus")
            YearlyFocus,

            @SerializedName("element")
            Element,

            @SerializedName("planets")
            Planets,

            @SerializedName("events")
            Events,

            @SerializedName("months")
            Months,

            @SerializedName("advisor")
            Advisor,

            @SerializedName("important_days")
            ImportantDays,

            @SerializedName("super_power")
            SuperPower,
        }
    }
}

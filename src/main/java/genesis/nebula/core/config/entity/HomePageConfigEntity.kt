/*
 * Gson-shaped model of the home page layout from remote config: a named option holding ordered
 * sections, each with an optional horoscope period, an optional title and a list of component
 * kinds. JSON strings are matched to enum constants through SerializedName, and
 * HomePageConfigEntity.map later converts each constant by its Kotlin name, so the names here must
 * stay in step with SectionType and SectionComponent.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.horoscope.HoroscopeType

/**
 * optionName is read from the option_name key; sections keep their JSON order through map.
 */
class HomePageConfigEntity(
    @SerializedName("option_name") val optionName: String,
    val sections: List<Section>,
) {

    /**
     * type and title may be null when the keys are absent or the type string matches no constant.
     */
    class Section(
        val type: Type?,
        val title: String?,
        val components: List<Component>,
    ) {

        /**
         * Each period pairs its JSON value with a HoroscopeType, but map uses only the constant
         * name, so "year" parses to Year, which carries YEAR_NF yet becomes SectionType.Year.
         */
        enum class Type(val horoscopeType: HoroscopeType) {
            @SerializedName("yesterday")
            Yesterday(HoroscopeType.YESTERDAY),

            @SerializedName("today")
            Today(HoroscopeType.TODAY),

            @SerializedName("tomorrow")
            Tomorrow(HoroscopeType.TOMORROW),

            @SerializedName("week")
            Week(HoroscopeType.WEEK),

            @SerializedName("month")
            Month(HoroscopeType.MONTH),

            @SerializedName("year")
            Year(HoroscopeType.YEAR_NF),

            @SerializedName("next_year")
            NextYear(HoroscopeType.NEXT_YEAR_NF),
        }

        /**
         * Component kinds a section can show; JSON values and constant names differ in places, as
         * "old_compatibility_relink" parses to CompatibilityRelink, and only the constant name
         * reaches SectionComponent.
         */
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

            @SerializedName("old_compatibility_relink")
            CompatibilityRelink,

            @SerializedName("compatibility_reports")
            CompatibilityReports,

            @SerializedName("relationship_advisor")
            RelationshipAdvisor,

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

/*
 * Birth chart configuration read from JSON: a list of sections, each with an optional type and a
 * list of components, plus an optional button title. Gson reads each enum value by the snake_case
 * string in its @SerializedName, not by the Kotlin constant name. It reads a string that matches
 * no constant as null, which the nullable section type allows.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * unlockButtonTitle is read from the main_button_title key, not from a key named after the
 * property.
 */
class BirthChartConfigEntity(
    val sections: List<SectionConfig>,
    @SerializedName("main_button_title") val unlockButtonTitle: String?,
) {
    /**
     * One section: type names its kind, and components holds its entries in the order the JSON
     * array gives them.
     */
    class SectionConfig(
        val type: Type?,
        val components: List<Component>,
    ) {
        /**
         * Section kinds. Each constant name must also exist in BirthChartSectionType, because the
         * mapper converts by name with valueOf.
         */
        enum class Type {
            @SerializedName("header")
            Header,

            @SerializedName("tab_control")
            TabControl,

            @SerializedName("planets")
            Planets,

            @SerializedName("houses")
            Houses,

            @SerializedName("traits")
            Traits,
        }

        /**
         * Component kinds, matched to BirthChartComponent by Kotlin constant name, not by JSON
         * string. Renaming a constant here without the same change there makes valueOf throw
         * IllegalArgumentException.
         */
        enum class Component {
            @SerializedName("compact_header")
            CompactHeader,

            @SerializedName("section_header_old_moon")
            SectionHeaderOldMoon,

            @SerializedName("section_header_moon_down")
            SectionHeaderMoonDown,

            @SerializedName("section_header_moon")
            SectionHeaderMoon,

            @SerializedName("section_header_stars")
            SectionHeaderStars,

            @SerializedName("section_header_star_comet")
            SectionHeaderStarComet,

            @SerializedName("section_header_comet")
            SectionHeaderComet,

            @SerializedName("section_header_polar_star")
            SectionHeaderPolarStar,

            /**
             * The JSON value birth_chart becomes NatalChart, so BirthChartComponent needs a
             * constant named NatalChart.
             */
            @SerializedName("birth_chart")
            NatalChart,

            @SerializedName("birth_chart_explain")
            BirthChartExplain,

            @SerializedName("big_three")
            BigThree,

            @SerializedName("advisor_general_relink")
            AdvisorGeneralRelink,

            @SerializedName("personal_planets")
            PersonalPlanets,

            @SerializedName("social_planets")
            SocialPlanets,

            @SerializedName("generational_planets")
            GenerationalPlanets,

            @SerializedName("dominant_element")
            DominantElement,

            @SerializedName("dominant_modality")
            DominantModality,

            /**
             * Traits also appears in Type, but the two are separate enums, so the string traits is
             * read by whichever field is being filled.
             */
            @SerializedName("traits")
            Traits,

            @SerializedName("symbols")
            Symbols,

            @SerializedName("horoscopes")
            Horoscopes,

            @SerializedName("affirmations")
            Affirmations,

            @SerializedName("influential_houses")
            InfluentialHouses,

            @SerializedName("relationship_houses")
            RelationshipHouses,

            @SerializedName("other_houses")
            OtherHouses;
        }
    }
}

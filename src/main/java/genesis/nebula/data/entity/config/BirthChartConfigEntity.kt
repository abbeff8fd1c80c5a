/*
 * Birth chart layout read by Gson. It holds an ordered list of sections, each with a type and the
 * components it shows, plus the unlock button title. SerializedName ties each enum constant to its
 * JSON string, while the mapper resolves the Kotlin constant names against BirthChartSectionType
 * and BirthChartComponent. Renaming a constant here therefore needs a matching domain constant.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * JSON main_button_title is read into unlockButtonTitle.
 */
internal class BirthChartConfigEntity(
    val sections: List<SectionConfig>,
    @SerializedName("main_button_title") val unlockButtonTitle: String?,
) {
    /**
     * The type and the component entries are nullable because Gson turns an enum string it does
     * not recognise into null instead of failing.
     */
    class SectionConfig(
        val type: Type?,
        val components: List<Component?>,
    ) {
        /**
         * Section kinds. An unknown JSON type leaves the section's type null.
         */
        enum class Type {
            @SerializedName("header") Header,
            @SerializedName("tab_control") TabControl,
            @SerializedName("planets") Planets,
            @SerializedName("houses") Houses,
            @SerializedName("traits") Traits,
        }

        enum class Component {
            @SerializedName("compact_header") CompactHeader,
            @SerializedName("section_header_old_moon") SectionHeaderOldMoon,
            @SerializedName("section_header_moon_down") SectionHeaderMoonDown,
            @SerializedName("section_header_moon") SectionHeaderMoon,
            @SerializedName("section_header_stars") SectionHeaderStars,
            @SerializedName("section_header_star_comet") SectionHeaderStarComet,
            @SerializedName("section_header_comet") SectionHeaderComet,
            @SerializedName("section_header_polar_star") SectionHeaderPolarStar,
            /**
             * JSON birth_chart maps to NatalChart, so the mapper looks up NatalChart in
             * BirthChartComponent.
             */
            @SerializedName("birth_chart") NatalChart,
            @SerializedName("birth_chart_explain") BirthChartExplain,
            @SerializedName("big_three") BigThree,
            @SerializedName("advisor_general_relink") AdvisorGeneralRelink,
            @SerializedName("personal_planets") PersonalPlanets,
            @SerializedName("social_planets") SocialPlanets,
            @SerializedName("generational_planets") GenerationalPlanets,
            @SerializedName("dominant_element") DominantElement,
            @SerializedName("dominant_modality") DominantModality,
            @SerializedName("traits") Traits,
            @SerializedName("symbols") Symbols,
            @SerializedName("horoscopes") Horoscopes,
            @SerializedName("affirmations") Affirmations,
            @SerializedName("influential_houses") InfluentialHouses,
            @SerializedName("relationship_houses") RelationshipHouses,
            @SerializedName("other_houses") OtherHouses,
        }
    }
}

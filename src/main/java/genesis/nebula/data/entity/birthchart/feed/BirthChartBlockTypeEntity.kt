/*
 * Lists every block type the birth chart feed can send, and Gson reads each JSON string into its
 * constant through SerializedName. The block mapper then converts a constant to the domain block
 * type by comparing constant names. So the wire strings matter only for parsing, and the constant
 * names matter only for mapping. If a constant is renamed and the domain enum has no constant of
 * the new name, blocks of that type map to null and drop out.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

enum class BirthChartBlockTypeEntity {
    /**
     * Outer planet descriptions. Each wire string joins a section prefix to underscored parts,
     * while the constant uses the camel-cased form.
     */
    @SerializedName("generationalPlanets_neptune_description")
    GenerationalPlanetsNeptuneDescription,

    @SerializedName("generationalPlanets_pluto_description")
    GenerationalPlanetsPlutoDescription,

    @SerializedName("generationalPlanets_uranus_description")
    GenerationalPlanetsUranusDescription,

    /**
     * Twelve house descriptions, first through twelfth, followed by twelve house planet
     * descriptions in the same order.
     */
    @SerializedName("houses_first_description")
    HousesFirstDescription,

    @SerializedName("houses_second_description")
    HousesSecondDescription,

    @SerializedName("houses_third_description")
    HousesThirdDescription,

    @SerializedName("houses_fourth_description")
    HousesFourthDescription,

    @SerializedName("houses_fifth_description")
    HousesFifthDescription,

    @SerializedName("houses_sixth_description")
    HousesSixthDescription,

    @SerializedName("houses_seventh_description")
    HousesSeventhDescription,

    @SerializedName("houses_eighth_description")
    HousesEighthDescription,

    @SerializedName("houses_ninth_description")
    HousesNinthDescription,

    @SerializedName("houses_tenth_description")
    HousesTenthDescription,

    @SerializedName("houses_eleventh_description")
    HousesEleventhDescription,

    @SerializedName("houses_twelfth_description")
    HousesTwelfthDescription,

    /**
     * Same run of houses as above, with the planet suffix; each string must match the feed
     * exactly, including case.
     */
    @SerializedName("houses_first_planet_description")
    HousesFirstPlanetDescription,

    @SerializedName("houses_second_planet_description")
    HousesSecondPlanetDescription,

    @SerializedName("houses_third_planet_description")
    HousesThirdPlanetDescription,

    @SerializedName("houses_fourth_planet_description")
    HousesFourthPlanetDescription,

    @SerializedName("houses_fifth_planet_description")
    HousesFifthPlanetDescription,

    @SerializedName("houses_sixth_planet_description")
    HousesSixthPlanetDescription,

    @SerializedName("houses_seventh_planet_description")
    HousesSeventhPlanetDescription,

    @SerializedName("houses_eighth_planet_description")
    HousesEighthPlanetDescription,

    @SerializedName("houses_ninth_planet_description")
    HousesNinthPlanetDescription,

    @SerializedName("houses_tenth_planet_description")
    HousesTenthPlanetDescription,

    @SerializedName("houses_eleventh_planet_description")
    HousesEleventhPlanetDescription,

    @SerializedName("houses_twelfth_planet_description")
    HousesTwelfthPlanetDescription,

    /**
     * Key revelation blocks: three tag blocks for ascendant, moon and sun, then four description
     * blocks.
     */
    @SerializedName("keyRevelations_big3_ascendant_tags")
    KeyRevelationsBig3AscendantTags,

    @SerializedName("keyRevelations_big3_moon_tags")
    KeyRevelationsBig3MoonTags,

    @SerializedName("keyRevelations_big3_sun_tags")
    KeyRevelationsBig3SunTags,

    @SerializedName("keyRevelations_big3_description")
    KeyRevelationsBig3Description,

    @SerializedName("keyRevelations_sun_ascendant_description")
    KeyRevelationsSunAscendantDescription,

    @SerializedName("keyRevelations_element_description")
    KeyRevelationsElementDescription,

    @SerializedName("keyRevelations_modality_description")
    KeyRevelationsModalityDescription,

    /**
     * Five personal planet descriptions; the mapper matches by name, so their order here does not
     * change conversion.
     */
    @SerializedName("personalPlanets_mars_description")
    PersonalPlanetsMarsDescription,

    @SerializedName("personalPlanets_mercury_description")
    PersonalPlanetsMercuryDescription,

    @SerializedName("personalPlanets_moon_description")
    PersonalPlanetsMoonDescription,

    @SerializedName("personalPlanets_sun_description")
    PersonalPlanetsSunDescription,

    @SerializedName("personalPlanets_venus_description")
    PersonalPlanetsVenusDescription,

    /**
     * Two social planet descriptions, following the same prefix and suffix pattern.
     */
    @SerializedName("socialPlanets_jupiter_description")
    SocialPlanetsJupiterDescription,

    @SerializedName("socialPlanets_saturn_description")
    SocialPlanetsSaturnDescription,

    /**
     * Alternative horoscope traits; the Chinese entry's string has an extra horoscope suffix that
     * the others lack, and it must be kept exactly as written.
     */
    @SerializedName("traits_alternativeHoroscopes_aztec")
    TraitsAlternativeHoroscopesAztec,

    @SerializedName("traits_alternativeHoroscopes_celtic")
    TraitsAlternativeHoroscopesCeltic,

    @SerializedName("traits_alternativeHoroscopes_egyptian")
    TraitsAlternativeHoroscopesEgyptian,

    @SerializedName("traits_alternativeHoroscopes_chinese_horoscope")
    TraitsAlternativeHoroscopesChineseHoroscope,

    @SerializedName("traits_alternativeHoroscopes_druid")
    TraitsAlternativeHoroscopesDruid,

    /**
     * Parts made of several words, such as lucky_numbers, keep underscores in the wire string and
     * become one camel-cased word in the constant.
     */
    @SerializedName("traits_mainInsights_day")
    TraitsMainInsightsDay,

    @SerializedName("traits_mainInsights_element")
    TraitsMainInsightsElement,

    @SerializedName("traits_mainInsights_house")
    TraitsMainInsightsHouse,

    @SerializedName("traits_mainInsights_lucky_numbers")
    TraitsMainInsightsLuckyNumbers,

    @SerializedName("traits_mainInsights_ruling_planet")
    TraitsMainInsightsRulingPlanet,

    /**
     * Symbol trait blocks for color, crystal, flower, tarot and zodiac; Gson fills in the block
     * type from these strings before any mapping runs.
     */
    @SerializedName("traits_symbols_color")
    TraitsSymbolsColor,

    @SerializedName("traits_symbols_crystal")
    TraitsSymbolsCrystal,

    @SerializedName("traits_symbols_flower")
    TraitsSymbolsFlower,

    @SerializedName("traits_symbols_tarot")
    TraitsSymbolsTarot,

    @SerializedName("traits_symbols_zodiac")
    TraitsSymbolsZodiac,

    /**
     * Word trait blocks. A feed string outside this whole list has no constant, and Gson's enum
     * adapter reads it as null.
     */
    @SerializedName("traits_words_blessings")
    TraitsWordsBlessings,

    @SerializedName("traits_words_harmony")
    TraitsWordsHarmony,

    @SerializedName("traits_words_health")
    TraitsWordsHealth,

    @SerializedName("traits_words_love")
    TraitsWordsLove,

    @SerializedName("traits_words_power")
    TraitsWordsPower
}

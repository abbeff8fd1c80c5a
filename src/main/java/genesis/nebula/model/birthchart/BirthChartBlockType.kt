/*
 * Catalogs birth chart content blocks, each pairing a fixed string key with the names of the chart
 * parameters that block's text depends on. Constants are grouped by key prefix: generational,
 * personal and social planets take a sign and a house, houses take only their own sign, key
 * revelations take sun, moon or ascendant signs, the dominant element or the modality, and every
 * traits entry takes only sun_sign. Parameter names are plain strings shared between entries, so a
 * name such as sun_sign must be spelled identically everywhere for entries to agree.
 */
package genesis.nebula.model.birthchart

/**
 * key and parameters are fixed per constant at declaration, and no lookup from a key string back
 * to a constant is defined here, so any such mapping must match these exact strings, including
 * their mix of camelCase and underscore segments.
 */
enum class BirthChartBlockType(
    val key: String,
    val parameters: List<String>
) {
    /**
     * Planet entries list the sign parameter before the house parameter; values() returns
     * constants in declaration order, so moving entries also changes their ordinal positions.
     */
    GenerationalPlanetsNeptuneDescription(
        "generationalPlanets_neptune_description",
        listOf("neptune_sign", "neptune_house"),
    ),
    GenerationalPlanetsPlutoDescription(
        "generationalPlanets_pluto_description",
        listOf("pluto_sign", "pluto_house"),
    ),
    GenerationalPlanetsUranusDescription(
        "generationalPlanets_uranus_description",
        listOf("uranus_sign", "uranus_house"),
    ),
    /**
     * The twelve house entries each carry a single parameter, houses_<ordinal>_sign, whose ordinal
     * word matches the one in their key.
     */
    HousesFirstDescription(
        "houses_first_description",
        listOf("houses_first_sign"),
    ),
    HousesSecondDescription(
        "houses_second_description",
        listOf("houses_second_sign"),
    ),
    HousesThirdDescription("houses_third_description", listOf("houses_third_sign")),
    HousesFourthDescription(
        "houses_fourth_description",
        listOf("houses_fourth_sign"),
    ),
    HousesFifthDescription(
        "houses_fifth_description",
        listOf("houses_fifth_sign"),
    ),
    HousesSixthDescription(
        "houses_sixth_description",
        listOf("houses_sixth_sign"),
    ),
    HousesSeventhDescription(
        "houses_seventh_description",
        listOf("houses_seventh_sign"),
    ),
    HousesEighthDescription(
        "houses_eighth_description",
        listOf("houses_eighth_sign"),
    ),
    HousesNinthDescription(
        "houses_ninth_description",
        listOf("houses_ninth_sign"),
    ),
    HousesTenthDescription(
        "houses_tenth_description",
        listOf("houses_tenth_sign"),
    ),
    HousesEleventhDescription(
        "houses_eleventh_description",
        listOf("houses_eleventh_sign"),
    ),
    HousesTwelfthDescription(
        "houses_twelfth_description",
        listOf("houses_twelfth_sign"),
    ),
    /**
     * Each of the three big-three tag entries depends on one sign, while the description entry
     * below combines all three.
     */
    KeyRevelationsBig3AscendantTags(
        "keyRevelations_big3_ascendant_tags",
        listOf("ascendant_sign"),
    ),
    KeyRevelationsBig3MoonTags("keyRevelations_big3_moon_tags", listOf("moon_sign")),
    KeyRevelationsBig3SunTags("keyRevelations_big3_sun_tags", listOf("sun_sign")),
    /**
     * Parameter order here is sun, ascendant, moon, unlike the tag entries above, which are
     * declared ascendant, moon, sun.
     */
    KeyRevelationsBig3Description(
        "keyRevelations_big3_description",
        listOf("sun_sign", "ascendant_sign", "moon_sign"),
    ),
    KeyRevelationsSunAscendantDescription(
        "keyRevelations_sun_ascendant_description",
        listOf("sun_sign", "ascendant_sign"),
    ),
    /**
     * This entry and the modality entry depend on a single chart-wide value rather than on a
     * planet's sign or house.
     */
    KeyRevelationsElementDescription(
        "keyRevelations_element_description",
        listOf("dominant_element"),
    ),
    KeyRevelationsModalityDescription(
        "keyRevelations_modality_description",
        listOf("modality"),
    ),
    PersonalPlanetsMarsDescription(
        "personalPlanets_mars_description",
        listOf("mars_sign", "mars_house"),
    ),
    PersonalPlanetsMercuryDescription(
        "personalPlanets_mercury_description",
        listOf("mercury_sign", "mercury_house"),
    ),
    PersonalPlanetsMoonDescription(
        "personalPlanets_moon_description",
        listOf("moon_sign", "moon_house"),
    ),
    PersonalPlanetsSunDescription(
        "personalPlanets_sun_description",
        listOf("sun_sign", "sun_house"),
    ),
    PersonalPlanetsVenusDescription(
        "personalPlanets_venus_description",
        listOf("venus_sign", "venus_house"),
    ),
    SocialPlanetsJupiterDescription(
        "socialPlanets_jupiter_description",
        listOf("jupiter_sign", "jupiter_house"),
    ),
    SocialPlanetsSaturnDescription(
        "socialPlanets_saturn_description",
        listOf("saturn_sign", "saturn_house"),
    ),
    /**
     * Every traits entry from here to the end takes sun_sign as its only parameter, including the
     * alternative horoscope entries such as Chinese.
     */
    TraitsAlternativeHoroscopesAztec(
        "traits_alternativeHoroscopes_aztec",
        listOf("sun_sign"),
    ),
    TraitsAlternativeHoroscopesCeltic(
        "traits_alternativeHoroscopes_celtic",
        listOf("sun_sign"),
    ),
    TraitsAlternativeHoroscopesEgyptian(
        "traits_alternativeHoroscopes_egyptian",
        listOf("sun_sign"),
    ),
    TraitsAlternativeHoroscopesChineseHoroscope(
        "traits_alternativeHoroscopes_chinese_horoscope",
        listOf("sun_sign"),
    ),
    TraitsAlternativeHoroscopesDruid(
        "traits_alternativeHoroscopes_druid",
        listOf("sun_sign"),
    ),
    TraitsMainInsightsDay("traits_mainInsights_day", listOf("sun_sign")),
    TraitsMainInsightsElement("traits_mainInsights_element", listOf("sun_sign")),
    TraitsMainInsightsHouse("traits_mainInsights_house", listOf("sun_sign")),
    TraitsMainInsightsLuckyNumbers(
        "traits_mainInsights_lucky_numbers",
        listOf("sun_sign"),
    ),
    TraitsMainInsightsRulingPlanet(
        "traits_mainInsights_ruling_planet",
        listOf("sun_sign"),
    ),
    TraitsSymbolsColor("traits_symbols_color", listOf("sun_sign")),
    TraitsSymbolsCrystal("traits_symbols_crystal", listOf("sun_sign")),
    TraitsSymbolsFlower("traits_symbols_flower", listOf("sun_sign")),
    TraitsSymbolsTarot("traits_symbols_tarot", listOf("sun_sign")),
    TraitsSymbolsZodiac("traits_symbols_zodiac", listOf("sun_sign")),
    TraitsWordsBlessings("traits_words_blessings", listOf("sun_sign")),
    TraitsWordsHarmony("traits_words_harmony", listOf("sun_sign")),
    TraitsWordsHealth("traits_words_health", listOf("sun_sign")),
    TraitsWordsLove("traits_words_love", listOf("sun_sign")),
    /**
     * The semicolon ends the constant list, and the enum declares no further members after it.
     */
    TraitsWordsPower("traits_words_power", listOf("sun_sign"));
}

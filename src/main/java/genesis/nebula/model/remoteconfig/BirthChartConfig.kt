/*
 * Defines the remote-config description of a birth chart screen and turns a BirthChart into the
 * view states that its components show. A BirthChartConfig holds the sections in order and an
 * optional unlock button title. Each SectionConfig pairs an optional section Type with its list of
 * Component constants, and a caller maps a chart by calling mapState on each component with the
 * chart, the user name and the gender. Every Component constant has its own mapState; several find
 * the first feed entry whose block name matches a block type, turn its first parameter into an
 * enum by capitalizing the first character and comparing constant names, cast the block content to
 * the expected model and build items. An entry that is missing or fails any step is dropped from
 * the item list, while DominantElement and DominantModality return null for the whole component
 * instead, and no state is kept between calls.
 */
package genesis.nebula.model.remoteconfig

import genesis.nebula.model.birthchart.BirthChart
import genesis.nebula.model.birthchart.BirthChartAztecHoroscopeType
import genesis.nebula.model.birthchart.BirthChartBlockType
import genesis.nebula.model.birthchart.BirthChartCelticHoroscopeType
import genesis.nebula.model.birthchart.BirthChartChineseHoroscopeType
import genesis.nebula.model.birthchart.BirthChartDayType
import genesis.nebula.model.birthchart.BirthChartDruidHoroscopeType
import genesis.nebula.model.birthchart.BirthChartEgyptianHoroscopeType
import genesis.nebula.model.birthchart.BirthChartHouseType
import genesis.nebula.model.birthchart.BirthChartKeyRevelationDescription
import genesis.nebula.model.birthchart.BirthChartPlanet
import genesis.nebula.model.birthchart.BirthChartTags
import genesis.nebula.model.birthchart.BirthChartTrait
import genesis.nebula.model.birthchart.BirthChartWord
import genesis.nebula.model.birthchart.ElementType
import genesis.nebula.model.birthchart.ModalityType
import genesis.nebula.model.birthchart.PlanetType
import genesis.nebula.module.common.model.zodiac.ZodiacSignType
import unnamed.AffirmationEntry
import unnamed.AffirmationItem
import unnamed.AffirmationsState
import unnamed.AdvisorGeneralRelinkState
import unnamed.BigThreeEntry
import unnamed.BigThreeItem
import unnamed.BigThreeState
import unnamed.BirthChartExplainState
import unnamed.CompactHeaderState
import unnamed.ComponentState
import unnamed.ConfigKey
import unnamed.DominantElementState
import unnamed.DominantModalityState
import unnamed.GenerationalPlanetsState
import unnamed.HoroscopeEntry
import unnamed.HoroscopeItem
import unnamed.HoroscopesState
import unnamed.InfluentialHousesState
import unnamed.NatalChartHouseState
import unnamed.NatalChartHousesState
import unnamed.NatalChartPlanetHouseState
import unnamed.NatalChartPlanetState
import unnamed.NatalChartState
import unnamed.OtherHousesState
import unnamed.PersonalPlanetsState
import unnamed.PlanetBlockMapper
import unnamed.RelationshipHousesState
import unnamed.SectionHeaderState
import unnamed.SectionHeaderType
import unnamed.SocialPlanetsState
import unnamed.StoryMapper
import unnamed.StoryThemeType
import unnamed.SymbolColorState
import unnamed.SymbolEntry
import unnamed.SymbolImageState
import unnamed.SymbolZodiacState
import unnamed.SymbolsState
import unnamed.TraitElementState
import unnamed.TraitEntry
import unnamed.TraitLuckyNumbersState
import unnamed.TraitsState
import unnamed.Gender
import unnamed.column
import unnamed.houseSignType
import unnamed.row
import unnamed.signCode
import unnamed.toName
import com.google.gson.annotations.SerializedName

/**
 * Gson fills unlockButtonTitle from the main_button_title key; the title is nullable, so a config
 * without that key leaves it null. The sections list keeps the order it was given.
 */
class BirthChartConfig(
    /** Sections of the birth chart screen. */
    val sections: List<SectionConfig>,
    /** Title text of the unlock button */
    @SerializedName("main_button_title")
    val unlockButtonTitle: String?,
) {
    /**
     * One config section. The type is nullable, so code that reads a section must handle a section
     * with no kind; components lists what the section shows, in order.
     */
    class SectionConfig(val type: Type?, val components: List<Component>) {

        /**
         * Each constant names one block of the screen and carries its own mapState override, so a
         * new constant needs its own mapping. The header constants ignore the chart, while the
         * rest read either the natal chart or the feed of the chart passed in.
         */
        enum class Component {
            /** Report header with the birth chart and user name. */
            @ConfigKey(value = "compact_header")
            CompactHeader {
                // Copies header fields from the natal chart. The sun sign is passed through as is,
                // but the moon and ascendant signs are passed as their enum constant names, and
                // the gender goes through toName. Nothing here yields null, so the return is
                // always a state.
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return CompactHeaderState(
                        birthData = data.natalChart.dataBirth,
                        zodiacSign = data.natalChart.sunSign,
                        moonSign = data.natalChart.moonSign.name,
                        ascendantSign = data.natalChart.ascendant.name,
                        username = userName,
                        gender = userGender.toName(),
                    )
                }
            },

            /**
             * The seven section header constants ignore the chart, the user name and the gender.
             * They differ only in the SectionHeaderType they pass, which has the same name as the
             * constant, so a new header style needs both a constant here and a matching
             * SectionHeaderType.
             */
            @ConfigKey(value = "section_header_old_moon")
            SectionHeaderOldMoon {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return SectionHeaderState(
                        headerType = SectionHeaderType.SectionHeaderOldMoon,
                    )
                }
            },

            @ConfigKey(value = "section_header_moon_down")
            SectionHeaderMoonDown {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return SectionHeaderState(
                        headerType = SectionHeaderType.SectionHeaderMoonDown,
                    )
                }
            },

            @ConfigKey(value = "section_header_moon")
            SectionHeaderMoon {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return SectionHeaderState(
                        headerType = SectionHeaderType.SectionHeaderMoon,
                    )
                }
            },

            @ConfigKey(value = "section_header_stars")
            SectionHeaderStars {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return SectionHeaderState(
                        headerType = SectionHeaderType.SectionHeaderStars,
                    )
                }
            },

            @ConfigKey(value = "section_header_star_comet")
            SectionHeaderStarComet {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return SectionHeaderState(
                        headerType = SectionHeaderType.SectionHeaderStarComet,
                    )
                }
            },

            @ConfigKey(value = "section_header_comet")
            SectionHeaderComet {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return SectionHeaderState(
                        headerType = SectionHeaderType.SectionHeaderComet,
                    )
                }
            },

            @ConfigKey(value = "section_header_polar_star")
            SectionHeaderPolarStar {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return SectionHeaderState(
                        headerType = SectionHeaderType.SectionHeaderPolarStar,
                    )
                }
            },

            /** Natal (birth) chart data. */
            @ConfigKey(value = "birth_chart")
            NatalChart {
                // Uses an exact, case-sensitive match on the constant name with no capitalization
                // step, unlike the feed-based components below. For example, "Aries" finds
                // ZodiacSignType.Aries but "aries" gives null, and the caller then drops that
                // planet or house.
                private fun getBirthChartZodiacSign(value: String): ZodiacSignType? {
                    return ZodiacSignType.entries.firstOrNull {
                        it.name == value
                    }
                }

                // Does the same exact-name match against PlanetType: a planet named Sun resolves
                // to PlanetType.Sun, and a name that is not a constant returns null.
                private fun getPlanetState(value: String): PlanetType? {
                    return PlanetType.entries.firstOrNull {
                        it.name == value
                    }
                }

                // Builds the wheel data in two parts, the planet list and the twelve houses with
                // the planets inside each, both from data.natalChart. The feed is not read here.
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // A planet is kept only when both its name and its sign match constants. Its
                    // grid column and row come from the planet type and its sign code from the
                    // sign, while its house number and position are copied through. The list keeps
                    // the order of data.natalChart.planets.
                    val planetStates = data.natalChart.planets.mapNotNull { planet ->
                        val planetType = getPlanetState(planet.name.name) ?: return@mapNotNull null
                        val planetSign = getBirthChartZodiacSign(planet.sign.name) ?: return@mapNotNull null
                        NatalChartPlanetState(
                            column = planetType.column,
                            row = planetType.row,
                            sign = planetSign.signCode,
                            signIconName = planetSign.name,
                            house = planet.house.number,
                            position = planet.position,
                        )
                    }
                    // All keys 1 through 12 are present, and each holds the planets whose house
                    // number equals the key, in source order; a house with no planets gets an
                    // empty list. The planet list is scanned once per key. Only the planet name
                    // must match here, so a planet with an unknown sign still shows in its house,
                    // and a planet numbered outside 1..12 appears in no house.
                    val housePlanetStates = (1..12).associateWith { houseNumber ->
                        data.natalChart.planets
                            .filter { it.house.number == houseNumber }
                            .mapNotNull { planet ->
                                val planetType = getPlanetState(planet.name.name) ?: return@mapNotNull null
                                // Carries only grid placement and position, because the house
                                // itself supplies the sign.
                                NatalChartPlanetHouseState(
                                    column = planetType.column,
                                    row = planetType.row,
                                    position = planet.position,
                                )
                            }
                    }

                    // Houses keep the order of data.natalChart.houses. A house is dropped when its
                    // sign name does not match a ZodiacSignType constant, and its sign is
                    // converted through houseSignType.
                    val natalChartHouseStates = data.natalChart.houses.mapNotNull { house ->
                        val sign = getBirthChartZodiacSign(house.sign.name) ?: return@mapNotNull null
                        // The map lookup gives null for houses numbered outside 1..12, so they
                        // are dropped, since they have no key. A house with no planets maps to an empty list,
                        // which is non-null, so the house is kept with no planets.
                        val planets = housePlanetStates[house.number] ?: return@mapNotNull null
                        NatalChartHouseState(
                            house = house.number,
                            sign = sign.houseSignType,
                            planets = planets
                        )
                    }

                    // Returns a state even when every planet and house was dropped; in that case
                    // both lists are empty.
                    return NatalChartState(
                        planets = planetStates,
                        houses = NatalChartHousesState(natalChartHouseStates)
                    )
                }
            },

            /** Explanation for the birth chart. */
            @ConfigKey(value = "birth_chart_explain")
            BirthChartExplain {
                // Carries no chart data: the same state value comes back on every call, whatever
                // the arguments.
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return BirthChartExplainState
                }
            },

            /** Big Three cards. */
            @ConfigKey(value = "big_three")
            BigThree {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // Builds one card per BigThreeEntry constant, in declaration order, from the
                    // first feed entry whose block name equals entry.block. A card is left out
                    // when that entry is missing, its content is not BirthChartTags, it has no
                    // parameters, or its sign does not parse.
                    val items = BigThreeEntry.entries.mapNotNull { entry ->
                        val feed = data.feed.firstOrNull { it.block.name == entry.block } ?: return@mapNotNull null
                        val content = feed.block.content as? BirthChartTags ?: return@mapNotNull null
                        // Only the first character is title-cased before matching. A parameter of
                        // "leo" becomes "Leo" and resolves to ZodiacSignType.Leo, while "LEO"
                        // stays unchanged and drops the card.
                        val sign = feed.parameters.firstOrNull()?.value?.replaceFirstChar { it.titlecase() }?.let { value ->
                            ZodiacSignType.entries.firstOrNull { it.name == value }
                        } ?: return@mapNotNull null

                        BigThreeItem(
                            type = entry,
                            sign = sign,
                            tags = content,
                        )
                    }

                    // May hold fewer cards than there are entries, down to none.
                    return BigThreeState(items)
                }
            },

            /** Re-link to a general advisor. */
            @ConfigKey(value = "advisor_general_relink")
            AdvisorGeneralRelink {
                // Like BirthChartExplain, returns the same data-free state on every call.
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    return AdvisorGeneralRelinkState
                }
            },

            /** Personal planets: Sun, Moon, Mercury, Venus, Mars. */
            @ConfigKey(value = "personal_planets")
            PersonalPlanets {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // The order of this list fixes the order of the items. For each planet,
                    // PlanetBlockMapper gives the block type to find in the feed, and the first
                    // matching entry must carry BirthChartPlanet content. content.map then builds
                    // the item from that entry, the planet and the user name. mapNotNull drops a
                    // planet at any failed step.
                    val planets = listOf(PlanetType.Sun, PlanetType.Moon, PlanetType.Mercury, PlanetType.Venus, PlanetType.Mars)
                    val items = planets.mapNotNull { planet ->
                        val blockType = PlanetBlockMapper.blockTypeOf(planet)
                        val feed = data.feed.firstOrNull { it.block.name == blockType } ?: return@mapNotNull null
                        val content = feed.block.content as? BirthChartPlanet ?: return@mapNotNull null
                        content.map(feed, planet, userName)
                    }
                    return PersonalPlanetsState(items)
                }
            },

            /** Social planets: Jupiter, Saturn. */
            @ConfigKey(value = "social_planets")
            SocialPlanets {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // Uses the same lookup as PersonalPlanets for Jupiter and then Saturn, so a
                    // missing feed entry leaves that planet out.
                    val planets = listOf(PlanetType.Jupiter, PlanetType.Saturn)
                    val items = planets.mapNotNull { planet ->
                        val blockType = PlanetBlockMapper.blockTypeOf(planet)
                        val feed = data.feed.firstOrNull { it.block.name == blockType } ?: return@mapNotNull null
                        val content = feed.block.content as? BirthChartPlanet ?: return@mapNotNull null
                        content.map(feed, planet, userName)
                    }
                    return SocialPlanetsState(items)
                }
            },

            /** Generational planets: Uranus, Neptune, Pluto. */
            @ConfigKey(value = "generational_planets")
            GenerationalPlanets {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // Items come out in this list's order, Neptune, Pluto and then Uranus, through
                    // the same lookup as the other planet groups.
                    val planets = listOf(PlanetType.Neptune, PlanetType.Pluto, PlanetType.Uranus)
                    val items = planets.mapNotNull { planet ->
                        val blockType = PlanetBlockMapper.blockTypeOf(planet)
                        val feed = data.feed.firstOrNull { it.block.name == blockType } ?: return@mapNotNull null
                        val content = feed.block.content as? BirthChartPlanet ?: return@mapNotNull null
                        content.map(feed, planet, userName)
                    }
                    return GenerationalPlanetsState(items)
                }
            },

            /** Dominant element: section with element name, summary and stories. */
            @ConfigKey(value = "dominant_element")
            DominantElement {
                // Unlike most components, this returns null for the whole component, not an empty
                // list. That happens when the element description entry is missing, has no first
                // parameter, names no ElementType constant after its first letter is capitalized,
                // or carries content other than BirthChartKeyRevelationDescription.
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState? {
                    val feed = data.feed.firstOrNull {
                        it.block.name == BirthChartBlockType.KeyRevelationsElementDescription
                    } ?: return null

                    val value = feed.parameters.firstOrNull()?.value ?: return null
                    val element = ElementType.entries.firstOrNull { it.name == value.replaceFirstChar { it.titlecase() } }
                        ?: return null
                    val content = feed.block.content as? BirthChartKeyRevelationDescription
                        ?: return null

                    // Only the first paragraph's text is used. With no paragraphs the description
                    // is null, but the state is still returned.
                    val paragraph = content.paragraphs?.firstOrNull()?.text
                    // Story themes are linked to elements by name: the theme constant must have
                    // the same name as the element constant, or stories stays null.
                    val theme = StoryThemeType.entries.firstOrNull { theme -> theme.name == element.name }
                    val stories = theme?.let {
                        // When the content has no stories, the let block yields null, so stories
                        // is null while the rest of the state is still built.
                        StoryMapper.mapStories(content.stories ?: return@let null, it, userName, null, null)
                    }

                    return DominantElementState(
                        element = element,
                        description = paragraph,
                        stories = stories,
                    )
                }
            },

            /** Dominant modality: section with modality name and summary. */
            @ConfigKey(value = "dominant_modality")
            DominantModality {
                // Returns null for the whole component when the modality entry is missing or its
                // first parameter does not resolve. The content is optional: a wrong content type
                // only leaves paragraphs null.
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState? {
                    val feed = data.feed.firstOrNull {
                        it.block.name == BirthChartBlockType.KeyRevelationsModalityDescription
                    } ?: return null

                    val value = feed.parameters.firstOrNull()?.value
                    // With an empty parameter list, value is null and every comparison is made
                    // against null. No constant matches, so the component is null.
                    val modality = ModalityType.entries.firstOrNull { it.name == value?.replaceFirstChar { it.titlecase() } }
                        ?: return null
                    val content = feed.block.content as? BirthChartKeyRevelationDescription
                    // Keeps the text of every paragraph, in order, unlike DominantElement, which
                    // keeps only the first.
                    val paragraphs = content?.paragraphs?.map { it.text }

                    return DominantModalityState(
                        modality = modality,
                        paragraphs = paragraphs,
                    )
                }
            },

            /** Traits tab: main block with traits. */
            @ConfigKey(value = "traits")
            Traits {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // ruledBy is written by each entry whose first parameter parses as a zodiac
                    // sign. It therefore ends as the sign of the last such entry in TraitEntry
                    // order, or null if none parses.
                    var ruledBy: String? = null
                    val items = TraitEntry.entries.mapNotNull { entry ->
                        val feed = data.feed.firstOrNull { it.block.name == entry.blockType } ?: return@mapNotNull null
                        val value = feed.parameters.firstOrNull()?.value
                        val zodiacSign = value?.let {
                            val normalize = it.replaceFirstChar { it.titlecase() }
                            ZodiacSignType.entries.firstOrNull { sign -> sign.name == normalize }
                        }
                        // The sign is recorded before the branch below runs, so an entry that is
                        // later dropped still sets ruledBy.
                        if (zodiacSign != null) {
                            ruledBy = zodiacSign.name
                        }

                        // Dispatches on the entry's block type. A block type with no branch yields
                        // null and its entry is dropped, so a new TraitEntry needs a branch here.
                        when (entry.blockType) {
                            // The element comes from the content title, not from the parameter.
                            // After its first letter is capitalized, the title must equal an
                            // ElementType constant name, or the entry is dropped.
                            BirthChartBlockType.TraitsMainInsightsElement -> {
                                val content = feed.block.content as? BirthChartTrait
                                val title = content?.title?.replaceFirstChar { it.titlecase() }
                                val element = title
                                    ?.let { normalized -> ElementType.entries.firstOrNull { it.name == normalized } }
                                    ?: return@mapNotNull null
                                TraitElementState(
                                    type = element,
                                    descriptionRes = entry.descriptionRes,
                                )
                            }
                            // Parses the title into PlanetType the same way: a title of "mars"
                            // becomes "Mars" and resolves to PlanetType.Mars.
                            BirthChartBlockType.TraitsMainInsightsRulingPlanet -> {
                                val content = feed.block.content as? BirthChartTrait
                                val title = content?.title?.replaceFirstChar { it.titlecase() }
                                val planet = title
                                    ?.let { normalized -> PlanetType.entries.firstOrNull { it.name == normalized } }
                                    ?: return@mapNotNull null
                                TraitElementState(
                                    type = planet,
                                    descriptionRes = entry.descriptionRes,
                                )
                            }
                            // Here the parameter value names the modality, not the content title,
                            // so the block content is ignored.
                            BirthChartBlockType.KeyRevelationsModalityDescription -> {
                                val modality = value?.replaceFirstChar { it.titlecase() }
                                    ?.let { normalized -> ModalityType.entries.firstOrNull { it.name == normalized } }
                                    ?: return@mapNotNull null
                                TraitElementState(
                                    type = modality,
                                    descriptionRes = entry.descriptionRes,
                                )
                            }
                            // Requires the trait to be the HouseTrait subtype. Any other trait, or
                            // content that is not BirthChartTrait, drops the entry.
                            BirthChartBlockType.TraitsMainInsightsHouse -> {
                                val content = feed.block.content as? BirthChartTrait
                                val house = (content?.trait as? BirthChartTrait.HouseTrait)
                                    ?: return@mapNotNull null
                                TraitElementState(
                                    type = house.type,
                                    descriptionRes = entry.descriptionRes,
                                )
                            }
                            // The parameter must parse as a zodiac sign, which becomes the item's
                            // type, and the numbers are the content title text. If the content is
                            // not BirthChartTrait, the numbers are null but the item is kept.
                            BirthChartBlockType.TraitsMainInsightsLuckyNumbers -> {
                                val luckyNumbers = value?.replaceFirstChar { it.titlecase() }
                                    ?.let { normalized -> ZodiacSignType.entries.firstOrNull { it.name == normalized } }
                                    ?: return@mapNotNull null
                                val content = feed.block.content as? BirthChartTrait
                                TraitLuckyNumbersState(
                                    type = luckyNumbers,
                                    numbers = content?.title,
                                    descriptionRes = entry.descriptionRes,
                                )
                            }
                            else -> null
                        }
                    }

                    // signName can be null even when items is not empty, if no entry's parameter
                    // parsed as a sign.
                    return TraitsState(
                        signName = ruledBy,
                        items = items
                    )
                }
            },

            /** Symbols tab: main block with symbols. */
            @ConfigKey(value = "symbols")
            Symbols {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // Only the zodiac symbol branch writes ruledBy, so it is null whenever that
                    // entry is missing or dropped, even if other symbols are shown.
                    var ruledBy: String? = null
                    val items = SymbolEntry.entries.mapNotNull { entry ->
                        val feed = data.feed.firstOrNull { it.block.name == entry.blockType } ?: return@mapNotNull null
                        // When the content is not BirthChartTrait or has no title, the title falls
                        // back to blank text instead of dropping the item.
                        val content = feed.block.content as? BirthChartTrait
                        val title = content?.title.orEmpty()

                        // Every symbol entry is dropped unless its first parameter parses as a
                        // zodiac sign after its first letter is capitalized. This includes the day
                        // and color entries, which never use the sign.
                        val value = feed.parameters.firstOrNull()?.value
                        val zodiacSign = value?.let {
                            val normalize = it.replaceFirstChar { it.titlecase() }
                            ZodiacSignType.entries.firstOrNull { sign -> sign.name == normalize }
                        } ?: return@mapNotNull null

                        // Block types with no case yield null, so a SymbolEntry whose block type
                        // is not listed here never appears.
                        when (entry.blockType) {
                            BirthChartBlockType.TraitsSymbolsZodiac -> {
                                ruledBy = zodiacSign.name
                                SymbolZodiacState(
                                    zodiacSign = zodiacSign,
                                    title = title,
                                    symbol = entry,
                                )
                            }
                            // The picture comes from the DayTrait's day, not from the sign; any
                            // other trait subtype drops the entry.
                            BirthChartBlockType.TraitsMainInsightsDay -> {
                                val trait = content?.trait as? BirthChartTrait.DayTrait
                                    ?: return@mapNotNull null
                                SymbolImageState(
                                    imageRes = trait.type.dayRes(),
                                    title = title,
                                    symbol = entry,
                                )
                            }
                            // The tarot, flower and crystal images all come from the parsed sign,
                            // so one sign always picks the same three pictures.
                            BirthChartBlockType.TraitsSymbolsTarot -> {
                                SymbolImageState(
                                    imageRes = zodiacSign.tarotRes(),
                                    title = title,
                                    symbol = entry,
                                )
                            }
                            // Passes the ColorTrait's type through; any other trait subtype drops
                            // the entry.
                            BirthChartBlockType.TraitsSymbolsColor -> {
                                val trait = content?.trait as? BirthChartTrait.ColorTrait
                                    ?: return@mapNotNull null
                                SymbolColorState(
                                    type = trait.type,
                                    title = title,
                                    symbol = entry,
                                )
                            }
                            BirthChartBlockType.TraitsSymbolsFlower -> {
                                SymbolImageState(
                                    imageRes = zodiacSign.flowerRes(),
                                    title = title,
                                    symbol = entry,
                                )
                            }
                            BirthChartBlockType.TraitsSymbolsCrystal -> {
                                SymbolImageState(
                                    imageRes = zodiacSign.crystalRes(),
                                    title = title,
                                    symbol = entry,
                                )
                            }
                            else -> null
                        }
                    }

                    return SymbolsState(
                        signName = ruledBy,
                        items = items,
                    )
                }

                /** Drawable resource id of the tarot card for the sign. */
                private fun ZodiacSignType.tarotRes(): Int {
                    // This when has no else branch, so it must cover every ZodiacSignType
                    // constant. Adding a sign breaks compilation here, and in crystalRes and
                    // flowerRes, until the sign gets an image.
                    return when (this) {
                        ZodiacSignType.Aries -> 2131233552
                        ZodiacSignType.Taurus -> 2131233561
                        ZodiacSignType.Gemini -> 2131233555
                        ZodiacSignType.Cancer -> 2131233553
                        ZodiacSignType.Leo -> 2131233556
                        ZodiacSignType.Virgo -> 2131233562
                        ZodiacSignType.Libra -> 2131233557
                        ZodiacSignType.Scorpio -> 2131233560
                        ZodiacSignType.Sagittarius -> 2131233559
                        ZodiacSignType.Capricorn -> 2131233554
                        ZodiacSignType.Aquarius -> 2131233551
                        ZodiacSignType.Pisces -> 2131233558
                    }
                }

                /** Drawable resource id of the crystal for the sign. */
                private fun ZodiacSignType.crystalRes(): Int {
                    return when (this) {
                        ZodiacSignType.Aries -> 2131233505
                        ZodiacSignType.Taurus -> 2131233514
                        ZodiacSignType.Gemini -> 2131233508
                        ZodiacSignType.Cancer -> 2131233506
                        ZodiacSignType.Leo -> 2131233509
                        ZodiacSignType.Virgo -> 2131233515
                        ZodiacSignType.Libra -> 2131233510
                        ZodiacSignType.Scorpio -> 2131233513
                        ZodiacSignType.Sagittarius -> 2131233512
                        ZodiacSignType.Capricorn -> 2131233507
                        ZodiacSignType.Aquarius -> 2131233504
                        ZodiacSignType.Pisces -> 2131233511
                    }
                }

                /** Drawable resource id of the flower for the sign. */
                private fun ZodiacSignType.flowerRes(): Int {
                    return when (this) {
                        ZodiacSignType.Aries -> 2131233526
                        ZodiacSignType.Taurus -> 2131233535
                        ZodiacSignType.Gemini -> 2131233529
                        ZodiacSignType.Cancer -> 2131233527
                        ZodiacSignType.Leo -> 2131233530
                        ZodiacSignType.Virgo -> 2131233536
                        ZodiacSignType.Libra -> 2131233531
                        ZodiacSignType.Scorpio -> 2131233534
                        ZodiacSignType.Sagittarius -> 2131233533
                        ZodiacSignType.Capricorn -> 2131233528
                        ZodiacSignType.Aquarius -> 2131233525
                        ZodiacSignType.Pisces -> 2131233532
                    }
                }

                /** Drawable resource id of the day of the week. */
                private fun BirthChartDayType.dayRes(): Int {
                    // This when covers every BirthChartDayType with no else branch, so a new day
                    // type must be added here.
                    return when (this) {
                        BirthChartDayType.Sunday -> 2131233520
                        BirthChartDayType.Monday -> 2131233518
                        BirthChartDayType.Tuesday -> 2131233522
                        BirthChartDayType.Wednesday -> 2131233523
                        BirthChartDayType.Thursday -> 2131233521
                        BirthChartDayType.Friday -> 2131233517
                        BirthChartDayType.Saturday -> 2131233519
                    }
                }
            },

            /** Multiversal horoscopes. */
            @ConfigKey(value = "horoscopes")
            Horoscopes {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // Builds one item per HoroscopeEntry constant, in declaration order. An entry
                    // is dropped when its feed block is missing, its content is not
                    // BirthChartTrait, or its trait is none of the five horoscope subtypes handled
                    // below.
                    val items = HoroscopeEntry.entries.mapNotNull { entry ->
                        val feed = data.feed.firstOrNull { it.block.name == entry.blockType } ?: return@mapNotNull null
                        val trait = (feed.block.content as? BirthChartTrait) ?: return@mapNotNull null

                        // The trait's runtime subtype picks which horoscope system's drawable
                        // table is used. The item text is the content title whatever the subtype.
                        val animalRes = when (val traitType = trait.trait) {
                            is BirthChartTrait.ChineseTrait -> traitType.type.chineseRes()
                            is BirthChartTrait.EgyptianTrait -> traitType.type.egyptianRes()
                            is BirthChartTrait.AztecTrait -> traitType.type.aztecRes()
                            is BirthChartTrait.CelticTrait -> traitType.type.celticRes()
                            is BirthChartTrait.DruidTrait -> traitType.type.druidRes()
                            else -> null
                        } ?: return@mapNotNull null

                        HoroscopeItem(
                            animalRes = animalRes,
                            horoscope = trait.title,
                            descriptionRes = entry.descriptionRes,
                        )
                    }

                    // The list may be empty when no entry resolves.
                    return HoroscopesState(items = items)
                }

                // Maps each Chinese sign to its drawable in the generated R class. The when has no
                // else, so every constant must be listed.
                private fun BirthChartChineseHoroscopeType.chineseRes(): Int {
                    return when (this) {
                        BirthChartChineseHoroscopeType.Rat -> genesis.nebula.R.drawable.chinese_horo_rat
                        BirthChartChineseHoroscopeType.Ox -> genesis.nebula.R.drawable.chinese_horo_ox
                        BirthChartChineseHoroscopeType.Tiger -> genesis.nebula.R.drawable.chinese_horo_tiger
                        BirthChartChineseHoroscopeType.Rabbit -> genesis.nebula.R.drawable.chinese_horo_rabbit
                        BirthChartChineseHoroscopeType.Dragon -> genesis.nebula.R.drawable.chinese_horo_dragon
                        BirthChartChineseHoroscopeType.Snake -> genesis.nebula.R.drawable.chinese_horo_snake
                        BirthChartChineseHoroscopeType.Horse -> genesis.nebula.R.drawable.chinese_horo_horse
                        BirthChartChineseHoroscopeType.Goat -> genesis.nebula.R.drawable.chinese_horo_goat
                        BirthChartChineseHoroscopeType.Monkey -> genesis.nebula.R.drawable.chinese_horo_monkey
                        BirthChartChineseHoroscopeType.Rooster -> genesis.nebula.R.drawable.chinese_horo_rooster
                        BirthChartChineseHoroscopeType.Dog -> genesis.nebula.R.drawable.chinese_horo_dog
                        BirthChartChineseHoroscopeType.Pig -> genesis.nebula.R.drawable.chinese_horo_pig
                    }
                }

                // Maps the Egyptian signs the same way, also with no else branch.
                private fun BirthChartEgyptianHoroscopeType.egyptianRes(): Int {
                    return when (this) {
                        BirthChartEgyptianHoroscopeType.AmunRa -> genesis.nebula.R.drawable.egyptian_horo_amun_ra
                        BirthChartEgyptianHoroscopeType.Anubis -> genesis.nebula.R.drawable.egyptian_horo_anubis
                        BirthChartEgyptianHoroscopeType.Bastet -> genesis.nebula.R.drawable.egyptian_horo_bastet
                        BirthChartEgyptianHoroscopeType.Geb -> genesis.nebula.R.drawable.egyptian_horo_geb
                        BirthChartEgyptianHoroscopeType.Horus -> genesis.nebula.R.drawable.egyptian_horo_horus
                        BirthChartEgyptianHoroscopeType.Isis -> genesis.nebula.R.drawable.egyptian_horo_isis
                        BirthChartEgyptianHoroscopeType.Mut -> genesis.nebula.R.drawable.egyptian_horo_mut
                        BirthChartEgyptianHoroscopeType.Nile -> genesis.nebula.R.drawable.egyptian_horo_nile
                        BirthChartEgyptianHoroscopeType.Osiris -> genesis.nebula.R.drawable.egyptian_horo_osiris
                        BirthChartEgyptianHoroscopeType.Thoth -> genesis.nebula.R.drawable.egyptian_horo_thoth
                        BirthChartEgyptianHoroscopeType.Set -> genesis.nebula.R.drawable.egyptian_horo_set
                        BirthChartEgyptianHoroscopeType.Sekhmet -> genesis.nebula.R.drawable.egyptian_horo_sekhmet
                    }
                }

                // Maps the Aztec signs with the same exhaustive when.
                private fun BirthChartAztecHoroscopeType.aztecRes(): Int {
                    return when (this) {
                        BirthChartAztecHoroscopeType.Crocodile -> genesis.nebula.R.drawable.aztec_horo_crocodile
                        BirthChartAztecHoroscopeType.Wind -> genesis.nebula.R.drawable.aztec_horo_wind
                        BirthChartAztecHoroscopeType.House -> genesis.nebula.R.drawable.aztec_horo_house
                        BirthChartAztecHoroscopeType.Lizard -> genesis.nebula.R.drawable.aztec_horo_lizard
                        BirthChartAztecHoroscopeType.Snake -> genesis.nebula.R.drawable.aztec_horo_snake
                        BirthChartAztecHoroscopeType.Deer -> genesis.nebula.R.drawable.aztec_horo_deer
                        BirthChartAztecHoroscopeType.Dog -> genesis.nebula.R.drawable.aztec_horo_dog
                        BirthChartAztecHoroscopeType.Monkey -> genesis.nebula.R.drawable.aztec_horo_monkey
                        BirthChartAztecHoroscopeType.Grass -> genesis.nebula.R.drawable.aztec_horo_grass
                        BirthChartAztecHoroscopeType.Reed -> genesis.nebula.R.drawable.aztec_horo_reed
                        BirthChartAztecHoroscopeType.Jaguar -> genesis.nebula.R.drawable.aztec_horo_jaguar
                        BirthChartAztecHoroscopeType.Water -> genesis.nebula.R.drawable.aztec_horo_water
                        BirthChartAztecHoroscopeType.Rain -> genesis.nebula.R.drawable.aztec_horo_rain
                        BirthChartAztecHoroscopeType.Movement -> genesis.nebula.R.drawable.aztec_horo_movement
                    }
                }

                // Maps the Celtic signs with the same exhaustive when.
                private fun BirthChartCelticHoroscopeType.celticRes(): Int {
                    return when (this) {
                        BirthChartCelticHoroscopeType.Alder -> genesis.nebula.R.drawable.celtic_horo_alder
                        BirthChartCelticHoroscopeType.Hawthorn -> genesis.nebula.R.drawable.celtic_horo_hawthorn
                        BirthChartCelticHoroscopeType.Holly -> genesis.nebula.R.drawable.celtic_horo_holly
                        BirthChartCelticHoroscopeType.Hazel -> genesis.nebula.R.drawable.celtic_horo_hazel
                        BirthChartCelticHoroscopeType.Vine -> genesis.nebula.R.drawable.celtic_horo_vine
                        BirthChartCelticHoroscopeType.Ash -> genesis.nebula.R.drawable.celtic_horo_ash
                        BirthChartCelticHoroscopeType.Birch -> genesis.nebula.R.drawable.celtic_horo_birch
                        BirthChartCelticHoroscopeType.Elder -> genesis.nebula.R.drawable.celtic_horo_elder
                        BirthChartCelticHoroscopeType.Ivy -> genesis.nebula.R.drawable.celtic_horo_ivy
                        BirthChartCelticHoroscopeType.Reed -> genesis.nebula.R.drawable.celtic_horo_reeds
                        BirthChartCelticHoroscopeType.Willow -> genesis.nebula.R.drawable.celtic_horo_willow
                        BirthChartCelticHoroscopeType.Rowan -> genesis.nebula.R.drawable.celtic_horo_rown
                    }
                }

                /** Drawable resource id of the druid sign. */
                private fun BirthChartDruidHoroscopeType.druidRes(): Int {
                    return when (this) {
                        BirthChartDruidHoroscopeType.Bull -> 2131233086
                        BirthChartDruidHoroscopeType.Butterfly -> 2131233087
                        BirthChartDruidHoroscopeType.Cat -> 2131233088
                        BirthChartDruidHoroscopeType.Crow -> 2131233089
                        BirthChartDruidHoroscopeType.Hawk -> 2131233091
                        BirthChartDruidHoroscopeType.Hound -> 2131233090
                        BirthChartDruidHoroscopeType.Owl -> 2131233092
                        BirthChartDruidHoroscopeType.Salmon -> 2131233094
                        BirthChartDruidHoroscopeType.Seagull -> 2131233095
                        BirthChartDruidHoroscopeType.Goat -> 2131233093
                        BirthChartDruidHoroscopeType.Snake -> 2131233096
                        BirthChartDruidHoroscopeType.Wren -> 2131233097
                    }
                }
            },

            /** Affirmations. */
            @ConfigKey(value = "affirmations")
            Affirmations {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // sign is written only by entries whose first parameter parses as a zodiac
                    // sign, so it ends as the last such sign in AffirmationEntry order, or null.
                    var sign: String? = null
                    val items = AffirmationEntry.entries.mapNotNull { entry ->
                        val feed = data.feed.firstOrNull { it.block.name == entry.blockType } ?: return@mapNotNull null
                        val parameter = feed.parameters.firstOrNull()?.value
                        // The parsed sign is stored through also before the title check below, so
                        // an entry that is later dropped still sets sign. Otherwise the parse
                        // result is discarded.
                        parameter
                            ?.replaceFirstChar { it.titlecase() }
                            ?.let { p -> ZodiacSignType.entries.firstOrNull { p == it.name } }
                            ?.also { sign = it.name }

                        // Each item needs BirthChartWord content with a non-null title; an entry
                        // without one is dropped.
                        val title = (feed.block.content as? BirthChartWord)?.title ?: return@mapNotNull null
                        AffirmationItem(
                            title = title,
                            affirmation = entry,
                        )
                    }

                    return AffirmationsState(
                        signName = sign,
                        items = items,
                    )
                }
            },

            @ConfigKey(value = "influential_houses")
            InfluentialHouses {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // These four houses, in this order, make up the list. Each type goes through
                    // mapHouseState with the chart, and a null result leaves that house out.
                    val houseTypes = listOf(
                        BirthChartHouseType.First,
                        BirthChartHouseType.Fourth,
                        BirthChartHouseType.Seventh,
                        BirthChartHouseType.Tenth,
                    )

                    val items = houseTypes.mapNotNull {
                        mapHouseState(it, data)
                    }

                    return InfluentialHousesState(
                        items = items,
                    )
                }
            },

            @ConfigKey(value = "relationship_houses")
            RelationshipHouses {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // Maps the Fifth and then the Eighth house the same way as InfluentialHouses.
                    val houseTypes = listOf(
                        BirthChartHouseType.Fifth,
                        BirthChartHouseType.Eighth,
                    )

                    val items = houseTypes.mapNotNull {
                        mapHouseState(it, data)
                    }

                    return RelationshipHousesState(
                        items = items,
                    )
                }
            },

            @ConfigKey(value = "other_houses")
            OtherHouses {
                override fun mapState(
                    data: BirthChart,
                    userName: String,
                    userGender: Gender
                ): ComponentState {
                    // Lists the six remaining houses in this non-numeric order, which the item
                    // list keeps. Together with the influential and relationship lists, every one
                    // of the twelve houses appears exactly once.
                    val houseTypes = listOf(
                        BirthChartHouseType.Third,
                        BirthChartHouseType.Sixth,
                        BirthChartHouseType.Second,
                        BirthChartHouseType.Ninth,
                        BirthChartHouseType.Eleventh,
                        BirthChartHouseType.Twelfth,
                    )

                    val items = houseTypes.mapNotNull {
                        mapHouseState(it, data)
                    }

                    return OtherHousesState(
                        items = items,
                    )
                }
            };

            /**
             * The return is nullable so that a component can drop out entirely; of the overrides
             * here, only DominantElement and DominantModality ever return null. userGender is read
             * only by CompactHeader, and userName only by CompactHeader, the three planet groups
             * and DominantElement.
             */
            abstract fun mapState(
                data: BirthChart,
                userName: String,
                userGender: Gender,
            ): ComponentState?
        }

        /**
         * Lists the kinds a section can declare; because SectionConfig.type is nullable, a section
         * may have none of them. The traits key here is the same string as the Traits component's
         * key, but the two belong to separate enums.
         */
        enum class Type {
            /** Header section. */
            @ConfigKey(value = "header")
            Header,

            /** Tab control section. */
            @ConfigKey(value = "tab_control")
            TabControl,

            /** Planets section. */
            @ConfigKey(value = "planets")
            Planets,

            /** Houses section. */
            @ConfigKey(value = "houses")
            Houses,

            /** Traits section. */
            @ConfigKey(value = "traits")
            Traits,
        }
    }
}

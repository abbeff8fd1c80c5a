/*
 * Builds the ordered list of UI sections for a birth chart screen from remote config, and maps
 * planet items and house types from a BirthChart into their display states. Header and tab-control
 * sections go straight into the result in config order, while planets, houses and traits sections
 * are gathered aside and appended together as one final BirthChartSections entry. Planet mapping
 * reads the house number and sign from the item's parameters and attaches stories, and house
 * mapping picks the feed entry holding that house's description block.
 */
package genesis.nebula.model.remoteconfig

import genesis.nebula.model.birthchart.BirthChart
import genesis.nebula.model.birthchart.BirthChartBlockType
import genesis.nebula.model.birthchart.BirthChartHouse
import genesis.nebula.model.birthchart.BirthChartHouseType
import genesis.nebula.model.birthchart.BirthChartItem
import genesis.nebula.model.birthchart.BirthChartPlanet
import genesis.nebula.model.birthchart.PlanetType
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

import java.util.Locale

import unnamed.BirthChartComponentsSection
import unnamed.BirthChartHouseState
import unnamed.BirthChartPlanetState
import unnamed.BirthChartSection
import unnamed.BirthChartSections
import unnamed.BirthChartStoryMapper
import unnamed.HeaderSection
import unnamed.PlanetStoryEnum
import unnamed.TabControlSection
import unnamed.UserGender
import unnamed.ZodiacSignNames

fun BirthChartConfig.map(
    data: BirthChart,
    userName: String,
    userGender: UserGender
): List<BirthChartSection> {
    val sections = mutableListOf<BirthChartSection>()
    val lowerSections = mutableListOf<BirthChartSection>()
    // Config order is kept within each list, and section types with no branch here produce
    // nothing.
    this.sections.forEach { sectionConfig ->
        when (sectionConfig.type) {
            BirthChartConfig.SectionConfig.Type.Header ->
                sections.add(
                    HeaderSection(
                        sectionConfig.components.mapNotNull { it?.mapState(data, userName, userGender) }
                    )
                )

            BirthChartConfig.SectionConfig.Type.TabControl ->
                sections.add(TabControlSection())

            // These three types never reach the top level on their own; each becomes one component
            // section inside the trailing wrapper.
            BirthChartConfig.SectionConfig.Type.Planets,
            BirthChartConfig.SectionConfig.Type.Houses,
            BirthChartConfig.SectionConfig.Type.Traits -> lowerSections.add(
                BirthChartComponentsSection(
                    sectionConfig.components.mapNotNull { it?.mapState(data, userName, userGender) }
                )
            )

            else -> {}
        }
    }
    // The wrapper is appended unconditionally, even when empty. Example: config [Header, Planets,
    // TabControl, Houses] yields [Header, TabControl, BirthChartSections([Planets, Houses])].
    sections.add(BirthChartSections(lowerSections))
    return sections
}

/**
 * Returns null when either the house or the sign parameter is missing. Stories and summary come
 * from the receiver planet.
 */
fun BirthChartPlanet.map(
    item: BirthChartItem,
    type: PlanetType,
    userName: String
): BirthChartPlanetState? {
    // Item parameters are keyed as "<planet>_house" and "<planet>_sign"
    val house = item.parameters.find {
        // Locale.ROOT keeps the lowercased key the same whatever the device locale is.
        it.parameter == type.name.lowercase(Locale.ROOT) + "_house"
    }?.value?.toInt() ?: return null
    val sign = item.parameters.find {
        it.parameter == type.name.lowercase(Locale.ROOT) + "_sign"
    }?.value?.let { ZodiacSignNames.normalize(it) } ?: return null
    // Stories are matched by identical enum constant name; when no story constant matches, or the
    // planet has no stories, the state is still returned with null stories.
    val planetStoryId = PlanetStoryEnum.entries.find { it.name == type.name }
    val mappedStories = planetStoryId?.let { planetStory ->
        stories?.let {
            BirthChartStoryMapper.mapStories(
                it,
                planetStory,
                userName,
                house,
                sign
            )
        }
    }
    return BirthChartPlanetState(type, summary, mappedStories)
}

/**
 * Returns null when the feed has no entry for this house's description block. When several entries
 * match, the first one wins.
 */
fun BirthChartHouseType.mapHouseState(
    data: BirthChart
): BirthChartHouseState? {
    val blockLocalName = when (this) {
        BirthChartHouseType.First -> BirthChartBlockType.HousesFirstDescription
        BirthChartHouseType.Second -> BirthChartBlockType.HousesSecondDescription
        BirthChartHouseType.Third -> BirthChartBlockType.HousesThirdDescription
        BirthChartHouseType.Fourth -> BirthChartBlockType.HousesFourthDescription
        BirthChartHouseType.Fifth -> BirthChartBlockType.HousesFifthDescription
        BirthChartHouseType.Sixth -> BirthChartBlockType.HousesSixthDescription
        BirthChartHouseType.Seventh -> BirthChartBlockType.HousesSeventhDescription
        BirthChartHouseType.Eighth -> BirthChartBlockType.HousesEighthDescription
        BirthChartHouseType.Ninth -> BirthChartBlockType.HousesNinthDescription
        BirthChartHouseType.Tenth -> BirthChartBlockType.HousesTenthDescription
        BirthChartHouseType.Eleventh -> BirthChartBlockType.HousesEleventhDescription
        BirthChartHouseType.Twelfth -> BirthChartBlockType.HousesTwelfthDescription
    }
    val feedItem = data.feed.find { it.block.name == blockLocalName } ?: return null
    return BirthChartHouseState(
        type = this,
        sign = feedItem.parameters.firstOrNull()?.value?.let { sign ->
            ZodiacSignType.entries.find { it.name == ZodiacSignNames.normalize(sign) }
        }?.name,
        paragraphs = (feedItem.block.content as? BirthChartHouse)?.paragraphs
    )
}

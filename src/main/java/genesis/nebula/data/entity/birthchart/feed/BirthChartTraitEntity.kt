/*
 * Describes a titled trait whose optional type is one of eight wrappers. Each wrapper carries a
 * value from a different enum: house, weekday, color, or a Chinese, Celtic, Aztec, Egyptian or
 * druid sign.
 */
package genesis.nebula.data.entity.birthchart.feed

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartTraitEntity
 */

class BirthChartTraitEntity(
    val title: String?,
    val type: TraitType?,
) : BirthChartBlockContentEntity {

    /**
     * Because the interface is sealed, a when over TraitType can cover all eight subclasses
     * without an else branch.
     */
    sealed interface TraitType

    class HouseTrait(val type: BirthChartHouseTypeEntity) : TraitType

    class DayTrait(val type: BirthChartDayTypeEntity) : TraitType

    class ColorTrait(val type: BirthChartColorTypeEntity) : TraitType

    class ChineseTrait(val type: BirthChartChineseHoroscopeTypeEntity) : TraitType

    class CelticTrait(val type: BirthChartCelticHoroscopeTypeEntity) : TraitType

    class AztecTrait(val type: BirthChartAztecHoroscopeTypeEntity) : TraitType

    class EgyptianTrait(val type: BirthChartEgyptianHoroscopeTypeEntity) : TraitType

    class DruidTrait(val type: BirthChartDruidHoroscopeTypeEntity) : TraitType
}

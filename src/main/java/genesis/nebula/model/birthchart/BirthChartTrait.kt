/*
 * Block content pairing an optional title with an optional trait kind; because TraitType is
 * sealed, a when over its eight wrappers needs no else branch, only a null case.
 */
package genesis.nebula.model.birthchart

class BirthChartTrait(
    val title: String?,
    val trait: TraitType?
) : BirthChartBlockContent {

    /**
     * Each implementation wraps one enum from a different chart system.
     */
    sealed interface TraitType
    class HouseTrait(val type: BirthChartHouseType) : TraitType
    class DayTrait(val type: BirthChartDayType) : TraitType
    class DruidTrait(val type: BirthChartDruidHoroscopeType) : TraitType
    class CelticTrait(val type: BirthChartCelticHoroscopeType) : TraitType
    class ChineseTrait(val type: BirthChartChineseHoroscopeType) : TraitType
    class ColorTrait(val type: BirthChartColorType) : TraitType
    class AztecTrait(val type: BirthChartAztecHoroscopeType) : TraitType
    class EgyptianTrait(val type: BirthChartEgyptianHoroscopeType) : TraitType
}

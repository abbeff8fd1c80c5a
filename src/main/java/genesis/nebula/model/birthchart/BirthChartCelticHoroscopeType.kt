/*
 * Lists twelve Celtic tree signs; declaration order fixes each constant's ordinal.
 */
package genesis.nebula.model.birthchart

enum class BirthChartCelticHoroscopeType {
    Alder,
    Willow,
    Hawthorn,
    Holly,
    Hazel,
    Vine,
    Ivy,
    Reed,
    Elder,
    Birch,
    Rowan,
    Ash
}

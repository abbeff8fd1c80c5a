/*
 * Lists twelve Druid animal signs; declaration order fixes each constant's ordinal.
 */
package genesis.nebula.model.birthchart

enum class BirthChartDruidHoroscopeType {
    Hawk,
    Bull,
    Crow,
    Cat,
    Seagull,
    Owl,
    Butterfly,
    Snake,
    Hound,
    Goat,
    Wren,
    Salmon
}

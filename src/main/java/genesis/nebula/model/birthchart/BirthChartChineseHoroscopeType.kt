/*
 * Lists twelve Chinese animal signs; declaration order fixes each constant's ordinal.
 */
package genesis.nebula.model.birthchart

enum class BirthChartChineseHoroscopeType {
    Rat,
    Ox,
    Tiger,
    Rabbit,
    Dragon,
    Snake,
    Horse,
    Goat,
    Monkey,
    Rooster,
    Dog,
    Pig
}

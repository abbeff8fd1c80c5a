/*
 * Fourteen fixed values, whose declaration order sets each ordinal and the order values() returns.
 */
package genesis.nebula.model.birthchart

enum class BirthChartAztecHoroscopeType {
    Lizard,
    Grass,
    Monkey,
    Rain,
    Jaguar,
    Reed,
    Dog,
    Snake,
    Deer,
    Crocodile,
    Wind,
    House,
    Water,
    Movement,
}

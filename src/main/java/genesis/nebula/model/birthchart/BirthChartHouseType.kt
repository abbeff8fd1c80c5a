/*
 * Twelve houses in order; each ordinal is the house number minus one.
 */
package genesis.nebula.model.birthchart

enum class BirthChartHouseType {
    First,
    Second,
    Third,
    Fourth,
    Fifth,
    Sixth,
    Seventh,
    Eighth,
    Ninth,
    Tenth,
    Eleventh,
    Twelfth,
}

/*
 * Lists the seven weekdays starting from Sunday, so Sunday's ordinal is zero.
 */
package genesis.nebula.model.birthchart

enum class BirthChartDayType {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday
}

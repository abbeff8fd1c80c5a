/*
 * Lists twelve colours; reordering them changes ordinal values and values() order.
 */
package genesis.nebula.model.birthchart

enum class BirthChartColorType {
    Red,
    Green,
    Yellow,
    White,
    Orange,
    Brown,
    Pink,
    Black,
    Purple,
    Gray,
    Blue,
    Seafoam
}

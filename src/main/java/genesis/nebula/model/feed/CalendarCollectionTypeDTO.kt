/*
 * Fixed set of kinds that a calendar collection item may name in its nullable type.
 */
package genesis.nebula.model.feed

enum class CalendarCollectionTypeDTO {
    Beauty,
    Plants,
    Health,
    Fitness,
    Home,
    Travel,
}

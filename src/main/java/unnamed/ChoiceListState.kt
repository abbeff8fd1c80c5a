/*
 * Pairs a nullable list of selectable items with a nullable selection callback.
 */
package unnamed

class ChoiceListState(
    val items: List<SelectableItem2>?,
    val onSelect: Function1<SelectableItem2, Unit>?
)

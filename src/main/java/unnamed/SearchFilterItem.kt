/*
 * One selectable search filter option, tagged by type as specialization, focus or language.
 */
package unnamed

internal class SearchFilterItem(
    override val id: String,
    val title: String,
    override var isSelected: Boolean,
    val type: ItemType,
    override val action: (() -> Unit)?
) : SelectableItem3 {

    enum class ItemType { Specialization, Focus, Language }
}

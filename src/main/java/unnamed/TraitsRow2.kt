/*
 * Holds a pair of ItemList4 values; toString prints them under the label TraitsRowDTO.
 */
package unnamed

data class TraitsRow2(
    val row: Pair<ItemList4, ItemList4>
) {
    override fun toString(): String = "TraitsRowDTO(row=$row)"
}

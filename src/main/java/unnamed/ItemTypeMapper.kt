/*
 * Maps a tree node to TypeDescriber's description of its type.
 */
package unnamed

class ItemTypeMapper : (SelectableTreeNode) -> Any? {
    override fun invoke(p1: SelectableTreeNode): Any {
        return TypeDescriber.describe(p1.type)
    }
}

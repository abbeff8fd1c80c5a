/*
 * Combines four contracts into one reading entry with display data; title, isSelected and category
 * re-declare inherited members.
 */
package unnamed

interface ReadingItem : ReadingBase, TitledContent, Tracked, ChatItem {
    val id: Int
    val subtitle: String
    val imageUrl: String?
    val rating: Float
    val count: Int
    val description: String
    override val title: String
    override val isSelected: Boolean
    override val category: String
}

/*
 * Declares a store of chat items with add, save, update, remove, clear and query-based filtering,
 * plus a separate set of string tags.
 */
package unnamed

interface ChatStorage2 {
    fun addItem(item: ChatItem)
    fun clear()
    fun filterItems(query: String, status: ArrayList<ChatItem>): ArrayList<ChatItem>
    fun getItems(): ArrayList<ChatItem>
    fun getTags(): Set<String>
    fun removeItem(item: ChatItem)
    fun saveItem(item: ChatItem)
    fun setTags(value: Set<String>)
    fun updateItem(value: String, position: Int, item: ChatItem, arg: ItemUpdate)
}

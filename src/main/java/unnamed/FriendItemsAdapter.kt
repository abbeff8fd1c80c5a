/*
 * Abstract adapter over HoroscopeFilter items that adds a listener setter and positional get,
 * update and remove operations.
 */
package unnamed

abstract class FriendItemsAdapter : RecyclerAdapter<HoroscopeFilter>() {
    abstract fun setListener(listener: () -> Unit)
    abstract fun getItem(position: Int): HoroscopeDayOption
    abstract fun updateItem(position: Int)
    abstract fun removeItem(position: Int)
}

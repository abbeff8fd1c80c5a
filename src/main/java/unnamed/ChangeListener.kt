/*
 * Contract for registering and unregistering a Chat as a listener.
 */
package unnamed

interface ChangeListener<T> {
    fun addListener(item: Chat)
    fun removeListener(item: Chat)
}

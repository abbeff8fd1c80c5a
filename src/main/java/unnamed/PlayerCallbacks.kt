package unnamed

import java.util.ArrayList

/**
 * Listener for player events; every callback must be implemented.
 */
interface PlayerCallbacks {
    fun onNameChanged(name: String)
    fun onListUpdated(currentId: Int, names: ArrayList<*>)
    fun onSelect(name: String)
    fun onError(toString: String)
    fun onSeek(seekPos: Float, duration: Int)
    fun onProgress(seekPos: Float, duration: Int)
    fun onComplete()
    fun onStart()
    fun onDismiss()
}

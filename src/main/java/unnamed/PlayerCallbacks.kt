/*
 * Callbacks from a player for playback position, offer list and selection changes, errors and
 * closing.
 */
package unnamed

import java.util.ArrayList

interface PlayerCallbacks {
    fun onNameChanged(name: String)
    fun onListUpdated(position: Int, data: ArrayList<Offer>)
    fun onSelect(name: String)
    fun onError(toString: String)
    fun onSeek(seekPos: Float, duration: Int)
    fun onProgress(seekPos: Float, duration: Int)
    fun onComplete()
    fun initCloseButton()
    fun onDismiss()
}

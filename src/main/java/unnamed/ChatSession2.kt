/*
 * Declares session control: connect, pause and disconnect, an activity check, a state and the
 * elapsed seconds.
 */
package unnamed

interface ChatSession2 : BaseContract {

    fun connect()

    fun pause()

    fun isActive(): Boolean

    fun disconnect()

    val state: ChatStartType

    val elapsedSeconds: Long
}

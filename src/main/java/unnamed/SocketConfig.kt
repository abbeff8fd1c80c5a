/*
 * Abstract socket settings whose properties each subclass overrides. PingType has only one value,
 * AutoPing.
 */
package unnamed

abstract class SocketConfig(
    open val url: String,
    open val config: AuthorRole,
    open val pingInterval: Long,
    open val autoConnect: Boolean,
    open val mIsSecure: Boolean,
    open val token: String,
    open val pingType: PingType,
) {

    enum class PingType {
        AutoPing
    }
}

/*
 * Holds an optional SocketConfig and ResolvedName, both defaulting to null.
 */
package unnamed

class SettingsPair(
    val primary: SocketConfig? = null,
    val secondary: ResolvedName? = null
)

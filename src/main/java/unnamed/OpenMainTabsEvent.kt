/*
 * Immutable state in which both flags default to false and the MainTab defaults to null.
 */
package unnamed

internal class OpenMainTabsEvent(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false,
    val error: MainTab? = null
)

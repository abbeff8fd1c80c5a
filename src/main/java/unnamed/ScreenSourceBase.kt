/*
 * Base SessionTab whose screen-name setter does nothing and whose status defaults to null.
 */
package unnamed

abstract class ScreenSourceBase : SessionTab() {
    open fun setScreenName(screen: String?) {}

    open fun getStatus(): EventData? {
        return null
    }
}

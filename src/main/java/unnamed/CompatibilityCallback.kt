/*
 * Error callback that ignores the throwable and always requests the compatibility main tab.
 */
package unnamed

class CompatibilityCallback(
    private val callback: (MainTab) -> Unit,
) : (Throwable?) -> Unit {

    override fun invoke(t: Throwable?) = callback(MainTab.COMPATIBILITY)
}

/*
 * Plain text settings row whose action is always null, so it has no handler.
 */
package unnamed

class SettingsInfoItem(
    val text: String
) : ActionHolder {
    override val action: ((ActionHolder) -> Unit)? = null
}

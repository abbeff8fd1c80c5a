/*
 * A toggle view that reports Dimension changes to a nullable listener and can be enabled or
 * disabled.
 */
package unnamed

interface SettingsToggleView {
    fun setOnFilter(listener: ((Dimension) -> Unit)?)
    fun setEnabled(enabled: Boolean)
}

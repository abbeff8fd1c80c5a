/*
 * Bundles optional display and filter settings; each field defaults to null when not passed.
 */
package unnamed

class ConfigOptions(
    val index: Int? = null,
    val flag: Boolean? = null,
    val type: AstrologerFilterState? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val position: Int? = null,
    val label: String? = null,
    val enabled: Boolean? = null
)

/*
 * Holds optional link text and a highlight flag, false by default.
 */
package unnamed

class LinkParams(
    val text: String? = null,
    val highlighted: Boolean = false
)

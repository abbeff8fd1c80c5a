/*
 * Link label whose toString gives Applink or Unclassified, adding the detail in parentheses when
 * present, e.g. Unclassified(abc).
 */
package unnamed

class LinkClassification(
    val detail: String?,
    val applink: Boolean,
) {
    override fun toString(): String {
        var result = if (applink) "Applink" else "Unclassified"
        if (detail != null) {
            result += "(" + detail + ")"
        }
        return result
    }
}

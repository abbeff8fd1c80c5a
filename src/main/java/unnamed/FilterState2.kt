/*
 * Holder for an optional list of string items and whether the filter is enabled.
 */
package unnamed

class FilterState2(
    val items: List<String>?,
    val enabled: Boolean,
)

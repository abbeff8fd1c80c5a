/*
 * Immutable label data: a title, an optional count and an active flag.
 */
package unnamed

internal class ItemLabel(val title: String, val count: Int?, val active: Boolean)

/*
 * Wraps a no-argument click callback so it can be held as an object.
 */
package unnamed

internal class ClickActionHolder(val onClick: () -> Unit)

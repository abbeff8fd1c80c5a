/*
 * An immutable wrapper around a single Int value.
 */
package unnamed

internal class IntHolder(val value: Int)

/*
 * Wraps a single read-only name string.
 */
package unnamed

class NameHolder(val name: String)

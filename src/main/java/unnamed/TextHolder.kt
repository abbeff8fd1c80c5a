/*
 * Wraps a single string value.
 */
package unnamed

class TextHolder(val text: String)

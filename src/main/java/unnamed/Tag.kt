/*
 * A tag with an optional label and a required color string.
 */
package unnamed

class Tag(val label: String?, val color: String)

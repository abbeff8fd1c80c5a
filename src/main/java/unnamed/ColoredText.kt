/*
 * Immutable holder of a text, its size and a list of color strings.
 */
package unnamed

internal class ColoredText(val text: String, val textSize: Int, val colors: List<String>)

/*
 * Holds an option's id with its minimum and maximum integer values.
 */
package unnamed

class OptionItem(val id: String, val minValue: Int, val maxValue: Int)

/*
 * Review implementation that holds a single string value.
 */
package unnamed

class TextValue2(
    val value: String,
) : Review

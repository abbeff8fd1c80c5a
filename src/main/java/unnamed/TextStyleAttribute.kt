/*
 * Wraps a FontWeightStyle as a serializable-marked style attribute that is compared by value.
 */
package unnamed

data class TextStyleAttribute(val style: FontWeightStyle) : SerializableMarker

/*
 * Mutable holder for one optional text value, null until set.
 */
package unnamed

class TextHolder3 {
    var text: String? = null
}

/*
 * Holds a score together with an astrologer id and a type string.
 */
package unnamed

class AstrologerTypeInfo(val score: Float, astrologerId: String, type: String) {
    val astrologerId: String = astrologerId
    val type: String = type
}

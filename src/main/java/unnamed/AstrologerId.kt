/*
 * Wraps an astrologer id string in a type of its own.
 */
package unnamed

class AstrologerId(val id: String) {
}

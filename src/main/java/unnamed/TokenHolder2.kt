/*
 * Anything holding a mutable string token that can be read and replaced.
 */
package unnamed

interface TokenHolder2 {
    var token: String
}

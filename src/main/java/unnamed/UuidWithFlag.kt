/*
 * Pairs a UUID string with one boolean flag.
 */
package unnamed

class UuidWithFlag(
    val uuid: String,
    val flag: Boolean
)

/*
 * Holds a required astrologer id together with an optional reference string.
 */
package unnamed

class AstrologerRef(val reference: String?, val astrologerId: String)

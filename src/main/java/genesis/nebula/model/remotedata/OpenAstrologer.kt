/*
 * Immutable holder for one astrologer id string, with no other state or behavior.
 */
package genesis.nebula.model.remotedata

class OpenAstrologer(val id: String)

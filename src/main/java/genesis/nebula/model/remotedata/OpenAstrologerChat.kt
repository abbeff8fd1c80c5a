/*
 * Immutable holder for one id string, with no other fields or methods.
 */
package genesis.nebula.model.remotedata

class OpenAstrologerChat(val id: String)

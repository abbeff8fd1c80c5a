/*
 * Carries only a chat id string, with no other fields or methods.
 */
package genesis.nebula.model.remotedata

class OpenAstrologerReply(val chatId: String)

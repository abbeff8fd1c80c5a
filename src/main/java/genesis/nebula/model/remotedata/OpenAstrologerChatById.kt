/*
 * Wraps a single chat id string as a payload object.
 */
package genesis.nebula.model.remotedata

class OpenAstrologerChatById(val chatId: String)

/*
 * Immutable holder for a single chat id string, with no other fields or behavior.
 */
package ob.co.model.remotedata

class OpenAstrologerChatById(val chatId: String)

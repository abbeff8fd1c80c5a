/*
 * Stores the message mapped from a response under this chat id; a null response or message inserts
 * an empty list.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageResponseEntity

class MessageMapperAction(
    private val repository: NebulatalkDirectChatRepository,
    private val chatId: String
) : (NebulatalkMessageResponseEntity?) -> Unit {
    override fun invoke(response: NebulatalkMessageResponseEntity?) {
        repository.database.dao.insert(listOfNullable(response?.message?.toMessage(chatId)))
    }
}

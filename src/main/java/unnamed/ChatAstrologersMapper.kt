/*
 * Pairs a chat session with its astrologers converted through `toModel`. Because it is an object
 * implementing a three-argument function type, it can be passed as that function, and its `Unit`
 * argument is ignored.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit

object ChatAstrologersMapper : (ChatSession, Unit, List<Astrologer>) -> Pair<ChatSession, List<TypeChatAstrologerModel>> {
    override fun invoke(
        chat: ChatSession,
        unit: Unit,
        astrologers: List<Astrologer>,
    ): Pair<ChatSession, List<TypeChatAstrologerModel>> {
        val items = astrologers.toModel()
        return chat to items
    }
}

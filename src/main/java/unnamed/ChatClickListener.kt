package unnamed

import android.view.View

/** A tap on a chats list's row: the row's chat opens through its action. */
class ChatClickListener(private val chat: AstrologerChat, private val source: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        chat.openChatAction(chat.chatData())
    }
}

/** The chat's arguments, as a chat screen opens with them. */
fun AstrologerChat.chatData() = AstrologerChatData(
    id,
    astrologer.id,
    astrologer.name,
    astrologer.imageUrl,
    astrologer.status,
    null,
    astrologer.chatOffers,
    messages.size,
    0,
)

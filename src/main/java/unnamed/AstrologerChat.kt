/*
 * Holds the data for one astrologer chat row and defines value equality over every constructor
 * field plus the mutable discount. Two rows are equal only when all of these match.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerShortInfo

class AstrologerChat(
    val id: String,
    val astrologer: AstrologerShortInfo,
    val messages: List<ScheduledPing>,
    val placeholderText: String,
    val freeMessages: Int,
    val freePremiumMessages: Int,
    val unreadMessagesCount: Int,
    val openChatAction: (AstrologerChatData) -> Unit
) : ChatItem {

    /**
     * This is set after construction, yet equals, hashCode and toString all read it.
     */
    var discount: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AstrologerChat) return false

        if (id != other.id) return false
        if (astrologer != other.astrologer) return false
        if (messages != other.messages) return false
        if (placeholderText != other.placeholderText) return false
        if (freeMessages != other.freeMessages) return false
        if (freePremiumMessages != other.freePremiumMessages) return false
        if (unreadMessagesCount != other.unreadMessagesCount) return false
        if (discount != other.discount) return false
        // The action is compared with its own equals, which for an ordinary lambda is identity.
        if (openChatAction != other.openChatAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + astrologer.hashCode()
        result = 31 * result + messages.hashCode()
        result = 31 * result + placeholderText.hashCode()
        // Int fields enter the hash directly as their own values.
        result = 31 * result + freeMessages
        result = 31 * result + freePremiumMessages
        result = 31 * result + unreadMessagesCount
        // A null discount hashes as 0, the same as a discount of 0, but equals still tells the two
        // apart.
        result = 31 * result + (discount ?: 0)
        result = 31 * result + openChatAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "AstrologerChat(id=$id, astrologer=$astrologer, messages=$messages, placeholderText=$placeholderText, freeMessages=$freeMessages, freePremiumMessages=$freePremiumMessages, unreadMessagesCount=$unreadMessagesCount, discount=$discount, openChatAction=$openChatAction)"
    }
}

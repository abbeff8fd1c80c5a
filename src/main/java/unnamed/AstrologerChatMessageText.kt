/*
 * A text message that adds an optional astrologer name and a text to the shared ScheduledPing
 * fields. It gives itself value semantics by hand: deepCopy, equals, hashCode and toString all
 * cover the same eight properties. Two instances with equal fields therefore compare equal and
 * hash alike.
 */
package unnamed

/**
 * A text message of a chat with an astrologer.
 */
class AstrologerChatMessageText(
    override val id: String,
    override val sender: BubbleStyle,
    override val createdAt: Long,
    override val isChecked: Boolean,
    override val isDraft: Boolean,
    override val sessionType: ScheduledPing.PingType?,
    val astrologerName: String?,
    val text: String
) : ScheduledPing(id, sender, createdAt, isChecked, isDraft, sessionType) {

    /**
     * Returns a new instance built from the same eight values, so the caller gets a separate
     * message object.
     */
    override fun deepCopy(): ScheduledPing {
        return AstrologerChatMessageText(id, sender, createdAt, isChecked, isDraft, sessionType, astrologerName, text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only this exact type can match, so another ScheduledPing subclass with the same base
        // fields is never equal.
        if (other !is AstrologerChatMessageText) return false
        if (id != other.id) return false
        if (sender != other.sender) return false
        if (createdAt != other.createdAt) return false
        if (isChecked != other.isChecked) return false
        if (isDraft != other.isDraft) return false
        if (sessionType != other.sessionType) return false
        if (astrologerName != other.astrologerName) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Folds the same fields that equals checks, multiplying by 31 each step. Booleans count as 1
     * or 0, and null nullable fields count as 0, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (if (isDraft) 1 else 0)
        result = 31 * result + (sessionType?.hashCode() ?: 0)
        result = 31 * result + (astrologerName?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().append("AstrologerChatMessageText(id=").append(id)
            .append(", sender=").append(sender)
            .append(", createdAt=").append(createdAt)
            .append(", isChecked=").append(isChecked)
            .append(", isDraft=").append(isDraft)
            .append(", sessionType=").append(sessionType)
            .append(", astrologerName=").append(astrologerName)
            .append(", text=").append(text)
            .append(")")
            .toString()
    }
}

/*
 * Records one current chat queue entry, with its chat, its expert and its state.
 */
package genesis.nebula.data.entity.astrologer.chat.queue

class CurrentChatQueueEntity(
    val chatId: String,
    val expertId: String,
    val expertName: String,
    val state: State,
) {
    /**
     * The constant names must match the domain state names, because the mapping converts between
     * them by name.
     */
    enum class State {
        Queued,
        NotPaid,
        Paid,
        NeedNotification,
        Pending,
        Leaved,
    }
}

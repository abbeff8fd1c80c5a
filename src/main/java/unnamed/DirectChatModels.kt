package unnamed

/**
 * The direct chat's repository as the community's interactors reach it.
 */
class DirectChatUseCase(val repository: ChatRepository)

/** The direct chats' use case under the name their list's interactor gives it. */
typealias NebulatalkDirectUseCase = DirectChatUseCase

/** A row of the direct chats' list. */
typealias NebulatalkItem = NebulatalkListItem

/** The members a first message opens a direct chat with, and the message. */
class DirectChatRequest(val message: String, val members: List<DirectChatMember>)

class DirectChatMember(val id: String)

// What a message sent from the community's message field ends in.

/** The message sent to a direct chat reaches its field's presenter. */
class DirectMessageSentForwarder(private val owner: ChatMessageInteractor) : (ChatMessageSendResult) -> Unit {
    override fun invoke(result: ChatMessageSendResult) {
        owner.view?.onResult(result)
    }
}

/** A direct chat could not be made: its field's presenter shows why. */
class PurchaseErrorHandler(private val owner: ChatMessageInteractor) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.view?.onError(error)
    }
}

/** A local room's message could not be sent. */
class FeedbackErrorHandler(private val owner: ChatMessageInteractor) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.view?.onError(error)
    }
}

/** A direct chat's message could not be sent. */
class ReportErrorHandler(private val owner: ChatMessageInteractor) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.view?.onError(error)
    }
}

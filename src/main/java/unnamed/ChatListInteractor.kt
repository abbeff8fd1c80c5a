package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The chats list's source (ChatController): the user's chats from the chat service, which the chat
 * repository keeps for the tabs' unread badges, the balance of the balance use case, the match quiz
 * as the remote config places it. The list loads when the screen subscribes and again on each
 * refresh.
 */
class ChatListInteractor(
    private val chats: ChatSessionApi,
    private val balance: SubscriptionInteractor,
    private val config: RemoteConfig,
) : ChatController {

    private val reloads = BehaviorSubject.createDefault<List<Any>>(emptyList())

    override val isActive: Boolean
        get() = config.astrologersQuizConfig.place != null

    override val analytics: UserBalance?
        get() = balance.currentState()

    override val disposable: Disposable
        get() = balance.refresh().subscribe({ }, { })

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(action: (List<ChatListResponseEntity>) -> Unit): Disposable =
        (chats.getChatList() as Single<List<ChatListResponseEntity>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action(it) }, { action(emptyList()) })

    override fun refresh() = reloads.onNext(emptyList())

    override fun createHandler(onSuccess: (Boolean) -> Unit): Disposable =
        Observable.just(!isActive).subscribe { onSuccess(it) }

    override fun createCallback(onSuccess: (UserBalance) -> Unit): Disposable =
        balance.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { })

    override fun createSubscription(action: ListLoadedHandler): Disposable =
        reloads.observeOn(AndroidSchedulers.mainThread()).subscribe { action(it) }
}

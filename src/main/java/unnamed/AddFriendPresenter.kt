package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class AddFriendPresenter : BasePresenter {

    lateinit var userBuilder: UserSession
    var view: AddFriendView? = null
    lateinit var interactor: AddFriendInteractor
    lateinit var router: AddFriendRouter
    var friendsFlow: NavigationState? = null
    lateinit var context: Context
    var friendType: FriendActionType = FriendActionType.AddHoroscopeFriend

    override fun bindView(view: AddFriendView, saveState: Bundle?) {
        this.view = view
        // With no saved bundle, or a missing or mistyped key, the type defaults to
        // AddHoroscopeFriend.
        friendType = if (saveState != null) {
            // The typed getSerializable overload exists only from API 33. Older versions use the
            // untyped call with a safe cast.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                saveState.getSerializable("friend_type", FriendActionType::class.java)
            } else {
                saveState.getSerializable("friend_type") as? FriendActionType
            }
            serializable ?: FriendActionType.AddHoroscopeFriend
        } else {
            FriendActionType.AddHoroscopeFriend
        }
        view.setupViews()
        view.setupToolbar()
        when (friendType) {
            // Only this type keeps a user wrapper and seeds the user with the interactor's current
            // id.
            FriendActionType.UpdateMainUser -> {
                userBuilder.prepare(hasUserWrapper = true)
                userBuilder.user.setUserId(interactor.userId)
            }

            else -> userBuilder.prepare(hasUserWrapper = false)
        }
        // An existing flow means the view is being rebound, so the current step is shown again
        // instead of restarting.
        friendsFlow?.current()?.let {
            view.showStep(it)
        } ?: run {
            friendsFlow = NavigationState(FriendSteps.create(friendType, context))
            friendsFlow?.next()?.let {
                this.view?.showStep(it)
                router.openFirstStep(it, userBuilder.user)
            }
        }
    }

    override fun onStart() {
        val onEvent: (ValueHolder6) -> Unit = { event ->
            userBuilder.update(event.wrapper)
            if (friendsFlow?.hasNext() == true) {
                // While steps remain, advance and open the next one. After the last step,
                // completion depends on the friend type.
                friendsFlow?.next()?.let {
                    view?.showStep(it)
                    router.openNextStep(it, userBuilder.user)
                }
            } else {
                // Branches follow the declaration order of FriendActionType
                when (friendType.ordinal) {
                    // Matching is by ordinal, so reordering or adding FriendActionType constants
                    // changes behaviour. Any ordinal beyond 3 throws.
                    3 -> {
                        StickyEventBus.post(MainUserUpdatedEvent(userBuilder.user))
                        router.close()
                    }

                    2 -> router.onUserCompleted(userBuilder.user)
                    0, 1 -> router.onFriendCompleted(userBuilder.user)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        val disposable = StickyEventBus.events.ofType(ValueHolder6::class.java).subscribe(onEvent)
        // getOrPut creates this presenter's subscription group on first start and reuses it
        // afterwards.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun onBackPressed() {
        // Steps the flow back before the router handles the press.
        friendsFlow?.previous()?.let { view?.showStep(it) }
        router.onBackPressed()
    }

    override fun unbindView() {
        // The flow is kept, so a later bindView resumes at the current step.
        view = null
    }
}

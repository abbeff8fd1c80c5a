package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class AddFriendPresenter : BasePresenter<AddFriendView> {

    lateinit var userBuilder: UserSession
    var view: AddFriendView? = null
    lateinit var interactor: AddFriendInteractor
    lateinit var router: AddFriendRouter
    var friendsFlow: NavigationState<OnboardingField>? = null
    lateinit var context: Context
    var friendType: FriendActionType = FriendActionType.AddHoroscopeFriend

    override fun bindView(view: AddFriendView, saveState: Bundle?) {
        this.view = view
        // With no saved bundle, or a missing or mistyped key, the type defaults to
        // AddHoroscopeFriend.
        friendType = if (saveState != null) {
            // The typed getSerializable overload exists only from API 33. Older versions use the
            // untyped call with a safe cast.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                userBuilder.setLoggedIn(isLoggedIn = true)
                userBuilder.getUser().uuid = interactor.userId
            }

            else -> userBuilder.setLoggedIn(isLoggedIn = false)
        }
        // An existing flow means the view is being rebound, so the current step is shown again
        // instead of restarting.
        friendsFlow?.getCurrentItem()?.let {
            view.showStep(it)
        } ?: run {
            friendsFlow = NavigationState(friendType.buildSupportItems(context))
            friendsFlow?.moveNext()?.let {
                this.view?.showStep(it)
                router.navigateToStep(it, userBuilder.getUser())
            }
        }
    }

    override fun onStart() {
        val onEvent: (OnboardingPageCompletedEvent) -> Unit = { event ->
            userBuilder.setSettings(event.wrapper)
            if (friendsFlow?.hasNext() == true) {
                // While steps remain, advance and open the next one. After the last step,
                // completion depends on the friend type.
                friendsFlow?.moveNext()?.let {
                    view?.showStep(it)
                    router.navigateToPartnerStep(it, userBuilder.getUser())
                }
            } else {
                // Branches follow the declaration order of FriendActionType
                when (friendType.ordinal) {
                    // Matching is by ordinal, so reordering or adding FriendActionType constants
                    // changes behaviour. Any ordinal beyond 3 throws.
                    3 -> {
                        StickyEventBus.post(UserWrapper(userBuilder.getUser()))
                        router.finishOnboarding()
                    }

                    2 -> router.hidePartner(userBuilder.getUser())
                    0, 1 -> router.showPartner(userBuilder.getUser())
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        val disposable = StickyEventBus.events.ofType(OnboardingPageCompletedEvent::class.java).subscribe(onEvent)
        // getOrPut creates this presenter's subscription group on first start and reuses it
        // afterwards.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun onBackPressed() {
        // Steps the flow back before the router handles the press.
        friendsFlow?.movePrevious()?.let { view?.showStep(it) }
        router.onBackPressed()
    }

    override fun unbindView() {
        // The flow is kept, so a later bindView resumes at the current step.
        view = null
    }
}

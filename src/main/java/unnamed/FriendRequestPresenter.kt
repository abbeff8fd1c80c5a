/*
 * A presenter for the friend request screen, whose collaborators are injected. bindView must come
 * first: it stores the view and reads a PremiumEvent from the saved state, which either fills the
 * view with fixed texts or starts a friends load. showError opens a confirm dialog that can reload
 * a friend. onStart subscribes to DefaultHolder2 events on StickyEventBus and onStop releases what
 * is kept there for this presenter. unbindView disposes the current load and drops the view.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

import genesis.nebula.R
import genesis.nebula.model.remoteconfig.PremiumPlace

import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class FriendRequestPresenter : WelcomeFindFriendPresenterContract<WelcomeFindFriendView> {

    @Inject
    lateinit var router: SessionCallbacks

    @Inject
    lateinit var interactor: FriendInteractor

    @Inject
    var configProvider: RemoteConfig? = null

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var analyticsService: AnalyticsService
    var view: WelcomeFindFriendView? = null
    /**
     * Holds the latest handle returned by the interactor; unbindView disposes it and clears it.
     */
    private var subscription: Subscription2? = null
    /**
     * This is true only when the restored place was PremiumPlace.Start, and it makes the onStart
     * handler end the session as well.
     */
    private var isPremiumStart = false

    /**
     * A value of true ends the session, while false starts one aimed at the friends screen source.
     */
    override fun setLoading(value: Boolean) {
        if (value) {
            router.onSessionEnded()
        } else {
            router.onSessionStarted(ScreenDestination(ScreenSource.FriendsSource))
        }
    }

    /**
     * Retries the session, then posts a LeaveOrContinuePopupEvent to the sticky bus.
     */
    override fun hideProgress() {
        router.onSessionRetry()
        StickyEventBus.postEvent(LeaveOrContinuePopupEvent())
    }

    /**
     * The message is used as a friend id. Confirming cancels the session, shows the view again and
     * reloads that friend, with SubscribeSuccessCallback and PermissionDialogBuilder as the
     * handlers. Cancelling only cancels the session.
     */
    override fun showError(message: String) {
        router.onSessionError(ConfirmAction(
            onConfirm = {
                router.onSessionCancelled()
                view?.setVisible(true)
                subscription = interactor.loadFriend(
                    id = message,
                    success = SubscribeSuccessCallback(this),
                    error = PermissionDialogBuilder(this)
                )
            },
            onCancel = { router.onSessionCancelled() }
        ))
        // This is logged when the dialog is shown, before the user picks either button.
        analyticsService.logEvent(FriendsAnalyticsEvent.FriendsProfileRemoveTapEvent)
    }

    override fun bindView(view: WelcomeFindFriendView, savedInstanceState: Bundle?) {
        // view must be a non-null WelcomeFindFriendView, or the cast throws.
        this@FriendRequestPresenter.view = view as WelcomeFindFriendView
        // A local copy of the field, so the calls below act on the view that was just bound.
        val view = this@FriendRequestPresenter.view
        view?.dismiss()
        view?.hideProgress()
        // Restores the PremiumEvent saved under "friend_info". A null bundle or a value of another
        // type gives null, and the when below then does nothing.
        val info =
            savedInstanceState?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("friend_info", PremiumEvent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("friend_info") as? PremiumEvent?
                }
            }
        when (info) {
            is PremiumEvent.IdSelected -> {
                // Shows fixed string resources, disables the button and uses info.id as the title;
                // the same id is then logged with the screen-open event.
                with(view) {
                    this?.setSelectedIndex(R.string.share_template_selected_you_in_return)
                    this?.setButtonEnabled(false)
                    this?.showEmptyState()
                    this?.setColor(R.string.premium_your_purchases_what_you_get_title)
                    this?.setCount(R.string.share_template_not_selected_you_in_return)
                    this?.showTitle(info.id)
                }
                analyticsService.logEvent(FriendsAnalyticsEvent.FriendsProfileScreenOpenEvent(info.id))
            }
            is PremiumEvent.PlaceSelected -> {
                isPremiumStart = info.place == PremiumPlace.Start
                subscription = interactor.loadFriends(
                    callback = FriendRequestCallback(this, info.place)
                )
            }
            else -> Unit
        }
    }

    override fun onStart() {
        // Each DefaultHolder2 on the sticky bus retries the session, and it also ends the session
        // when the restored place was Start.
        val onEvent: (DefaultHolder2) -> Unit = {
            router.onSessionRetry()
            if (isPremiumStart) router.onSessionEnded()
        }
        val disposable = StickyEventBus.subject.ofType(DefaultHolder2::class.java).subscribe(onEvent)
        // Keep the subscription under this presenter so onStop can release it
        val group = StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }
        group.add(disposable)
    }

    override fun onStop() {
        // Paired with onStart, which stored its disposable in StickyEventBus.subscriptions under
        // this presenter as the key.
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        // After this the view is null, so callbacks that arrive later reach no view.
        subscription?.dispose()
        subscription = null
        view = null
    }
}

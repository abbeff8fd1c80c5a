/*
 * Picks the first screen to route to from a ScreenEvent saved in the bundle under
 * "first_screen_type". bindView stores the view, shows its loading state, reads the saved event
 * and sends exactly one router call for that event's subtype. router is lateinit, so it must be
 * assigned before bindView or onBackPressed runs. A missing event and a back press both end in
 * router.hideLoading.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class FirstScreenPresenter : BackPressAwarePresenter<FirstScreenView> {

    lateinit var view: FirstScreenView
    /**
     * Reading this property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: CompatibilityRootScreenRouter

    override fun bindView(view: FirstScreenView, savedInstanceState: Bundle?) {
        this.view = view as FirstScreenView
        this.view.showLoading()
        val event: ScreenEvent? = if (savedInstanceState != null) {
            // From API 33 the typed getSerializable overload is used. Older releases use the
            // untyped call with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("first_screen_type", ScreenEvent::class.java)
            } else {
                savedInstanceState.getSerializable("first_screen_type") as? ScreenEvent
            }
        } else {
            null
        }
        when (event) {
            is ScreenEvent.IdleEvent -> router.showEmpty()
            is ScreenEvent.InvitationEvent -> router.showItem(event.invitationType, event.discount)
            is ScreenEvent.RefreshEvent -> router.showStatus(FriendActionType.UpdateMainUser)
            is ScreenEvent.UnlockEvent -> router.showDetails(event.unlockOption, event.discount)
            is ScreenEvent.DiscountEvent -> router.showList(event.offer)
            is ScreenEvent.MessageEvent -> router.showTitle(event.message)
            is ScreenEvent.CancelEvent -> router.showLoading()
            // Reached when there is no saved bundle or no event is stored under the key.
            null -> router.hideLoading()
            else -> {}
        }
    }

    /**
     * Nothing is released on unbind, and the view reference stays until the next bindView replaces
     * it.
     */
    override fun unbindView() {}

    override fun onBackPressed() {
        router.hideLoading()
    }
}

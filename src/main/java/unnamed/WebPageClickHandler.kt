/*
 * Reacts only to SocialNetwork actions: it passes the action's web page to the router's
 * showMessage and logs the network's name. Other actions are ignored.
 */
package unnamed

class WebPageClickHandler(
    private val navigator: ActionListPresenter
) : Function1<ActionHolder, Unit> {

    override fun invoke(action: ActionHolder) {
        if (action is SocialNetwork) {
            navigator.router.showMessage(action.webPage)
            navigator.analyticsService.logEvent(SocialNetworkTapEvent(action.name))
        }
    }
}

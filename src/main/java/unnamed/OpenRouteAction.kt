/*
 * Action that updates the destination's setting item with null, then asks the navigator's router
 * to show content.
 */
package unnamed

class OpenRouteAction(
    val navigator: NotificationSettingsPresenter,
    val destination: ToggleOption
) : Function0<Unit> {
    override fun invoke() {
        navigator.updateSettingItem(destination, null)
        navigator.router.showContent()
    }
}

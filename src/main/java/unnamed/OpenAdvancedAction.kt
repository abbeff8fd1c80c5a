/*
 * Handles picking the advanced compatibility option: shows progress through the router, then logs
 * the choice.
 */
package unnamed

class OpenAdvancedAction(private val presenter: CompatibilityPresenter) : () -> Unit {

    override fun invoke() {
        with(presenter) {
            router.showProgress()
            analyticsService.logEvent(CompatibilityEvent.CompatibilityOptionChoose(CompatibilityOption.Advanced))
        }
    }

}

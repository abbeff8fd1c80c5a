/*
 * Calls the compatibility presenter router's showRetry, then logs choosing the Zodiac
 * compatibility option.
 */
package unnamed

class ZodiacOpenAction(val presenter: CompatibilityPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.showRetry()
        presenter.analyticsService.logEvent(CompatibilityEvent.CompatibilityOptionChoose(CompatibilityOption.Zodiac))
    }
}

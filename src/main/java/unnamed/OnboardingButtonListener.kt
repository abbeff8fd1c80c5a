/*
 * Handles a pick on the zodiac-sign onboarding page. It stamps the presenter's page with the
 * picked item's date and posts a sticky page-completed event. It then logs the chosen sign and the
 * onboarding screen.
 */
package unnamed

import java.util.Locale
import unnamed.OnboardingEvent.AnonymousLoginSign
import kotlin.Unit
import kotlin.jvm.functions.Function1

class OnboardingButtonListener(private val presenter: OnboardingZodiacSignPresenter) : (SelectableItem) -> Unit {
    override fun invoke(button: SelectableItem) {
        // Nothing happens when the presenter has no page or when the item is not a ZodiacItem.
        presenter.page?.also { page ->
            (button as? ZodiacItem)?.also {
                StickyEventBus.postEvent(
                    OnboardingPageCompletedEvent(
                        page.apply { timestamp = it.date }
                    )
                )
                // Locale.ROOT keeps the lowercased sign name the same on every device locale.
                presenter.analyticsService.logEvent(
                    AnonymousLoginSign(
                        (button as ZodiacItem).type.name.lowercase(Locale.ROOT),
                        page.onboardingType.key
                    )
                )
                presenter.analyticsService.logEvent(AnalyticsEvent.OnboardingScreen(page.onboardingType.key))
            }
        }
    }
}

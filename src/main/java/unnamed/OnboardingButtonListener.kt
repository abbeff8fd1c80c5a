package unnamed

import java.util.Locale
import kotlin.Unit
import kotlin.jvm.functions.Function1

class OnboardingButtonListener(private val presenter: OnboardingPresenter) : Function1<BaseSettingsItem, Unit> {
    override fun invoke(button: BaseSettingsItem) {
        // Does nothing when there is no page or the button is not a ZodiacSign.
        presenter.page?.also { page ->
            (button as? ZodiacSign)?.also {
                // apply sets birthDate on presenter.page itself, so the posted event holds that
                // same, now modified, object.
                StickyEventBus.postEvent(
                    ChannelSwitcher(
                        page.apply { birthDate = it.firstDate }
                    )
                )
                // Locale.ROOT keeps the logged name the same on every device locale.
                presenter.analyticsService.logEvent(
                    AnonymousLoginSign(
                        (button as ZodiacSign).type.name.lowercase(Locale.ROOT),
                        page.onboardingType.getKey()
                    )
                )
                presenter.analyticsService.logEvent(AnalyticsEvent.OnboardingScreen(page.onboardingType.getKey()))
            }
        }
    }
}

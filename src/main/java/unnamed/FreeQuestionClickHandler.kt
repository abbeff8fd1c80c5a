/*
 * On a free-question click, posts the question text as a sticky event and closes the screen
 * through the presenter's router. It then logs a Started analytics event, but only when an
 * astrologer name is known.
 */
package unnamed

import kotlin.Unit

class FreeQuestionClickHandler(
    private val viewModel: FreeQuestionPresenter,
) : (FreeQuestionClick) -> Unit {
    override fun invoke(event: FreeQuestionClick) {
        StickyEventBus.postEvent(FreeQuestionSelectedEvent(event.text))
        viewModel.router.close()
        viewModel.astrologerName?.let { name ->
            viewModel.analyticsService.logEvent(
                AnalyticsEvent.Started(
                    name = name,
                    source = AnalyticsEvent.Source.FreeQuestion
                )
            )
        }
    }
}

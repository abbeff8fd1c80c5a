/*
 * When a request carries a specialist, maps its name to a ReminderOption, logs a save tap with the
 * astrologer through the host's router if present, and posts a sticky saved event.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

class AnalyticsEventHandler(
    private val host: DialogOptionsPresenter,
    private val source: Astrologer,
) : Function1<SpecialistRequest, Unit> {

    override fun invoke(specialistRequest: SpecialistRequest) {
        specialistRequest.specialist?.let { ReminderOption.valueOf(it.name) }?.let {
            host.router?.logEvent(AstrologerChatEvent.AstrologerNotifySaveTap(it.id, source))
            StickyEventBus.postEvent(AstrologerReminderSavedEvent(it))
        }
    }
}

package unnamed

class AnalyticsEventHandler(
    private val host: DialogOptionsPresenter,
    private val source: Astrologer,
) : Function1<SpecialistRequest, Unit> {

    override fun invoke(specialistRequest: SpecialistRequest) {
        // Nothing is logged or posted when the request has no specialist.
        specialistRequest.specialist?.let { ReminderOption.valueOf(it.name) }?.let {
            host.analytic.logEvent(AnalyticEvent.AstrologerNotifySaveTap(it.id, source))
            StickyEventBus.postEvent(ConfigHolder(it))
        }
    }
}

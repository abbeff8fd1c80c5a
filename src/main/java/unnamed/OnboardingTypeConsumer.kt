package unnamed

class OnboardingTypeConsumer(
    val updater: OnboardingTypeUpdater
) : Function1<Any?, Unit> {
    /**
     * The event must be an OnboardingType, or the updater's cast throws.
     */
    override fun invoke(event: Any?) {
        updater.invoke(event)
        // The sticky value is consumed once, then cleared
        StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
    }
}

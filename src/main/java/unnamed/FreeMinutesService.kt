package unnamed

/** Shows the free-minutes trial offer, when the offer is on, for the place it is offered from. */
interface FreeMinutesService {
    fun accept(screenContext: ScreenKey.AskNebulaTrial.TrialSource)
}

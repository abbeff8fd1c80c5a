package unnamed

import genesis.nebula.module.onboarding.common.model.Place

/**
 * The place search's router of the offer onboarding's place page (CityGenderPresenter): opens the
 * search for a place, starting from the name given (PlaceFeedNavigator's onMessage).
 */
interface PlaceSearchNavigator : FragmentHelperContract {
    fun onMessage(placeKey: String?)
}

/** A place chosen in the place search. */
class ScheduleChangedEvent(val schedule: Place)

/** The place search found nothing to choose: the place is typed instead. */
class EmptyStateEvent

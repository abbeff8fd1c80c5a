package unnamed

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.feed.CalendarCollectionItem
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The calendars' details router: a locked calendar's unlock opens the premium offer in the
 * calendar's context (as the horoscope feed does for a locked calendar); back closes the screen.
 */
class CalendarDetailsRouter : RouteRouter {

    lateinit var activity: MainActivity

    override fun navigateToCalendarPage(calendar: CalendarCollectionItem) {
        val type = calendar.type ?: return
        val offer = ScreenDestination(ScreenSource.CalendarSource(ScreenSource.CalendarSource.CalendarCategory.valueOf(type.name)))
        val nextFragment = PresenterFragment.PresenterFragmentFactory.newInstance(
            args = PresenterFragment.PresenterFragmentArgs(closeActivity = true),
            offer = offer
        )
        FragmentUtils.addFragmentAnimatedReverse(activity, nextFragment, R.id.mainContainer, true)
    }

    override fun navigateBack() {
        FragmentUtils.popActivityFragment(activity)
    }
}

/*
 * Handles a tap on a horoscope listing. A typed listing is opened through the ad manager, and an
 * empty listing opens the subscription screen. For Typed, the presenter's selected horoscope
 * option is mapped to a day enum name. That name picks a rewarded config from the presenter's ad
 * config, which builds an ad queue, and the queue goes to adManager.runOrDefer together with an
 * OpenDetailsAction. For Empty, the selected option is mapped to a HoroscopePeriod and passed to
 * the router's showSubscriptionContext. All state is read from the presenter at the time of the
 * call.
 */
package unnamed

import genesis.nebula.model.remoteconfig.takeRewarded
import unnamed.ScreenSource.HoroscopeSource
import unnamed.ScreenSource.HoroscopeSource.HoroscopePeriod

import java.util.LinkedList

import kotlin.Unit

class AdStateHandler(private val viewModel: HoroscopePresenter) :
    Function1<ListingType, Unit> {

    override fun invoke(listingType: ListingType) {
        val presenter = viewModel
        val current = listingType
        when (current) {
            is ListingType.Typed -> {
                val manager = presenter.adManager
                val option = presenter.selectedHoroscopeType
                // dayString is null when no horoscope type is selected or toDayEnum yields null;
                // then no ad schedule is built.
                val dayString = option?.let { HoroscopeMappers.toDayEnum(it) }?.name
                var schedule: LinkedList<UnitQueue>? =
                    if (dayString != null) {
                        val type = presenter.selectedHoroscopeType
                        // interval repeats the dayString lookup on a fresh read of
                        // selectedHoroscopeType and names the RewardedAdPlacement to look up.
                        val interval = type?.let { HoroscopeMappers.toDayEnum(it) }?.name
                        val list = presenter.config.adConfig
                        val adRewardedConfig = if (type == null || interval == null) null else list
                        val forInterval = if (adRewardedConfig == null || interval == null) {
                            null
                        } else {
                            // takeRewarded picks the rewarded config for the placement whose name
                            // is the day name; a null result leaves schedule null.
                            adRewardedConfig.takeRewarded(
                                RewardedAdPlacement.fromName(
                                    interval
                                )
                            )
                        }
                        if (forInterval != null) {
                            // The second argument is the InterstitialAdPlacement whose name equals the
                            // uppercased day name, or null if none matches.
                            forInterval.buildAdSchedule(
                                InterstitialAdPlacement.values().find {
                                    it.name == dayString.uppercase()
                                })
                        } else null
                    } else null
                // Falls back to an empty queue when no day or rewarded config was found, so
                // runOrDefer always gets a non-null schedule.
                if (schedule == null) {
                    schedule = LinkedList()
                }
                // The action carries the presenter and the tapped listing, and is handed to
                // runOrDefer together with the ad queue.
                val action = OpenDetailsAction(presenter, listingType)
                manager.runOrDefer(schedule, action)
            }
            is ListingType.Empty -> {
                val selected = presenter.selectedHoroscopeType
                // Any option not listed here, or no selection, gives a null source and so a
                // ScreenDestination with a null entry; for example WeekOption maps to Week and
                // gives entry HoroscopeSource(Week).
                val source =
                    when (selected) {
                        is HoroscopeDayOption.YesterdayOption -> HoroscopePeriod.Yesterday
                        is HoroscopeDayOption.TomorrowOption -> HoroscopePeriod.Tomorrow
                        is HoroscopeDayOption.WeekOption -> HoroscopePeriod.Week
                        is HoroscopeDayOption.MonthOption -> HoroscopePeriod.Month
                        is HoroscopeDayOption.YearOption -> HoroscopePeriod.Year
                        is HoroscopeDayOption.NextYearOption, is HoroscopeDayOption.NextYearNoFormatOption -> HoroscopePeriod.NextYear
                        else -> null
                    }
                presenter.router.showSubscriptionContext(
                    ScreenDestination(entry = source?.let {
                        HoroscopeSource(
                            it
                        )
                    })
                )
            }
        }
    }
}

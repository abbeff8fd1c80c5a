/*
 * Callback that rebuilds the horoscope tabs from freshly loaded data. It reads only the first
 * horoscope's zodiac list. When that list is non-empty and the selected zodiac id is not "b-day",
 * it shows progress and the error view, cancels pending refreshRunnable posts, rebuilds
 * presenter.tabs, keeps or replaces the selected type, pushes filters and the selected tab to the
 * view, and sets screenState to LoadingState. Rebinding the astrologer is posted to the main
 * looper rather than run inline.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import genesis.nebula.model.horoscope.HoroscopeInfoDTO
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily

class HoroscopeRefreshAction(
    val presenter: HoroscopePresenter,
    val zodiacSign: HoroscopeDayOption?,
    val showAll: Boolean
) : (HoroscopeInfoDTO) -> Unit {
    override fun invoke(horoscopes: HoroscopeInfoDTO) {
        val horoscope = horoscopes.horoscope.firstOrNull()
        val available = horoscope?.zodiacHoroscope?.horoscopes
        if (!available.isNullOrEmpty() && "b-day" != presenter.selectedZodiacId) {
            presenter.view?.setProgressVisible(true)
            presenter.view?.showError()
            presenter.mainHandler.removeCallbacks(presenter.refreshRunnable)
            // isUnlocked is the inverse of the member's isEnabled. With no matching
            // HoroscopeMemberFamily member, it becomes !(true), which is false.
            val member = presenter.memberList.firstOrNull { it.horoscopeMemberType.id == presenter.selectedZodiacId } as? HoroscopeMemberFamily
            presenter.tabs = presenter.horoscopeMapHelper.filterItemsWithOptions(
                horoscopeData = available,
                isUnlocked = !(member?.isEnabled ?: true),
                day = zodiacSign,
                adStateHandler = AdStateHandler(presenter),
                feedAction = presenter.feedAction
            )
            // Keeps the previous selection when a new tab has the same key; otherwise it takes the
            // first tab's option, or null when there are no tabs.
            presenter.selectedHoroscopeType = presenter.tabs?.find {
                it.option.key == presenter.selectedHoroscopeType?.key
            }?.option ?: presenter.tabs?.firstOrNull()?.option
            // Filters, tab selection, hideLoading and the state change run only when both tabs and
            // a selected type exist.
            presenter.tabs?.let { tabs ->
                presenter.selectedHoroscopeType?.let { selectedTab ->
                    presenter.view?.showFilters(presenter.horoscopeMapHelper.filterItems(
                        horoscopeList = tabs,
                        isUnlocked = showAll
                    ))
                    // setSelectedTab is skipped when no tab holds the selected option.
                    tabs.indexOfFirstOrNull { it.option == selectedTab }?.let { index ->
                        presenter.view?.setSelectedTab(index)
                    }
                    presenter.view?.hideLoading()
                    presenter.offerButtonManager.onDestroy()
                    presenter.screenState = HoroscopeScreenState.LoadingState
                }
            }
            Handler(Looper.getMainLooper()).post {
                presenter.rebindAstrologer()
            }
        }
    }
}

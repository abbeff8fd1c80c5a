/*
 * The set of calls a presenter makes to drive a horoscope screen: login and paywall navigation,
 * loading, skeleton and refresh indicators, content, empty and error states, and lists of reviews,
 * filters and offers. It holds no logic, so pairing show and hide calls is up to the caller.
 */
package unnamed

import unnamed.HoroscopeMemberItem

interface HoroscopeScreenView {

	fun showLoginScreen()

	fun showPaywall(horoscopeSource: MenuEntry)

	/**
	 * The return type is Unit?, not Unit, so an implementation can return null.
	 */
	fun showTitle(title: String): Unit?

	fun showContent()

	fun showLink(url: String)

	fun showDialogMessage(state: ScreenState.Loaded, text: String)

	fun scrollToTop()

	fun showEmptyState()

	fun showError()

	fun clearItems()

	fun showSkeleton()

	fun hideSkeleton()

	fun showHoroscope(curve: AnimationCurve)

	fun showBanner(error: MessageState)

	fun showCard(type: LabelOption, index: Int)

	fun showReview(review: NamedItem)

	fun showReviews(reviews: List<NamedItem>)

	fun showMessage(error: ErrorKind)

	fun setProgressVisible(visible: Boolean)

	fun setSelectedTab(selected: Int)

	fun setButtonEnabled(enabled: Boolean)

	fun setBadgeCount(count: Int)

	fun setBackEnabled(enabled: Boolean)

	fun setPageIndex(index: Int)

	fun setSearchVisible(visible: Boolean)

	fun showLoading()

	fun showFilters(filters: List<HoroscopeFilter>)

	fun setItemVisibility(item: Int, visible: Boolean)

	fun setRefreshing(refreshing: Boolean)

	fun hideLoading()

	fun showOffers(items: List<HoroscopeMemberItem>)
}

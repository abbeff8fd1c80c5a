/*
 * Drives a waiting-and-guide screen: it either fetches a new guide through the interactor or shows
 * a countdown message, then renders the loaded article or an error. bindView registers this
 * presenter as the interactor's listener and calls showProgress, and results arrive in onEvent,
 * which disconnects the interactor and stamps lastShown. lastShown, banner and analyticsEvent
 * carry state between calls. With them, onResume can re-log the last event, reload once a refresh
 * is due and re-post the last banner. Refresh timing is always measured against 11:00 on the day
 * after a reference date.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.title
import java.io.IOException
import java.util.Calendar
import java.util.Date
import io.reactivex.disposables.CompositeDisposable

class GuidesPresenter : LifecycleView14, GuidesDataListener {
    /**
     * Time of the last update; onResume compares it with the next 11:00 threshold and skips the
     * check while it is null.
     */
    var lastShown: Date? = null
    /**
     * Last MessageState posted to the bus, re-posted on every onResume; it holds either the guide
     * title or the guides tab title.
     */
    private var banner: MessageState? = null
    lateinit var context: Context
    lateinit var router: ResultListener
    lateinit var interactor: ChatSession2
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    private var view: RelationshipOnboardingView? = null
    /**
     * Most recent logged event, replayed by onResume so returning to the screen logs it again.
     */
    private var analyticsEvent: RelationshipEvent? = null

    override fun unbindView() {
        view = null
        interactor.setListener(null)
    }

    /**
     * While the interactor is active it is paused and the countdown is shown; otherwise, if 11:00
     * on the day after the elapsed value has passed, a fresh guide is requested instead.
     */
    override fun showProgress() {
        if (interactor.isActive()) {
            interactor.pause()
            updateTimerView()
        } else {
            val timer = interactor.getElapsedSeconds()
            val timerData = Date(timer)
            val isTimeToUpdate = isRefreshDue(timerData)
            if (isTimeToUpdate) {
                reload()
            } else {
                updateTimerView()
            }
        }
    }

    /**
     * The listener is set before showProgress, which may call reload and connect the interactor,
     * so a result from that connect can reach onEvent.
     */
    override fun bindView(view: RelationshipOnboardingView, state: Bundle?) {
        this.view = view
        interactor.setListener(this)
        view.showCompleted()
        view.showError()
        showProgress()
    }

    override fun onResume() {
        val event = analyticsEvent
        if (event != null) {
            analyticsService.logEvent(event)
        }

        val last = lastShown
        if (last != null) {
            val isTimeToUpdate = isRefreshDue(last)
            if (isTimeToUpdate) {
                reload()
            }
        }

        // Any DefaultHolder2 event on the bus triggers reload; the subscription is kept under this
        // presenter and disposed in onPause.
        val subscription = StickyEventBus.publisher
            .ofType(DefaultHolder2::class.java)
            .subscribe(StickyEventBus.ActionConsumer { _: DefaultHolder2 -> reload() })
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)

        banner?.let { StickyEventBus.postEvent(it) }
    }

    /**
     * Toggles the view's loading indicator and asks the interactor to connect; the outcome comes
     * back through onEvent.
     */
    fun reload() {
        view?.showLoading()
        view?.hideLoading()
        interactor.connect()
    }

    fun updateTimerView() {
        // Recorded before the view check, so the refresh timing used by onResume advances even
        // when no view is bound.
        lastShown = Date(interactor.getElapsedSeconds())

        view?.let { view ->
            updateGuidesTab()

            val time = Date(interactor.getElapsedSeconds())

            // The next guide becomes available at 11:00 on the following day
            val cal = Calendar.getInstance().apply {
                timeInMillis = time.time
                add(Calendar.DATE, 1)
                set(Calendar.HOUR_OF_DAY, 11)
                set(Calendar.MINUTE, 0)
            }
            val nextGuideTime = cal.time
            // For an elapsed time at 20:00 on the 3rd, the next guide is 11:00 on the 4th; viewed
            // on the 4th, that counts as today and selects the new-guide message.
            val isToday = nextGuideTime.isToday(null)
            val messageRes = if (isToday) {
                R.string.relationship_wait_new_guide_message
            } else {
                R.string.relationship_wait_guide_message
            }
            val dateFormatted = nextGuideTime.format(DateFormatPattern.MonthDay)
            val timeFormatted = nextGuideTime.format(DateFormatPattern.TwelveHourTime).lowercase()
            val timeFullString = "${context.getString(R.string.relationship_wait_utc)} $timeFormatted"

            // Produces the chosen text, the month-day date, the UTC label and the lowercased
            // 12-hour time, separated by spaces.
            val message = context.getString(messageRes) + " $dateFormatted " + timeFullString
            view.showText(message)
        }

        // Runs even without a bound view, so the waitlist event is still logged and stored for
        // replay in onResume.
        val event = when (interactor.getState()) {
            ChatStartType.Rekindle -> RelationshipEvent.CoupleWaitlistScreenOpen
            ChatStartType.CreateNew -> RelationshipEvent.SingleWaitlistScreenOpen
        }
        analyticsEvent = event
        analyticsService.logEvent(event)
    }

    override fun onEvent(data: FeedItem) {
        interactor.disconnect()
        // Stamped with the current time, so the next refresh becomes due at 11:00 tomorrow.
        lastShown = Date()
        view?.onRetry()

        if (data.isLoaded) {
            val article = data.feed.toArticle(true, null)

            // Only a titled article posts a banner and logs a guide-open event; the content below
            // is shown either way.
            article.title?.let { title ->
                val message = MessageState(title)
                StickyEventBus.postEvent(message)
                banner = message

                val event = when (interactor.getState()) {
                    ChatStartType.Rekindle -> RelationshipEvent.CoupleGuideScreenOpen(title)
                    ChatStartType.CreateNew -> RelationshipEvent.SingleGuideScreenOpen(title)
                }
                analyticsEvent = event
                analyticsService.logEvent(event)
            }

            view?.showLoading()
            view?.onRetry()

            // Content is the article header followed by the list of the first TapEvent item, or by
            // all article items when none is a TapEvent.
            val bannerContent = mutableListOf<CalendarModel>()
            article.header?.let { bannerContent.addAll(it) }
            val main = article.items.find { it is TapEvent } as? TapEvent
            val title = main?.list ?: article.items
            bannerContent.addAll(title)
            view?.showOptions(bannerContent)
        } else {
            val error = data.source
            if (error != null) {
                val state = error.state
                // A state linking to saleScreen means access is limited: the flow matching the
                // start type builds the shown result, and a get-access event is logged.
                if (state?.link == "saleScreen") {
                    state?.let {
                        val flow = when (it.startType) {
                            ChatStartType.Rekindle -> OnboardingFlow.Rekindle
                            ChatStartType.CreateNew -> OnboardingFlow.CreateNew
                        }
                        val result = flow.limitGuideError()
                        view?.showResult(result)

                        // Both start types log CoupleGuideGetAccess and differ only in the access
                        // type.
                        val event = when (it.startType) {
                            ChatStartType.Rekindle -> RelationshipEvent.CoupleGuideGetAccess(
                                RelationshipEvent.CoupleGuideGetAccess.GuideAccessType.Couple
                            )
                            ChatStartType.CreateNew -> RelationshipEvent.CoupleGuideGetAccess(
                                RelationshipEvent.CoupleGuideGetAccess.GuideAccessType.Single
                            )
                        }
                        analyticsEvent = event
                        analyticsService.logEvent(event)
                    }
                } else {
                    // Other failures refresh the guides tab title and show an internet error for
                    // IOException or an unknown error otherwise; a null error does nothing.
                    error.error?.let {
                        updateGuidesTab()
                        view?.showLoading()
                        val errorType = when (it) {
                            is IOException -> ErrorKind.INTERNET
                            else -> ErrorKind.UNKNOWN
                        }
                        view?.showAnswer(errorType)
                        it.message
                    }
                }
            }
        }
    }

    /**
     * Posts the configured Guides tab title, with the localized default passed to title, and keeps
     * it as the banner for onResume.
     */
    private fun updateGuidesTab() {
        val items = config.tabBarOptionConfig.getTabBarList()
        val guides = items.title(TabBarConfig.Tab.Type.Guides, context.getString(R.string.tab_guides))
        val message = MessageState(guides)
        StickyEventBus.postEvent(message)
        banner = message
    }

    override fun onPause() {
        // Disposes this presenter's bus subscriptions before reporting the guides destination to
        // the router.
        StickyEventBus.subscriptions.remove(this)?.dispose()
        router.onResult(
            ScreenDestination(
                ScreenSource.GuidesSource(ScreenSource.GuidesSource.GuideType.Relationships),
                2,
            )
        )
    }

    private companion object {
        // A refresh is due from 11:00 on the day after the given date
        fun isRefreshDue(time: Date): Boolean {
            val calendar = Calendar.getInstance()
            calendar.time = time
            calendar.add(Calendar.DATE, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 11)
            calendar.set(Calendar.MINUTE, 0)
            val now = Calendar.getInstance()
            // For 14:30:20 on the 3rd, the threshold is 11:00:20 on the 4th, because seconds and
            // milliseconds keep their original values; a call at 10:59 on the 4th returns false,
            // and one at 11:01 returns true.
            return now >= calendar
        }
    }
}

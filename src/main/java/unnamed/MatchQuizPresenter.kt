/*
 * Drives a matching-quiz loading screen. On binding, it subscribes the view to debounced events of
 * this screen, shows an animated loader built from remote config, and starts a request for five
 * advisors. onRefresh opens the matched advisors list with the current advisors and logs a tap
 * event. unbindView drops both the event subscription and the request. The lateinit dependencies
 * must be set before bindView runs, because it reads context, config and interactor.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import genesis.nebula.R
import genesis.nebula.model.remoteconfig.getLoader
import genesis.nebula.module.common.model.astrologer.Astrologer

import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class MatchQuizPresenter : Screen<MatchQuizLoaderScreenView> {

    lateinit var context: Context

    lateinit var router: MatchQuizRouter

    lateinit var repository: AstrologerIntroOfferService

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    lateinit var interactor: AuthRouter


    lateinit var view: MatchQuizLoaderScreenView
    /**
     * Starts empty, and onRefresh passes whatever it holds at that moment, so the list is empty if
     * nothing has filled it yet.
     */
    var advisors: List<Astrologer> = emptyList()
    /**
     * Holds the advisors request started in bindView so that unbindView can dispose it.
     */
    private var disposable: Disposable? = null
    private var fromWelcome = false

    override fun bindView(view: MatchQuizLoaderScreenView, extras: Bundle?) {
        this.view = view
        // getBoolean returns false for a missing key, and a null extras bundle also yields false
        // through the elvis fallback.
        fromWelcome = extras?.getBoolean("fromWelcome") ?: false

        // events of this screen reach the view debounced and on the main thread
        val handler = ResultDismissHandler(view)
        // The mode is fixed to Debounce, so only the debounce branch runs: an event is delivered
        // once 500 ms pass with no newer event.
        val mode = EventBus.ThrottleMode.Debounce
        val events = EventBus.events.ofType(Instance::class.java)
        val throttled = when (mode) {
            EventBus.ThrottleMode.Latest -> events.throttleLatest(500L, TimeUnit.MILLISECONDS)
            EventBus.ThrottleMode.Debounce -> events.debounce(500L, TimeUnit.MILLISECONDS)
            EventBus.ThrottleMode.First -> events.throttleFirst(500L, TimeUnit.MILLISECONDS)
        }
        // observeOn moves delivery to the Android main thread before the handler receives each
        // event.
        val subscription = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(EventBus.FunctionConsumer(handler))
        // The subscription is stored under this presenter, so EventBus.unsubscribe(this) in
        // unbindView finds and disposes it. Repeated binds add to the same CompositeDisposable.
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)

        // The circle stroke width is 1.7 percent of the screen width in pixels; for example, a
        // 1080 px wide screen gives 18.36.
        val contentWidth = context.resources.displayMetrics.widthPixels * 0.017f
        val quizConfig = config.astrologersQuizConfig
        // Copies each remote-config loader entry into the view's item type, keeping its duration,
        // progress, delay and title.
        val loadingItems = getLoader(quizConfig).map {
            val timing = it.timing
            QuizLoaderConfig.Item(
                QuizLoaderConfig.Timing(timing.duration, timing.progress, timing.delay),
                it.title
            )
        }

        // Hands the loader setup to the view through onError, with onFinish bound to this
        // presenter through ClearNotificationsAction.
        view.onError(
            QuizLoaderConfig(
                circleBackgroundColor = "#FF90A2FF",
                circleProgressColor = "#FF2E3B73",
                circleWidth = contentWidth,
                textSizeScale = 0.55f,
                messageTextSize = 36f,
                items = loadingItems,
                onFinish = ClearNotificationsAction(this),
                secondsPerItem = true
            )
        )

        // Requests five advisors with the given sort key, and keeps the returned Disposable so
        // unbindView can cancel the request.
        disposable = interactor.authenticate(
            AstrologersRequest(perPage = 5, sort = "status_active_livechats_rand"),
            ConfigLoadedHandler(this)
        )
    }

    override fun onRefresh() {
        val title = context.getString(R.string.advisors_matched)
        // Opens the advisors list with the localized title, the current advisors and the
        // fromWelcome flag, and logs the tap only after navigating.
        router.showFromParent(
            AstrologersFragment.Args(
                "your_matched_advisors",
                title,
                advisors,
                fromWelcome,
                AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.MatchQuiz
            )
        )
        analyticsService.logEvent(AstrologerChatEvent.MatchQuizGoToMatchesTap)
    }

    override fun unbindView() {
        // Drops the event subscription first, then disposes and clears the request; clearing it
        // means a second call skips the dispose.
        EventBus.unsubscribe(this)
        disposable?.dispose()
        disposable = null
    }

    /**
     * Marker object that bindView uses to filter EventBus events for this screen.
     */
    object Instance
}

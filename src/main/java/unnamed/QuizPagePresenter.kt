/*
 * Presenter for one quiz page. bindView reads the page from the bundle and shows it, and each
 * answer logs an event and posts a Trigger. Between onStart and onStop, a throttled subscription
 * turns Triggers into a sticky QuizEvent. host must be set before the first answer, because the
 * answer callback uses it.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class QuizPagePresenter : QuizPageContract<ReportView> {

    object Trigger

    lateinit var host: AnalyticsService
    lateinit var view: ReportView
    lateinit var page: ReportEntity

    override fun bindView(view: ReportView, bundle: Bundle?) {
        this.view = view
        // A null bundle or a missing or wrong-typed entry throws IllegalStateException. API 33 and
        // up use the typed getSerializable.
        bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("onboarding_page", ReportEntity::class.java)
            } else {
                it.getSerializable("onboarding_page") as? ReportEntity
            }
        }?.also {
            this.page = it
        } ?: throw IllegalStateException("page is null")

        this.view.showReport(page.listType)
        // An answer is logged under the page's kind and moves the quiz on (Trigger, below).
        this.view.showSigns(OnboardingPageMapper.map(page) { answer ->
            val kind = page.type?.let { genesis.nebula.module.astrologer.feed.quiz.page.model.QuizPage.Kind.valueOf(it.name) }
            host.logEvent(AstrologerChatEvent.MatchQuizAnswer(kind, answer))
            EventBus.post(Trigger)
        })
    }

    override fun onStart() {
        val mode = EventBus.ThrottleMode.First
        val events = EventBus.bus.ofType(Trigger::class.java)
        // Example for ordinal 0: answers at 0, 400 and 1200 ms pass only at 0 and 1200, since each
        // passed event blocks the following second.
        val throttled = when (mode.ordinal) {
            0 -> events.throttleFirst(1000L, TimeUnit.MILLISECONDS)
            1 -> events.debounce(1000L, TimeUnit.MILLISECONDS)
            2 -> events.throttleLast(1000L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        val disposable = throttled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventBus.FunctionConsumer { _: Trigger ->
                StickyEventBus.postEvent(QuizEvent)
            })
        // Stored under this presenter, so that EventBus.unsubscribe(this) in onStop can dispose
        // it.
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        EventBus.unsubscribe(this)
    }

    override fun unbindView() {}

}

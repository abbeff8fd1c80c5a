package unnamed

import android.os.Build
import android.os.Bundle
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class OnboardingPresenter3 : LifecyclePresenter {

    lateinit var analytic: AnalyticsService

    private lateinit var view: MessageView2

    override fun attachView(view: Any, arguments: Bundle?) {
        this.view = view as MessageView2
        // API 33 and later use the typed getSerializable; older versions cast safely. A missing or
        // wrongly typed page throws IllegalStateException.
        val page = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    "onboarding_page",
                    OnboardingPage::class.java
                )
            else it.getSerializable("onboarding_page") as? OnboardingPage
        } ?: error("page is null")
        view.showMessage(page.title)
        view.dismiss()
        // Tracked only when the page has an analyticsName.
        page.analyticsName?.let { analytic.logEvent(AnalyticsEvent9.CustomEvent(it)) }
    }

    override fun release() {
        EventBus.post(ScreenEvent)
    }

    override fun unbindView() {
    }

    override fun onStart() {
        // throttleFirst turns several ScreenEvents within one second into one QuizEvent. For
        // example, release called twice 300 ms apart posts one QuizEvent.
        val disposable = EventBus.bus.ofType(ScreenEvent::class.java)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventBus.FunctionConsumer { StickyEventBus.postEvent(QuizEvent) })
        // Subscriptions are grouped per presenter so they can be released together
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        // Pairs with the subscription added in onStart.
        EventBus.unsubscribe(this)
    }

    object ScreenEvent
}

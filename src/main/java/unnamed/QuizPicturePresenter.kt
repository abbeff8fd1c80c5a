/*
 * Presenter for a quiz picture screen. bindView reads a ReportEntity from the arguments, shows its
 * image, dismisses the view and logs the page's optional analytics event. Each release call posts
 * ScreenEvent on EventBus, and between onStart and onStop those events are throttled and turned
 * into a sticky QuizEvent.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class QuizPicturePresenter : LifecyclePresenter<QuizPictureScreenView> {

    lateinit var analytic: AnalyticsService

    private lateinit var view: QuizPictureScreenView

    override fun bindView(view: QuizPictureScreenView, arguments: Bundle?) {
        this.view = view
        // Throws IllegalStateException when the arguments are null or hold no ReportEntity under
        // onboarding_page.
        val page = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    "onboarding_page",
                    ReportEntity::class.java
                )
            else it.getSerializable("onboarding_page") as? ReportEntity
        } ?: error("page is null")
        // The picture page shows the page's picture.
        view.showMessage(page.image.orEmpty())
        view.dismiss()
        page.analyticEvent?.let { analytic.logEvent(AstrologerChatEvent.CustomEvent(it)) }
    }

    override fun release() {
        EventBus.post(ScreenEvent)
    }

    override fun unbindView() {
    }

    override fun onStart() {
        // Only the first ScreenEvent in each 1000 ms window passes, so two release calls 300 ms
        // apart post one QuizEvent.
        val disposable = EventBus.bus.ofType(ScreenEvent::class.java)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventBus.FunctionConsumer { StickyEventBus.postEvent(QuizEvent) })
        // Subscriptions are grouped per presenter so they can be released together
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        EventBus.unsubscribe(this)
    }

    object ScreenEvent
}

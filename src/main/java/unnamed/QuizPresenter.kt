/*
 * Runs a quiz onboarding flow from the remote config's astrologer quiz pages. bindView builds the
 * pages, sets up the progress display by progress type and shows the first page. After onStart,
 * each QuizEvent on StickyEventBus advances the cursor, and once past the last page the router
 * starts processing. Progress goes to the view on every move. With HorizontalBar, router calls are
 * delayed by 500 ms on the main looper.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import genesis.nebula.data.entity.config.AstrologerQuizConfigEntity.ProgressType
import io.reactivex.disposables.CompositeDisposable

class QuizPresenter : QuizOnboardingPresenter<QuizOnboardingView> {

    lateinit var router: ChoiceView
    lateinit var config: RemoteConfig
    private var view: QuizOnboardingView? = null

    private var handler: Handler? = null
    private var pendingCallback: Runnable? = null
    private var pageCursor: NavigationState<ReportEntity>? = null
    private var fromWelcome: Boolean = false

    override fun bindView(view: QuizOnboardingView, savedInstanceState: Bundle?) {
        this.view = view
        // Read from savedInstanceState; a missing bundle or key gives false, and the value is
        // later passed to setProcessing.
        fromWelcome = savedInstanceState?.getBoolean("fromWelcome") ?: false
        view.hideLoading()

        val pages = buildPages()
        when (config.astrologersQuizConfig.progressType) {
            ProgressType.HorizontalBar -> {
                // Picture pages and pages without a percent are left out of the bar.
                val percents = pages
                    .filter { it.type != ReportEntity.PageType.Picture }
                    .mapNotNull { it.percent?.toFloat() }
                view.showItems(ArrayList(percents))
            }
            ProgressType.Text -> {
                view.showEmptyState()
            }
            else -> {}
        }

        pageCursor = NavigationState(pages)
        // The page from the first moveNext is shown on open; null shows nothing.
        pageCursor?.moveNext()?.let {
            showProgress(it.percent)
            router.showPlan(it)
        }
    }

    private fun buildPages(): ArrayList<ReportEntity> {
        return config.astrologersQuizConfig.pages.map { page ->
            ReportEntity(
                type = page.type?.let { ReportEntity.PageType.valueOf(it.name) },
                question = page.question,
                listType = page.listType?.let { ReportEntity.QuizListType.valueOf(it.name) },
                image = page.image,
                percent = page.percent,
                answers = page.answers?.map { answer ->
                    ReportEntity.QuizAnswer(
                        text = answer.text,
                        image = answer.image
                    )
                },
                analyticEvent = page.analyticEvent
            )
        } as ArrayList<ReportEntity>
    }

    override fun onBackPressed() {
        pageCursor?.movePrevious()?.let { showProgress(it.percent) }
        router.onBackPressed()
    }

    override fun onStart() {
        val disposable = StickyEventBus.bus.ofType(QuizEvent::class.java)
            .subscribe {
                val pageCursor = pageCursor
                // Progress updates at once while the router call may be delayed; after the last
                // page, progress jumps to 100.
                if (pageCursor?.hasNext() == true) {
                    pageCursor.moveNext()?.let { page ->
                        showProgress(page.percent)
                        runWithDelay { router.showPlan(page) }
                    }
                } else {
                    showProgress(100)
                    runWithDelay { router.setProcessing(fromWelcome) }
                }
            }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        // Cancels the callback from the latest runWithDelay so a delayed router call cannot fire
        // after unbinding.
        pendingCallback?.run { handler?.removeCallbacks(this) }
        view = null
    }


    private fun runWithDelay(callback: () -> Unit) {
        val delay = when (config.astrologersQuizConfig.progressType) {
            ProgressType.HorizontalBar -> 500L.also { handler = Handler(Looper.getMainLooper()) }
            else -> null
        }
        if (delay == null) callback()
        else pendingCallback = Runnable(callback).also { handler?.postDelayed(it, delay) }
    }

    private fun showProgress(progress: Int?) {
        // With no view, nothing happens. Without a page percent, progress is index × (100 / page
        // count) in integer math: 3 pages give 33 per step, so index 2 shows 66.
        val view = view ?: return
        (progress ?: pageCursor?.index?.times(100 / buildPages().size))
            ?.let { view.scrollToPosition(it) }
    }
}

/*
 * Runs the winback question screen. Binding reads a PersonalizationModel and a ScreenDestination
 * from the bundle, fills in the fixed texts, and lists up to four answers from remote config,
 * falling back to three built-in strings. Choosing an answer updates the submit state and, for
 * answers that allow comments, calls the router. showProgress submits the choice without a
 * comment. A feedback message received while resumed submits it with the comment. Sticky event
 * handlers are added in onResume and removed in onPause.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import genesis.nebula.R
import javax.inject.Inject

class WinbackDetailPresenter : PausableView<PageView> {

    @Inject
    lateinit var router: ItemBinder

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var interactor: PremiumStatusProvider

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var analyticsService: AnalyticsService

    private var view: PageView? = null
    private lateinit var model: PersonalizationModel
    private lateinit var subscriptionEvent: ScreenDestination
    private var selectedAnswer: String? = null
    private var answerItems: ArrayList<WinbackAnswer>? = null

    override fun bindView(view: PageView, bundle: Bundle?) {
        this.view = view
        // A missing bundle or extra throws, so callers must pass both serializable extras under
        // these keys.
        if (bundle == null) throw IllegalStateException()
        // API 33 and later use the typed getSerializable, while older versions cast. Either way, a
        // value of the wrong type ends in the same throw.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("picture_premium_key", PersonalizationModel::class.java)
        } else {
            bundle.getSerializable("picture_premium_key") as? PersonalizationModel
        } ?: throw IllegalStateException()
        this.model = model
        this.subscriptionEvent = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("subscription_context", ScreenDestination::class.java)
        } else {
            bundle.getSerializable("subscription_context") as? ScreenDestination
        }) ?: throw IllegalStateException()
        view.showError(context.getString(R.string.winBack_detail_title))
        view.showWarning(context.getString(R.string.winBack_detail_subtitle))
        view.showTitle(context.getString(R.string.winBack_detail_question))
        view.hideKeyboard()
        view.showMessage(context.getString(R.string.previousButton))
        // No answer is selected yet, so setLoading receives false.
        updateSubmitButton()
        renderAnswers()

        analyticsService.logEvent(WinbackEvent.Opened)
    }

    /**
     * Only the first key counts, and an empty list clears the selection.
     */
    private val answerSelectListener = { answers: List<String> ->
        selectedAnswer = answers.firstOrNull()
        updateSubmitButton()
        // Answers that allow a comment open the comment input right away
        if (answerItems?.find { it.option.key == selectedAnswer }?.isCommentEnabled == true) {
            router.onClose()
        }
    }

    private fun updateSubmitButton() {
        view?.setLoading(selectedAnswer != null)
    }

    override fun showProgress() {
        // Without a selection nothing is submitted and the router is not called.
        selectedAnswer?.let {
            trackAnswer(it, null)
            hideProgress()
        }
    }

    override fun hideProgress() {
        // Also reached straight from showProgress after an answer is submitted.
        router.bindItem(model, subscriptionEvent)
    }

    private fun trackAnswer(answer: String, comment: String?) {
        interactor.submit(WinbackAnswerRequest(answer, comment, 1))
        analyticsService.logEvent(WinbackEvent.AnswerSelected(answer, comment))
    }

    override fun onResume() {
        // Both handlers are keyed on this presenter, which onPause passes to removeSticky.
        StickyEventBus.onEvent<FeedbackMessage>(this) {
            selectedAnswer?.let { answer ->
                trackAnswer(answer, it.feedback)
                // After a comment, the router's updateItem runs instead of bindItem.
                router.updateItem(model, subscriptionEvent)
            }
        }
        // Closing the comment input clears the choice and rebuilds the list, so no answer stays
        // checked.
        StickyEventBus.onEvent<WinbackCommentClosedEvent>(this) {
            selectedAnswer = null
            renderAnswers()
            updateSubmitButton()
        }
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
    }

    private fun renderAnswers() {
        val winbackConfig = config.winbackConfig

        val defaultAnswers = context.run {
            listOf(
                SpannableString(getString(R.string.previousButton1)),
                SpannableString(getString(R.string.saunaSubtitle)),
                SpannableString(getString(R.string.previousButton2)),
            )
        }
        val answers = ArrayList<WinbackAnswer>()

        // Example: with two config answers, indexes 0 and 1 come from config and index 2 uses the
        // third default. Index 3 is skipped because there are only three defaults.
        repeat(4) { index ->
            val answer = winbackConfig.details?.answers?.getOrNull(index)
            val text: CharSequence = answer?.answer ?: defaultAnswers.getOrNull(index) ?: return@repeat
            val spannable = SpannableString(text)
            // The answer text doubles as its key, which answerSelectListener compares against
            // selectedAnswer.
            val option = TextOption(text = spannable, key = text.toString(), checked = false)
            // Without a config answer, only the third default allows a comment.
            val enableComment = answer?.enableComment ?: (index == 2)
            answers.add(WinbackAnswer(option, enableComment))
        }
        // Stored so the selection listener can check whether the chosen answer allows comments.
        answerItems = answers

        view?.showDialog(SelectionDialogConfig(answers.map { it.option }, answerSelectListener))
    }

    override fun unbindView() {
        // Only the view is dropped; the selected answer, model and answer list are kept.
        view = null
    }
}

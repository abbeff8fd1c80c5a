/*
 * Drives one onboarding question page. bindView restores the page from the saved Bundle if none is
 * set, pushes its texts, progress and count to the view, and offers its answers as TextOptions in
 * a selection dialog. Confirming answers stores their keys as the page's keyWords. Next and skip
 * both post OnboardingPageCompletedEvent with the page, and skip first clears keyWords and logs a
 * skip event for known steps. The view is held between bindView and unbindView, and the lateinit
 * fields must be set before a page is bound.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import genesis.nebula.R

class OnboardingQuestionPresenter : ViewPresenter<ViewCallbacks> {

    /**
     * An empty selection stores an empty list, not null, and turns loading off.
     */
    private val answersCallback: (List<String>) -> Unit = { answers ->
        page?.let {
            it.keyWords = answers
            val hasAnswers = answers.isNotEmpty()
            view?.setLoading(hasAnswers)
        }
    }
    private var page: OnboardingQuestionItem? = null
    var view: ViewCallbacks? = null

    lateinit var context: Context
    lateinit var router: RemoteConfig
    lateinit var analyticsService: AnalyticsService

    fun onSkipClicked() {
        page?.let {
            // The completed event carries the page itself, so clearing keyWords first posts it
            // with no answers.
            it.keyWords = null

            StickyEventBus.postEvent(OnboardingPageCompletedEvent(it))
        }

        // Only the listed OnboardingStep subtypes map to a field. Any other page gives null, and
        // no skip event is logged.
        val event = page?.let {
            when (it) {
                is OnboardingStep.SourceStep -> PersonalizationField.Source
                is OnboardingStep.AstrologyKnowledgeStep -> PersonalizationField.AstrologyKnowledge
                is OnboardingStep.AstrologyHowOftenStep -> PersonalizationField.AstrologyHowOften
                is OnboardingStep.AstrologyHowFeelStep -> PersonalizationField.AstrologyHowFeel
                is OnboardingStep.RelationshipHowLongStep -> PersonalizationField.RelationshipHowLong
                is OnboardingStep.RelationshipHowHappyStep -> PersonalizationField.RelationshipHowHappy
                is OnboardingStep.RelationshipFactorsStep -> PersonalizationField.RelationshipFactors
                is OnboardingStep.ParenthoodStep -> PersonalizationField.RelationshipParenthood
                is OnboardingStep.FeelLonelyStep -> PersonalizationField.MentalHealthLonely
                is OnboardingStep.HappyPersonStep -> PersonalizationField.MentalHealthHappy
                is OnboardingStep.HowEasyNervousStep -> PersonalizationField.MentalHealthNervous
                is OnboardingStep.HowOftenNervousStep -> PersonalizationField.MentalHealthFears
                is OnboardingStep.FinancialSecurityStep -> PersonalizationField.MentalHealthFinancial
                else -> null
            }
        }
        event?.let {
            analyticsService.logEvent(OnboardingEvent.OnboardingScreenSkip(it))
        }
    }

    /** The answers chosen (keyWords) go on as the page's answer. */
    fun onNextClicked() {
        page?.let { StickyEventBus.postEvent(OnboardingPageCompletedEvent(it)) }
    }

    override fun bindView(view: ViewCallbacks, state: Bundle?) {
        this.view = view
        // An in-memory page survives rebinding, so the Bundle is read only when none is held. On
        // API 33 and later the typed getSerializable is used. Older releases cast, and a value of
        // another type gives null.
        if (page == null) {
            // Restore the page from the saved state
            val tempThis = if (state != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getSerializable("onboarding_page", OnboardingQuestionItem::class.java)
                } else {
                    state.getSerializable("onboarding_page") as? OnboardingQuestionItem
                }
            } else {
                null
            }
            page = tempThis
        }

        page?.let {
            it.getDescription(context)?.let(view::showMessage)
            it.getSubtitle(context)?.let(view::showTitle)
            view.setProgress(it.textSize)
            view.showCount(it.layoutRes)

            if (it.isEmptyPage) {
                view.showEmpty()
            }
        }

        view.hideEmpty()
        // isNullOrEmpty covers both a null page and null keyWords.
        val isLoading = !page?.keyWords.isNullOrEmpty()
        view.setLoading(isLoading)

        // Inside apply, `it` is still the page, so the page's visible flag picks the same end icon
        // for every option.
        val items = page?.let {
            it.answers?.map { item ->
                val id = R.drawable.genesis_ui_ic_check_disable
                TextOption(
                    text = SpannableString(item.title),
                    subtitle = item.description,
                    key = item.key,
                    checked = page?.keyWords.orEmpty().contains(item.key),
                ).apply {
                    endIconRes = if (it.visible) R.drawable.genesis_ui_ic_check else id
                }
            }
        }
        val tempThis = items?.let {
            // limit is 140dp in pixels, and dismissOnSelect falls back to true when there is no
            // page.
            view.showItem(
                config = SelectionDialogConfig(
                    items = items,
                    onConfirm = answersCallback,
                    limit = context.dpToPx(140),
                    dismissOnSelect = page?.visible ?: true,
                )
            )
        }
        // When the page or its answers are null, nothing is shown and the page completes as
        // skipped.
        tempThis ?: onSkipClicked()
    }

    override fun unbindView() {
        view = null
    }

}

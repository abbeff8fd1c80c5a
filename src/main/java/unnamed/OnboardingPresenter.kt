/*
 * Runs a step-by-step onboarding flow whose pages come from a NavigationState. bindView reads the
 * flow type from the bundle, builds the iterator and shows the first page. After onStart, each
 * OnboardingPageCompletedEvent stores that page's answer in a shared ConsultationFilterState and
 * advances. When no page is left, the state is persisted and the router submits. Back presses step
 * the iterator backwards and fall through to the router when no earlier page exists.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class OnboardingPresenter : ScreenPresenterView<OfferView> {

    @Inject
    lateinit var interactor: ViewModelHolder
    @Inject
    lateinit var router: ScreenCallbackView
    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var context: Context

    /**
     * This is null between unbindView and the next bindView; view calls are skipped then, but
     * iterator and router calls in showCurrentItem still run.
     */
    private var viewState: OfferView? = null

    /**
     * This is assigned only in bindView from the flow's page list, and every other method reads
     * it, so bindView must run first.
     */
    lateinit var iterator: NavigationState<OnboardingField>

    /**
     * This gathers the answers from every completed page and is saved as a whole once the last
     * page is answered.
     */
    private val onboardingState = ConsultationFilterState()

    override fun onBackPressed() {
        // Without a bound view the press is dropped, not forwarded to the router.
        val view = viewState ?: return
        // shown is null when movePrevious returns null, or when index is null after a successful
        // move; in either case router.onBackPressed also runs.
        val shown = iterator.movePrevious()?.let { item ->
            view.showOffer(item)
            router.onPreviousItem()
            iterator.index?.let { index -> view.setCurrentPage(index) }
        }
        if (shown == null) {
            router.onBackPressed()
        }
    }

    override fun bindView(view: OfferView, bundle: Bundle?) {
        viewState = view
        // The flow type comes from the "type_key" argument. Its name also picks the ChatStartType,
        // and valueOf throws if that enum lacks a constant with the same name.
        bundle?.let {
            // getSerializable with a class argument exists only from API 33. Older versions use
            // the untyped call with a safe cast, which gives null for a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("type_key", OnboardingFlow::class.java)
            } else {
                it.getSerializable("type_key") as? OnboardingFlow
            }
        }?.let { type ->
            onboardingState.type = ChatStartType.valueOf(type.name)
            iterator = NavigationState(type.onboardingList(context))
        }
        view.run {
            showLoading()
            hideOffer()
            showPageCount(iterator.size3())
        }
        // Passing true routes the first page through onItemLongClicked, while every later page
        // uses onItemClicked.
        showCurrentItem(true)
    }

    /**
     * Shows the next item and hands it to the router;
     * [onBackPressed] selects which router call opens it.
     *
     * @param onBackPressed
     */
    fun showCurrentItem(onBackPressed: Boolean) {
        // When moveNext returns null no page is left, so nothing is shown or routed.
        iterator.moveNext()?.let {
            viewState?.showOffer(it)

            if (onBackPressed) {
                router.onItemLongClicked(it, onboardingState)
            } else {
                router.onItemClicked(it, onboardingState)
            }
        }
        // This runs even when moveNext returned null; a null index returns early and leaves the
        // page indicator unchanged.
        viewState?.setCurrentPage(iterator.index ?: return)
    }

    override fun onStart() {
        // Each OnboardingPageCompletedEvent event records one answer and then either advances or finishes.
        val disposable = StickyEventBus.bus.ofType(OnboardingPageCompletedEvent::class.java).subscribe { event: OnboardingPageCompletedEvent ->
            // Store the answer of the page that sent the event
            when (val item = event.wrapper) {
                is OnboardingField.BirthDateField -> onboardingState.startTime = item.selectedDate
                is OnboardingField.TimeOfBirthField -> onboardingState.endTime = item.selectedTime
                is OnboardingField.BirthPlaceField -> onboardingState.filter = item.birthPlace?.let { PlaceLocation(it.name, it.latitude, it.longitude) }
                is OnboardingField.GenderField -> onboardingState.profile = item.gender?.let { DimensionUtils.toGender2(it) }
                is SetupPrompt.PendingPrompt -> onboardingState.sort = SetupPrompt.PendingPrompt.pendingState
                is SetupPrompt.TypedPrompt -> when (onboardingState.type) {
                    // The conversion goes by constant name, so PeriodRange needs a constant for
                    // each prompt state name.
                    ChatStartType.Rekindle -> onboardingState.start = item.state?.let { PeriodRange.valueOf(it.name) }
                    ChatStartType.CreateNew -> onboardingState.end = item.state?.let { PeriodRange.valueOf(it.name) }
                    else -> throw NoWhenBranchMatchedException()
                }
                is SetupPrompt.PromptItem -> onboardingState.items = item.items
                is SetupPrompt.SetupPromptCatalog -> {
                    // Unlike TypedPrompt, other flow types are ignored here, and items are set in
                    // every case.
                    when (onboardingState.type) {
                        ChatStartType.Rekindle -> onboardingState.start = SetupPrompt.SetupPromptCatalog.pendingState?.let { PeriodRange.valueOf(it.name) }
                        ChatStartType.CreateNew -> onboardingState.end = SetupPrompt.SetupPromptCatalog.pendingState?.let { PeriodRange.valueOf(it.name) }
                        else -> {}
                    }
                    onboardingState.items = SetupPrompt.SetupPromptCatalog.results
                }
                else -> {}
            }
            // Each answered page advances with onItemClicked, so the flow ends only after the last
            // page's answer is stored.
            if (iterator.hasNext()) {
                showCurrentItem(false)
            } else {
                // Last page answered: save the result and finish
                interactor.relationshipUseCase.repository.removeCurrentRelationshipData()
                interactor.relationshipUseCase.repository.saveCurrentRelationshipData(onboardingState)
                interactor.relationshipUseCase.repository.saveCurrentOnboardingFlag(Clock.currentTimeMillis())

                analyticsService.setAttribute(AttributeSource.RelationshipEnabled())

                router.onSubmit()

                StickyEventBus.postEvent(OnboardingCompleted())
            }
        }
        // Subscriptions are kept in a shared map keyed by this presenter, and onStop passes the
        // same key to removeSticky.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    // Nothing to prepare before the view binds: the pages come with the arguments in bindView.
    override fun onInit() {}

    /** The toolbar's skip: the next page opens without an answer for this one. */
    override fun onSkip() = showCurrentItem(false)

    override fun unbindView() {
        // Only the view reference is dropped; the iterator position and the collected answers
        // stay.
        viewState = null
    }
}

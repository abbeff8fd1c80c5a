/*
 * Runs a paged onboarding flow over a NavigationState of steps built from remote config. bindView
 * resets the sessions, restores back-button, onboarding-type and partner state from the Bundle,
 * builds the pages and shows the first step. While started, each page-completed event from the bus
 * may splice new steps in after the current one and saves its answers to the user or partner
 * session. It then advances or, after the last step, opens the invite screen. onDestroy steps back
 * and reverses a splice.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import genesis.nebula.model.remoteconfig.OnboardingPageTypeConfig
import genesis.nebula.model.remoteconfig.map
import genesis.nebula.model.remoteconfig.pages
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.model.remotedata.OnboardingType
import io.reactivex.disposables.CompositeDisposable

class OnboardingHostPresenter : OnboardingHostPresenterContract<MainOnboardingView> {

    var view: MainOnboardingView? = null

    /**
     * True when editing an existing user: only edit-user pages are built, and the back button
     * stays visible on the first page.
     */
    var withBackButton: Boolean = false
    lateinit var iterator: NavigationState<OnboardingField>

    lateinit var interactor: UserProvider
    lateinit var userBuilder: UserSession
    lateinit var partnerBuilder: UserSession
    lateinit var router: InvitePartnerView
    lateinit var config: RemoteConfig
    var partner: CompatibilityInvitedPartner? = null
    lateinit var webToAppFlowManager: WebToAppFlowSource
    var onboardingType: OnboardingType = OnboardingType.Standard

    fun updateProgress() {
        // Percentage of steps reached, counting the current one: index 2 with size3() of 5 gives
        // 3/5*100 = 60; no index gives 0.
        val progress = iterator.index?.let { currentStep ->
            (currentStep + 1).toFloat() / iterator.size3() * 100
        } ?: 0f
        view?.setProgress(progress)
    }

    /**
     * Steps back one page and hides the back button on the first page unless editing. It also
     * undoes the splice made when the now-current step completed.
     */
    override fun onDestroy() {
        iterator.movePrevious()?.let { view?.showPage(it) }
        iterator.index?.let { currentIndex ->
            view?.setCurrentPage(currentIndex)
            if (currentIndex == 0 && !withBackButton) {
                view?.setBackButtonVisibility(View.GONE)
            }
        }
        iterator.getCurrentItem()?.content?.items?.also { items ->
            val size = items.size
            val index = (iterator.index ?: 0) + 1
            iterator.getCurrentItem()?.content?.insertMode?.let { mode ->
                // Undo the page changes made by the step that is being left
                val restored = when (mode) {
                    InsertMode.Replace -> {
                        // Replace rebuilds the tail from a fresh getPages list starting at index
                        // and joins it to the kept prefix [0, index).
                        val newStep = ListUtils.copyOf(getPages())
                        val first = newStep.subList(index, newStep.size)
                        val second = iterator.first.subList(0, index)
                        ListUtils.merge(first, second)
                    }
                    InsertMode.Insert -> {
                        // Insert drops the inserted block [index, index + size): with index 2,
                        // size 3 and 8 steps, steps 0-1 and 5-7 remain.
                        val second1 = iterator.first.subList(0, index)
                        val first2 = iterator.first
                        val first3 = first2.subList(index + size, first2.size)
                        ListUtils.merge(first3, second1)
                    }
                }
                // Cleared so that completing this step again no longer splices its items.
                iterator.getCurrentItem()?.content?.insertMode = null
                iterator.first = restored
            }
        }
        router.onBackPressed()
        updateProgress()
    }

    override fun bindView(view: MainOnboardingView, savedInstanceState: Bundle?) {
        this.view = view
        // The user session is reset and the partner session is marked logged out on every bind.
        UserSession.UserSessionUtil.reset(userBuilder)
        partnerBuilder.setLoggedIn(false)

        // getPages reads withBackButton and onboardingType, so both must be restored before the
        // iterator is built.
        withBackButton = savedInstanceState?.getBoolean(WITH_BACK_BUTTON) ?: false
        onboardingType = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ONBOARDING_TYPE, OnboardingType::class.java)
            } else {
                it.getSerializable(ONBOARDING_TYPE) as? OnboardingType
            }
        } ?: OnboardingType.Standard
        partner = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(INVITED_PARTNER, CompatibilityInvitedPartner::class.java)
            } else {
                it.getSerializable(INVITED_PARTNER) as? CompatibilityInvitedPartner
            }
        }
        interactor.getUser()?.let { userBuilder.setUser(it.toAstrologerModel()) }
        iterator = NavigationState(getPages())

        view.setupToolbar()
        view.setupNextButton()
        view.setupPageList()

        iterator.moveNext()?.let {
            this.view?.showPage(it)
            router.onPartnerSelected(it, userBuilder.getUser())
        }
        if (!withBackButton) {
            this.view?.setBackButtonVisibility(View.GONE)
        }
        iterator.index?.let {
            this.view?.setCurrentPage(it)
        }
        updateProgress()
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Edit mode keeps only the config pages listed in the edit-user set. Standard drops Premium
     * pages when premium data exists. Each page is mapped with the current user, and pages that
     * cannot be mapped are dropped. Other types give one disabled ZodiacSignStep.
     */
    fun getPages(): List<OnboardingField> {
        return if (withBackButton) {
            val editUserPages = OnboardingPageTypeConfig.editUserPages
            config.onboardingConfig.pages.filter { pageConfig ->
                editUserPages.firstOrNull { it.page == pageConfig.page } != null
            }.mapNotNull {
                it.map(userBuilder.getUser())
            }
        } else when (onboardingType) {
            OnboardingType.Standard -> {
                val pages = ListUtils.copyOf(config.onboardingConfig.pages)
                if (interactor.premiumUseCase.hasData()) pages.removeIf { PremiumPageFilter(it) }
                pages.mapNotNull { it.map(userBuilder.getUser()) }
            }
            else -> listOf(
                OnboardingStep.ZodiacSignStep(onboardingType = onboardingType).apply { enabled = false }
            )
        }
    }

    override fun onStart() {
        // The subscription is stored for this presenter until onStop. Each event is processed in
        // order: splice, save answers, premium skip, navigation.
        val disposable = Disposables.bus.ofType(OnboardingPageCompletedEvent::class.java).subscribe { event ->
            event.wrapper.content?.takeIf { it.insertMode != null }?.let { step ->
                val index = (iterator.index ?: 0) + 1
                // Both modes keep the steps up to and including the current one. Replace follows
                // them with the new items only. Insert puts the items before the old remaining
                // steps, so 6 steps at index 1 plus 2 items become 8, with the new ones at
                // positions 2 and 3.
                iterator.first = when (step.insertMode) {
                    null -> iterator.first
                    InsertMode.Replace -> {
                        val second = iterator.first.subList(0, index)
                        ListUtils.merge(step.items, second)
                    }
                    InsertMode.Insert -> {
                        val second = iterator.first.subList(0, index)
                        val first = step.items
                        val mergedFirst = ListUtils.merge(first, second)
                        val second1 = iterator.first.subList(index, iterator.first.size)
                        ListUtils.merge(second1, mergedFirst)
                    }
                }
                updateProgress()
            }
            // Partner steps save to the partner session; all others save to the user session.
            when (event.wrapper.personalization) {
                AstrologerField.Partner -> partnerBuilder.setSettings(event.wrapper)
                else -> userBuilder.setSettings(event.wrapper)
            }
            (event.wrapper as? OnboardingStep.PremiumStep)?.premiumTitle?.let {
                if (interactor.premiumUseCase.hasData()) {
                    iterator.movePrevious()
                    router.onBackPressed()
                    iterator.first = ListUtils.copyOf(iterator.first).apply {
                        removeIf { it is OnboardingStep.PremiumStep }
                    }
                }
            }
            if (iterator.hasNext()) {
                iterator.moveNext()?.let {
                    view?.showPage(it)
                    val user = when (it.personalization) {
                        AstrologerField.Partner -> partnerBuilder.getUser()
                        else -> userBuilder.getUser()
                    }
                    // If the web-to-app flow should show, the new page is still displayed but the
                    // router is not notified.
                    if (webToAppFlowManager.shouldShow(true)) return@let

                    router.onPartnerDismissed(it, user)
                }
                this.view?.setBackButtonVisibility(View.VISIBLE)
                iterator.index?.let {
                    this.view?.setCurrentPage(it)
                }
                updateProgress()
            } else {
                // After the last step, the invite screen gets both users, the partner token and
                // the invited partner; the flag is true for non-Standard flows.
                router.showInvite(
                    userBuilder.getUser(),
                    partnerBuilder.getUser(),
                    partnerBuilder.getToken(),
                    partner,
                    onboardingType != OnboardingType.Standard
                )
            }
        }
        Disposables.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        Disposables.removeSticky(this)
    }

    companion object {
        private const val WITH_BACK_BUTTON = "withBackBtnKey"
        private const val ONBOARDING_TYPE = "onboardingTypeKey"
        private const val INVITED_PARTNER = "invited_compatibility_partner"
    }
}

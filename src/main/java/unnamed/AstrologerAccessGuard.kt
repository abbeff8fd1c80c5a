package unnamed

import io.reactivex.disposables.CompositeDisposable

class AstrologerAccessGuard(
    private val userSession: RepositoryWrapper,
    private val authNavigator: OnboardingActionListener,
) : BooleanObservable {

    /**
     * Logged-in users get true at once; others are sent to sign-in and get the enabled value of
     * the next NicknameResultEvent event.
     */
    override fun subscribeSelection(function: (isOn: Boolean) -> Unit) {
        when (userSession.repository.isLoggedIn) {
            true -> function(true)
            false -> {
                authNavigator.onConfirm()
                subscribeOnRegisterEvent(function)
            }
        }
    }

    private fun subscribeOnRegisterEvent(function: (isOn: Boolean) -> Unit) {
        // Forwards the next NicknameResultEvent event, then unregisters from the bus
        val disposable = StickyEventBus.rxSubject.ofType(NicknameResultEvent::class.java)
            .subscribe { event ->
                function(event.enabled)
                StickyEventBus.completeSticky(this)
            }

        // Keyed by this guard, the same key passed to removeSticky.
        StickyEventBus.stickyEventsMap.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

}

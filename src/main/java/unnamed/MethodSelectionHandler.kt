package unnamed

class MethodSelectionHandler(private val presenter: AutorefillPresenter) : (AutorefillPaymentMethod) -> Unit {

    override fun invoke(it: AutorefillPaymentMethod) {
        // Tapping the already selected method does nothing, so no duplicate change event is
        // logged. A null selection counts as different.
        if (presenter.selectedMethod?.id != it.id) {
            presenter.selectMethod(true, it)
            presenter.analyticsService.logEvent(PaymentMethodEvent.DefaultPaymentMethodChangeTap(it))
        }
    }

}

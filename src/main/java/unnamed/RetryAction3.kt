package unnamed

class RetryAction3(
    private val owner: CompatibilityTabPresenter,
) : () -> Unit {
    /**
     * Invoking this only calls dismiss on the owner's router.
     */
    override fun invoke() {
        owner.router.dismiss()
    }
}

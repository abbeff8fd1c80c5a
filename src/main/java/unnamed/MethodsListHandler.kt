package unnamed

class MethodsListHandler(
    private val amount: Float,
    private val setting: TransitionParams,
    private val owner: PaymentPresenter
) : Function1<List<Workout>, Unit> {
    override fun invoke(methods: List<Workout>) {
        with(owner) {
            // The pending hideRunnable is cancelled first so it cannot run after the methods
            // arrive.
            mainHandler.removeCallbacks(hideRunnable)
            router.hideLoading()
            // An empty list shows progress for the amount; otherwise a dialog lists the methods.
            when {
                methods.isEmpty() -> router.showProgress(amount, setting.tag)
                methods.isNotEmpty() -> router.showDialog(
                    MethodParams(
                        source = setting.tag,
                        amount = amount,
                        methods = methods
                    )
                )
            }
        }
    }
}

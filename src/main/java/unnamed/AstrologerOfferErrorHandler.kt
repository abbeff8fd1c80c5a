package unnamed

class AstrologerOfferErrorHandler(presenter: ViewPresenter<*>) : ImagePickerRequest(
    p0 = 1,
    p1 = presenter,
    implementation = UpsalePresenter::class.java,
    name = "onRequestAstrologerOfferDetailsError",
    descriptor = "onRequestAstrologerOfferDetailsError(Ljava/lang/Throwable;)V",
    p5 = 0
), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must be a Throwable; null or any other type makes this cast throw.
        val throwable: Throwable = p1 as Throwable
        (receiver as UpsalePresenter).javaClass
        throwable.message
    }
}

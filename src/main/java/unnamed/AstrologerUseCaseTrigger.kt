package unnamed

class AstrologerUseCaseTrigger(
    val interactor: AstrologerOfferInteractor
) : Lambda(1), (Subscription3)->Unit {
    /**
     * The subscription itself is ignored; receiving one only invalidates the repository.
     */
    override fun invoke(subscription: Subscription3) {
        interactor.astrologerUseCase.repository.invalidate()
    }
}

package unnamed

internal class IntSetterAction(private val receiver: OnboardingBirthdatePresenter) : Function1<Int, Unit> {

    /**
     * Forwards each emitted Int unchanged to the presenter's age check.
     */
    override fun invoke(value: Int) {
        receiver.checkAgeRestriction(value)
    }
}

package unnamed

class PlaceSearchErrorHandler(private val owner: BirthPlacePresenter) : (Throwable) -> Unit {
    /**
     * On any error, scrolls the onboarding view to the bottom if one is attached.
     */
    override fun invoke(it: Throwable) {
        owner.view?.scrollToBottom()
        // The message is read but not used
        it.message
    }
}

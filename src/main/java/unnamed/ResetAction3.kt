package unnamed

class ResetAction3(
    private val presenter: AstrologersListPresenter<*, *, *>
) : Function0<Unit> {

    override fun invoke() {
        // Clears the astrologer store before loading, so the new load starts from an empty list.
        presenter.astrologersListLiveStore.reset()
        presenter.loadAstrologers()
    }
}

package unnamed

/** The birth-time pop-up's skip: the page goes on without a time. */
class BirthTimeSkipAction(private val presenter: BirthTimePresenter) : () -> Unit {
    override fun invoke() = presenter.skip()
}

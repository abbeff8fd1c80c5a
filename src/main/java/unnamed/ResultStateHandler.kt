/*
 * On success calls the router's dismiss and then show; on error only dismiss; any other state is
 * ignored.
 */
package unnamed

class ResultStateHandler(private val presenter: CreatePostPresenter) : Function1<ResultState, Unit> {
    override fun invoke(p1: ResultState) {
        if (p1 is ResultState.Success) {
            presenter.router.dismiss()
            presenter.router.show()
        } else if (p1 is ResultState.Error) {
            presenter.router.dismiss()
        }
    }
}

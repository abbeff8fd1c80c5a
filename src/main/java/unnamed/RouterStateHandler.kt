/*
 * On success dismisses through the router, posts WinbackCommentClosedEvent to the sticky bus, then
 * calls show; on error only dismisses; other states do nothing.
 */
package unnamed

class RouterStateHandler(private val owner: ReviewScreenPresenter) : Function1<ResultState, Unit> {
    override fun invoke(p1: ResultState) {
        if (p1 is ResultState.Success) {
            owner.router.dismiss()
            StickyEventBus.postEvent(WinbackCommentClosedEvent)
            owner.router.show()
        } else if (p1 is ResultState.Error) {
            owner.router.dismiss()
        }
    }
}

package unnamed

internal class RouterNavigationAction(private val owner: LocalRoomHost) : () -> Unit {

    /**
     * Nothing happens on construction. Progress is shown only when this is invoked.
     */
    override fun invoke() {
        owner.router.showProgress()
    }
}

package unnamed

/**
 * Refreshes the owner when invoked.
 */
class RefreshAction2(
    private val owner: Refreshable
) : () -> Unit {

    /**
     * Lets the refresh be passed wherever a no-argument callback is expected.
     */
    override fun invoke() {
        owner.refresh()
    }
}

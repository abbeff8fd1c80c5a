/*
 * Ignores the Int it receives and calls the presenter's updateProfile.
 */
package unnamed

class SetDataCallback(private val owner: AstrologerProfilePresenter2) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        owner.updateProfile()
    }
}

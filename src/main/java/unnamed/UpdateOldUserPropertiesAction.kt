/*
 * Ignores its Unit input and returns whatever the update call on the interactor's update service
 * returns.
 */
package unnamed

class UpdateOldUserPropertiesAction(private val presenter: Interactor) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? {
        return presenter.updateOldUserPropertiesService.update()
    }
}

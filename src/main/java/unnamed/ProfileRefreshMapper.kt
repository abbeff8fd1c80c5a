/*
 * Ignores its Unit input and returns whatever the owner's repository refreshProfile call returns.
 */
package unnamed

class ProfileRefreshMapper(val owner: Interactor) : Function1<Unit, Any> {
    override fun invoke(unit: Unit): Any {
        return owner.useCase().repository.refreshProfile()
    }
}

/*
 * Ignores its Unit input and sends a request through the friend repository, taking the user name
 * from badge and the user id from subtitle.
 */
package unnamed

class ReloadAction2(
    val owner: UserInteractor,
    val request: LabeledItem
) : Function1<Unit, Any> {

    override fun invoke(unit: Unit): Any {
        return owner.friendRepository.sendRequest(
            userName = request.badge,
            userId = request.subtitle
        )
    }
}

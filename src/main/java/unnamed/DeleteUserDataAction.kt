/*
 * Removes one user's records from four local stores in sequence. It ignores its input and returns
 * Unit.
 */
package unnamed

class DeleteUserDataAction(
    private val cleaner: FriendRepository,
    private val userId: String
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        cleaner.userDatabase.userDao().delete(userId)
        cleaner.horoscopeDatabase.dao.removeChat(userId)
        cleaner.headerInfoDatabase.dao.showText(userId)
        cleaner.profileDatabase.dao.remove(userId)
        return Unit
    }
}

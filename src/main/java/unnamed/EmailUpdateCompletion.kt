/*
 * Success step after an email update: when asked to keep the account, it writes the in-memory user
 * to the user database.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EmailUpdateCompletion(
    private val saveLocally: Boolean,
    private val repository: UserRepositoryImpl
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        if (saveLocally) {
            val owner = repository
            val user = owner.cache.getUserWithZodiacSign()
            if (user != null) {
                val dbUser = BundleUtils.toUserDbEntity(user)
                // A user that converts to a null entity is skipped.
                if (dbUser != null) {
                    owner.userDatabase.saveUser(dbUser)
                }
            }
        }
    }
}

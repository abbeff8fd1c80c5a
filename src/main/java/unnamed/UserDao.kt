package unnamed

import io.reactivex.Single

/**
 * Room DAO of LegacyDatabase for the user table.
 */
interface UserDao {

    fun getUsers(): Single<List<Member>>

    /**
     * Replaces a stored user with the same id.
     */
    fun insert(member: Member)

    fun delete(id: String)
}

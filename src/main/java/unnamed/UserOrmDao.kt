package unnamed

import genesis.nebula.data.source.database.api.model.horoscope.UserOrm
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The DAO of the database's user table: the app's user and their friends.
 */
interface UserOrmDao {

    fun observeFriends(): Flowable<List<UserOrm>>

    fun getUsers(): Single<List<UserOrm>>

    /**
     * The app's own user row; fails when none is stored.
     */
    fun getProfile(): Single<UserOrm>

    fun insert(user: UserOrm)
}

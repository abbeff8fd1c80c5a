package unnamed

import genesis.nebula.data.source.database.api.model.horoscope.UserOrm

/**
 * The user table of the app's database, through its DAO.
 */
class UserDatabase {

    lateinit var api: UserOrmDao

    fun saveUser(user: UserOrm) {
        api.insert(user)
    }
}

/*
 * Converts the onboarded entity's user to JSON with Gson and stores it under one preferences key.
 * commit writes it synchronously before invoke returns.
 */
package unnamed

import com.google.gson.Gson
import genesis.nebula.data.entity.nebulatalk.NebulatalkOnboardUserEntity

class NebulatalkUserSaver(
    val repository: NebulatalkRepository
) : Function1<NebulatalkOnboardUserEntity, Unit> {

    override fun invoke(entity: NebulatalkOnboardUserEntity) {
        val cache = repository.getPreferences()
        val user = entity.user
        val value = Gson().toJson(user)
        val editor = cache.sharedPreferences().edit()
        editor.putString("nebulatalkUserKey", value)
        editor.commit()
    }
}

package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class FriendsConfig(
    /** How many friends a user without premium may add. */
    @SerializedName("free_friends_count") val count: Int = 0,
)

package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. The rewarded policy plays the house video once every `count` rewarded ads while
 * `enable` is on.
 */
class AdSaveUkraineConfig(
    val enable: Boolean = false,
    @SerializedName("rewarded_count") val count: Int = 0,
)

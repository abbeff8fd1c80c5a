package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class AlertMeConfig(
    @SerializedName("is_collect_email_enabled") val isCollectEmailEnabled: Boolean = false,
)

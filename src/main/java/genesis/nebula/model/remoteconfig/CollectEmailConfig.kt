package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. The collect-email screen's and its success screen's texts (each null: the
 * screens' own strings).
 */
class CollectEmailConfig(
    @SerializedName("email_screen")
    val emailScreen: Screen? = null,
    @SerializedName("success_screen")
    val successScreen: Screen? = null,
) {
    class Screen(val title: String?, val description: String?, val button: String?)
}

package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class ChatBalancePopupConfig(
    /** The out-of-funds auto-refill sheet shows its new design's group; off when the key is missing. */
    @SerializedName("propose_auto_refill_new_design")
    val proposeAutoRefillNewDesign: Boolean = false,
)

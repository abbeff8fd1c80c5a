package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class IntroOfferConfig(
    val option: String = "",
    /** The offers of this option, each of one type. */
    val offers: List<IntroOffer> = emptyList(),
) {
    /** The kinds of intro offer: the keen (pinned) offer and the roundabout offer among the special offers. */
    enum class Type {
        @SerializedName("keen") Keen,
        @SerializedName("roundabout") Roundabout,
    }
}

/** Whether the config in force offers an intro offer of this type. */
fun IntroOfferConfig?.isAvailable(type: IntroOfferConfig.Type): Boolean = this?.offers?.any { it.type == type } == true

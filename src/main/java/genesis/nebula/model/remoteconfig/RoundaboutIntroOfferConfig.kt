package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/** The roundabout intro offer: a special offer added last to the chat special offers while the intro offer is open to the user. */
class RoundaboutIntroOfferConfig(
    @SerializedName("offer")
    val offer: ChatSpecialOffer? = null,
) : IntroOffer(IntroOfferConfig.Type.Roundabout)

package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class SupportUkraineConfig(val page: SupportUkrainePage? = null)

/** The support-Ukraine screen's pages (images base_image_url + number), its support and learn-more links. */
class SupportUkrainePage(
    @SerializedName("base_image_url") val url: String,
    val pages: Int = 0,
    @SerializedName("support_link") val supportLink: String,
    @SerializedName("learn_more_link") val learnMoreLink: String,
)

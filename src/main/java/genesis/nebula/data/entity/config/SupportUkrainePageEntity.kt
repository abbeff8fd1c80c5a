/*
 * Gson entity for the support page: a base image URL, a page count and two links, with JSON keys
 * given by SerializedName.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * The mapper in SupportUkraineConfigEntityKt copies all four fields into SupportUkrainePage.
 */
class SupportUkrainePageEntity(
    @SerializedName("base_image_url")
    val url: String,
    @SerializedName("pages")
    val pages: Int = 0,
    @SerializedName("support_link")
    val supportLink: String,
    @SerializedName("learn_more_link")
    val learnMoreLink: String,
)

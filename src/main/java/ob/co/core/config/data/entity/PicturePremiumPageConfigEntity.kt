/*
 * Describes a picture-based premium page read from JSON, with paired fields for the trial and
 * no-trial image, product and button title. It inherits the offer expiration and timer format from
 * PremiumOfferExpirationEntity.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
open class PicturePremiumPageConfigEntity(
    @SerializedName("base_image_url")
    val url: String? = null,
    @SerializedName("base_image_url_no_trial")
    val urlNoTrial: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_id_no_trial")
    val productIdNoTrial: String? = null,
    @SerializedName("button_title")
    val buttonTitle: String? = null,
    @SerializedName("button_title_no_trial")
    val buttonTitleNoTrial: String? = null,
    @SerializedName("picture_name")
    val pictureName: String? = null,
    @SerializedName("custom_context")
    val customContext: String? = null,
    @SerializedName("add_context")
    val addContext: String? = null,
    @SerializedName("button_color")
    val buttonColor: String? = null,
    val delay: Int = 2000
) : PremiumOfferExpirationEntity()

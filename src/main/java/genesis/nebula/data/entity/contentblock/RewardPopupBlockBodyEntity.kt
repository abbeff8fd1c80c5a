/*
 * Flat Gson-mapped payload of a reward popup block, holding nine strings. SerializedName supplies
 * the snake_case JSON key wherever it differs from the property name.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

class RewardPopupBlockBodyEntity(
    @SerializedName("image_dollars")
    val imageDollars: String,
    @SerializedName("image_credits")
    val imageCredits: String,
    val title: String,
    val description: String,
    @SerializedName("title_bonus")
    val titleBonus: String,
    @SerializedName("label_bonus")
    val labelBonus: String,
    @SerializedName("image_bonus")
    val imageBonus: String,
    @SerializedName("action_button")
    val actionButton: String,
    @SerializedName("skip_button")
    val skipButton: String,
) : ContentBlockBodyEntity

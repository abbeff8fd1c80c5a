/*
 * Gson-shaped info screen settings: button title, image URL, design name and display format.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; a missing key leaves null.
 */
class InfoScreenConfigEntity(
    @SerializedName("button_title")
    val buttonTitle: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("design_name")
    val designName: String?,

    @SerializedName("format")
    val format: InfoScreenFormatConfigEntity?,
)

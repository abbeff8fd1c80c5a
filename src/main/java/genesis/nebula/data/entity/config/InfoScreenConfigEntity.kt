/*
 * Carries info screen settings read from snake_case JSON keys, with every field nullable, so
 * absent keys leave null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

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

/*
 * One response entry that pairs a file id with its link, read from the JSON keys "id" and "link".
 */
package genesis.nebula.data.entity.files.presigne.response

import com.google.gson.annotations.SerializedName

data class PresignedUrlFileEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: String
)

/*
 * Holds one reading entry as Gson reads it, with the snake_case keys funnel_name and media_type
 * bound to funnel and mediaType.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

data class ReadingResponseEntity(
    val type: String,
    val url: String,
    val date: Long?,
    @SerializedName("funnel_name")
    val funnel: String?,
    @SerializedName("media_type")
    val mediaType: MediaType?,
) {

    /**
     * Gson matches the JSON strings "image" and "pdf" to these constants.
     */
    enum class MediaType {
        @SerializedName("image")
        IMAGE,

        @SerializedName("pdf")
        PDF
    }
}

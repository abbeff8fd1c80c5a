/*
 * Data record of a reading order; the serialized key for fileUrl is file_url.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

class ReadingOrderEntity(
    val screen: String,
    val date: Long,
    val type: String?,
    @SerializedName("file_url")
    val fileUrl: String?
)

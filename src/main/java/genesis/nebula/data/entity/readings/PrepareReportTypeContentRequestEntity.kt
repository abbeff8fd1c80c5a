/*
 * Gson request body that carries only the reading type, under `reading_type`.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

data class PrepareReportTypeContentRequestEntity(
    @SerializedName("reading_type")
    val readingType: String,
)

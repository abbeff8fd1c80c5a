/*
 * Links a report type to a content block name, with Gson reading both from snake_case JSON keys.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

data class ReadingTypeContentEntity constructor(
    @SerializedName("report_type")
    val reportType: String,
    @SerializedName("content_block_name")
    val contentBlockName: String,
)

/*
 * Free report types parsed from the JSON strings palmistry and compatibility.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal enum class FreeReportTypeEntity {
    @SerializedName("palmistry")
    Palmistry,
    @SerializedName("compatibility")
    Compatibility,
}

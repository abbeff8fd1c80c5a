/*
 * Free report kinds, parsed from the JSON strings palmistry and compatibility.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class FreeReportTypeEntity {
    @SerializedName("palmistry")
    Palmistry,

    @SerializedName("compatibility")
    Compatibility,
}

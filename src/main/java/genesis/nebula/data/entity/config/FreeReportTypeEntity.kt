package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * Constants are read from the lowercase JSON strings given in SerializedName.
 */
enum class FreeReportTypeEntity {
    @SerializedName("palmistry")
    Palmistry,

    @SerializedName("compatibility")
    Compatibility,
}

package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import unnamed.FreeReportType

/**
 * Constants are read from the lowercase JSON strings given in SerializedName.
 */
enum class FreeReportTypeEntity {
    @SerializedName("palmistry")
    Palmistry,

    @SerializedName("compatibility")
    Compatibility,
}

/** The domain's report type of the same name. */
fun FreeReportTypeEntity.map(): FreeReportType = FreeReportType.valueOf(name)

/*
 * Holds an optional permission type that Gson reads from the JSON strings default or pdf_readings.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class WebToAppEnablePermissionConfigEntity(
    val type: Type?,
) {
    enum class Type {
        @SerializedName("default")
        Default,

        @SerializedName("pdf_readings")
        PdfReadings,
    }
}

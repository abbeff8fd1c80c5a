/*
 * Holds an optional type, read by Gson from default or pdf_readings; an unknown string gives null.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class WebToAppEnablePermissionConfig(
    val type: Type?
) {
    enum class Type {
        @SerializedName("default")
        Default,

        @SerializedName("pdf_readings")
        PdfReadings
    }
}

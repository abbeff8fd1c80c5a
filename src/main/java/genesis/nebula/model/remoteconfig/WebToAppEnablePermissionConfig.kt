package genesis.nebula.model.remoteconfig

import unnamed.rac

/**
 * type is nullable, so an absent type must be handled besides both constants.
 */
class WebToAppEnablePermissionConfig(
    val type: Type?
) {
    enum class Type {
        @rac("default")
        Default,

        @rac("pdf_readings")
        PdfReadings
    }
}

/*
 * JSON values choosing whether an info screen shows as a screen or a popup.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class InfoScreenFormatConfigEntity {
    @SerializedName("screen")
    Screen,

    @SerializedName("popup")
    Popup,
}

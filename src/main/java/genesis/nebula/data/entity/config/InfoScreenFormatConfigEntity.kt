package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * Lists info screen formats, read from the JSON strings screen and popup.
 */
enum class InfoScreenFormatConfigEntity {

    @SerializedName("screen")
    Screen,

    @SerializedName("popup")
    Popup,
}

/*
 * Gson reads the JSON strings hide and popup into Hide and Show.
 */
package genesis.nebula.module.common.error

import com.google.gson.annotations.SerializedName

enum class DisplayType {
    @SerializedName("hide")
    Hide,

    @SerializedName("popup")
    Show,
    ;
}

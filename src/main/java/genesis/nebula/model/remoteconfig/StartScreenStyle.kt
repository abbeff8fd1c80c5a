/*
 * Style of the start screen, mapped from the JSON strings "list" or "rating".
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

enum class StartScreenStyle {

    @SerializedName("list")
    List,

    @SerializedName("rating")
    Rating
}

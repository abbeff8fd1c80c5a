/*
 * Screens after which upsell reports may appear, mapped from lowercase JSON strings.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

enum class ParentScreenType {

    @SerializedName("main")
    Main,

    @SerializedName("alternative")
    Alternative,

    @SerializedName("winback")
    Winback
}

package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The community screen's menu; an empty menu hides the community tab for guests.
 */
class NebulatalkConfig(
    val menu: List<Menu>,
) {
    enum class Menu {
        @SerializedName("feed")
        Feed,

        @SerializedName("topics")
        Topics,
    }
}

/*
 * Reads the Nebulatalk menu list from JSON and turns it into a NebulatalkConfig by matching each
 * entry to the NebulatalkMenu constant with the same name.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import unnamed.fp9 as NebulatalkMenu
import unnamed.gp9 as NebulatalkConfig
import com.google.gson.annotations.SerializedName

class NebulatalkConfigEntity(
    val menu: List<Menu>,
) {
    enum class Menu {
        @SerializedName("feed")
        Feed,

        @SerializedName("topics")
        Topics,
    }
}

fun NebulatalkConfigEntity.map() = NebulatalkConfig(
    // Deserialized lists may hold nulls for unknown menu values
    menu = menu.map {
        // Matching uses the Kotlin constant name, not the JSON key: "feed" parses to Feed, then
        // NebulatalkMenu.valueOf("Feed") is called. valueOf throws if that name is missing there.
        it?.name?.let { name -> NebulatalkMenu.valueOf(name) }
    },
)

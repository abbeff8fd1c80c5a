package unnamed

import android.graphics.Color
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

fun UserProfile.toColorModel(): NebulatalkUser {
    // color is stored without the leading '#'. parseColor throws IllegalArgumentException when
    // the value cannot be parsed.
    val color = Color.parseColor("#$color")
    return NebulatalkUser(
        uuid = uuid,
        nickname = nickname,
        color = color,
    )
}

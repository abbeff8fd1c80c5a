package genesis.nebula.model.remoteconfig

import unnamed.rac

/**
 * The remote config values are the lowercase strings "left" and "right".
 */
enum class ClosePositionConfig {
    @rac("left")
    Left,

    @rac("right")
    Right
}

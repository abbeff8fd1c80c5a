package genesis.nebula.model.remoteconfig

import unnamed.rac

/**
 * Only two positions exist; a `when` over this enum must cover both.
 */
enum class RestorePositionConfig {
    @rac("top")
    Top,

    @rac("bottom")
    Bottom
}

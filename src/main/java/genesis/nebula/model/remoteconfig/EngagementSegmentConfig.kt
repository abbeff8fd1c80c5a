package genesis.nebula.model.remoteconfig

import unnamed.JsonKey

/**
 * Constant names must stay identical to EngagementSegment's, because map() matches by name.
 */
enum class EngagementSegmentConfig {
    @JsonKey("newbie")
    Newbie,

    @JsonKey("setup")
    Setup,

    @JsonKey("setup_paid")
    SetupPaid
}

package unnamed

/** The target a position is given for; DimensionUtils supports none. */
interface PositionTarget

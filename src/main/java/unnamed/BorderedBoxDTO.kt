package unnamed

/**
 * Holds only a description; two boxes are equal when their texts match.
 */
data class BorderedBoxDTO(
    val description: String
) : Displayable

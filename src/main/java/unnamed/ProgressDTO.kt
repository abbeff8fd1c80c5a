package unnamed

/**
 * Data class, so equality and hashCode come from progress alone.
 */
data class ProgressDTO(val progress: Int) : Displayable

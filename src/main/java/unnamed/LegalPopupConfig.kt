package unnamed

/**
 * Domain model that the mappers build from LegalPopupConfigEntity.
 */
class LegalPopupConfig(
    val isEnabled: Boolean,
    val isBlocking: Boolean,
    val frequency: Float,
    val startDatePolicy: String,
    val endDatePolicy: String,
)

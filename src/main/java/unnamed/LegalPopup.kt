package unnamed

/**
 * Domain model that the mappers build from LegalPopupConfigEntity.
 */
class LegalPopup(
    val isEnabled: Boolean,
    val isBlocking: Boolean,
    val frequency: Float,
    val startDatePolicy: String,
    val endDatePolicy: String,
)

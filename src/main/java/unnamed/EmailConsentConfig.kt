package unnamed

/**
 * Domain model that the mappers build from EmailConsentConfigEntity.
 */
class EmailConsentConfig(
    val optionName: String,
    val onCreate: Boolean,
    val onEdit: Boolean,
)

package unnamed

/**
 * Domain model that the mappers turn into VerticaPushConsentEntity.
 */
class VerticaPushConsentSource(
    val isConsent: Boolean,
)

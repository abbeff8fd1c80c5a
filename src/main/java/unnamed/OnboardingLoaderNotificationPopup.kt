package unnamed

/**
 * Domain model that the mappers build from OnboardingLoaderNotificationPopupConfigEntity.
 */
class OnboardingLoaderNotificationPopup(
    val option: String,
    val isEnabled: Boolean,
)

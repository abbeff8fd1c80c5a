package unnamed

/**
 * Plain carrier for one NotificationSettingsRepository with no other state.
 */
class NotificationSettingsUseCase(
    val repository: NotificationSettingsRepository
)

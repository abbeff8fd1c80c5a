package unnamed

/**
 * Plain carrier for one AstrologerDataSource2 with no other state.
 */
class NotificationSettingsUseCase(
    val repository: AstrologerDataSource2
)

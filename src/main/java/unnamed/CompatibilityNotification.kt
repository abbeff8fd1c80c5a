package unnamed

data class CompatibilityNotification(
    val text: CompatibilityTitledText,
    @Transient
    val action: ((UiState2) -> Unit)?,
) : CalendarModel

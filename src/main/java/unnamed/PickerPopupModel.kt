/*
 * Describes a picker popup: its mode, an optional initial date, and the confirm and dismiss
 * callbacks.
 */
package unnamed

data class PickerPopupModel(
    val type: DateTimeMode,
    val date: Long?,
    val confirmAction: Function1<Long, Unit>,
    val dismissAction: Function0<Unit>
)

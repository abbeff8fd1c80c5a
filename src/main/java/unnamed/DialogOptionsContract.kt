package unnamed

import android.os.Bundle

/** The notify-me options sheet's presenter (NotificationsFragment, DialogOptionsPresenter). */
interface DialogOptionsContract {
    fun attach(view: Any, bundle: Bundle?)
    fun onOptionSelected(option: ReminderOptionItem)
    fun selectOptionByType(type: ReminderOption)
}

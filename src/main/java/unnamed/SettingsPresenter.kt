package unnamed

import android.os.Bundle

/**
 * The date page's presenter (AstrologerOfferOnboardingDateFragment): bound to the page's view with
 * the page in its arguments; the name typed (showMessage), the date and time fields tapped, the
 * time known or not (setEnabled), the time's info link (showEmpty) and Continue (close).
 */
interface SettingsPresenter<V> {
    fun attachView(view: V, arguments: Bundle?)
    fun detachView()
    fun showMessage(message: String)
    fun onDateInputClick()
    fun onTimeInputClick()
    fun setEnabled(isEnabled: Boolean)
    fun showEmpty()
    fun close()
}

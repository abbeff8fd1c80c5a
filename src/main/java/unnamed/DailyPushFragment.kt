/*
 * Daily notification time screen driven by a presenter: it is bound on view creation with the
 * fragment arguments and unbound on view destruction, and it calls back the view methods to set
 * the title, picker time and button actions. The positive button either requests the notification
 * permission or sends the picked time, depending on which method the presenter last called.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import genesis.nebula.R
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

class DailyPushFragment : BindingFragment<TimePickerBinding>(DailyPushBindingFactory::inflate), DailyPushScreenView {

    @Inject
    lateinit var presenter: NotificationPresenterContract

    /**
     * Registered as a field so it exists before the fragment starts; whatever the permission
     * result, only presenter.onResume runs.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        presenter.onResume()
    }

    override fun onDestroyView() {
        // Unbinds first, while the view is still in place.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onRetry() {
        val text = getString(R.string.push_daily_notification_free_details_title)
            .replace(".", ".\n")
        binding.titleView.text = text
    }

    override fun onScrolled(hour: Int, minute: Int) {
        binding.timePicker.hour = hour
        binding.timePicker.minute = minute
    }

    override fun onClose() {
        with(binding.positiveButton) {
            // Reveals the positive button and makes it launch the notification permission request.
            isVisible = true
            setOnClickListener {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /** The chosen time goes to the presenter, which asks for the permission it needs. */
    override fun onDismiss() {
        binding.positiveButton.setOnClickListener {
            // Current date and time with hour and minute taken from the picker; seconds and
            // milliseconds keep the current time's values.
            val calendar = GregorianCalendar()
            calendar.set(Calendar.HOUR_OF_DAY, binding.timePicker.hour)
            calendar.set(Calendar.MINUTE, binding.timePicker.minute)
            presenter.onTimeSelected(calendar)
        }
    }

    override fun onBack() {
        binding.negativeButton.setOnClickListener {
            // The negative button only calls onResume on the presenter.
            presenter.onResume()
        }
    }

    override fun requestNotificationPermission() {
        // Same permission as Manifest.permission.POST_NOTIFICATIONS, given as its string value.
        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }
}

/*
 * Shows a birth-date spinner screen whose behaviour is driven entirely by BirthdateContract. The
 * factory stores the onboarding field in arguments, and onViewCreated hands those arguments to the
 * presenter. The presenter then calls back through the CalendarView methods to configure the
 * picker, buttons, message and background. The presenter is unbound before the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.GregorianCalendar

class BirthDateFragment : BindingFragment<FragmentBirthDateBinding>(BirthDateInflater),
    CalendarView {
    companion object {
        const val DEFAULT_ARG = 0
    }

    object BirthDateFactory {
        fun create(field: OnboardingField.BirthDateField): BirthDateFragment {
            val fragment = BirthDateFragment()

            // The presenter receives this bundle in bindView and reads the field under the
            // "onboarding_page" key.
            fragment.arguments = bundleOf(Pair("onboarding_page", field))
            return fragment
        }
    }

    lateinit var presenter: BirthdateContract

    /**
     * The picker accepts dates from the first of January 1900 up to six years before the current
     * date. One calendar object is reused, so maxDate must be read before the calendar is reset to
     * 1900.
     */
    override fun showDatePicker(
        date: GregorianCalendar,
        listener: IntSetterAction
    ) {
        viewBinding.datePicker.apply {
            val calendar = GregorianCalendar()
            calendar.add(Calendar.YEAR, -6)
            maxDate = calendar.timeInMillis

            calendar.set(1900, Calendar.JANUARY, 1)
            minDate = calendar.timeInMillis

            updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            dateChangeListener = listener
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The click listener is reinstalled on every call, whether the button is shown or hidden.
        viewBinding.anonimBtn.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewBinding.anonimBtn.setOnClickListener { presenter.onSkipClick() }
    }

    override fun close() {
        val binding = viewBinding
        // Glide is bound to the image view, so the request follows that view's lifecycle.
        val requestManager = Glide.with(binding.bgImage)
        requestManager.load(BackgroundTagHolder.backgroundKey).into(binding.bgImage)
    }

    override fun onCancel() {
        // Cancel goes through the activity's back dispatcher, so registered back callbacks see it
        // like a system back press.
        viewBinding.cancelBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun showMessage(message: String?) {
        viewBinding.messageTxt.text = message
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }
}

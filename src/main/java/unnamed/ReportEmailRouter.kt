package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The trial report's email form's navigation (ReportPresenter's ChatScreenView): back closes the
 * form; once the email is sent the screen that holds the form closes, as the report sale's email
 * step ends its flow (SaleNavigator.hideAll). Set activity and fragment before any call.
 */
class ReportEmailRouter : ChatScreenView {

    lateinit var activity: MainActivity

    /** The email form. */
    lateinit var fragment: Fragment

    override fun close() {
        val manager = fragment.parentFragmentManager
        if (!manager.isStateSaved) manager.beginTransaction().remove(fragment).commit()
    }

    override fun showError(report: UpsaleReport, messageRes: String) = FragmentUtils.popActivityFragment(activity)
}

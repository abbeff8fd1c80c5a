package unnamed

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.compatibility.root.CompatibilityRootFragment
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The compatibility tab's router (see its contract's callers): a compatibility flow opens over
 * the tabs in the activity's container at the screen its event names, as do the value screen; the
 * choices, menus and sheets are pop-ups over the tab, one at a time.
 */
class CompatibilityTabRouter : CompatibilityRouter {

    lateinit var activity: MainActivity
    lateinit var fragment: CompatibilityTabFragment

    var popupWindow: PopupWindow? = null

    override fun navigate(event: ScreenEvent) =
        FragmentUtils.addFragmentAnimated(activity, CompatibilityRootFragment.newInstance(event), R.id.mainContainer, true)

    override fun openValueStart() =
        FragmentUtils.addFragmentAnimated(activity, CompatibilityValuePropsFragment.newInstance(null), R.id.mainContainer, true)

    override fun showButtons(buttons: ButtonsHolder) =
        show(CompatibilityPopupView(activity).apply { setModel(buttons) }, -1, -1, 0, 0, Gravity.CENTER)

    /** A menu with the report's one entry, where the report stands. */
    override fun showPartnerMenu(action: PickerAction) {
        val entry = TextView(activity).apply {
            setText(R.string.invitation_remove)
            setBackgroundResource(R.color.black_900)
            setTextColor(activity.getColor(R.color.white))
            setPadding(48, 32, 48, 32)
            setOnClickListener { action.onSelect() }
        }
        show(entry, -2, -2, action.coordinates.getOrElse(0) { 0 }, action.coordinates.getOrElse(1) { 0 }, Gravity.NO_GRAVITY)
    }

    override fun showRemoveReport(report: PartnerItem) = FragmentUtils.addChildFragment(
        fragment,
        RemoveCompatibilityReportFragment.Factory.newInstance(RemoveCompatibilityReportFragment.Report(report.id, report.partnerType, report.label ?: report.zodiacSign?.name)),
        R.id.frameContainer,
        true,
    )

    override fun showSheet(info: BottomSheetInfo) =
        show(MessageDialogView(activity).apply { model = info }, -1, -1, 0, 0, Gravity.CENTER)

    override fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    private fun show(view: View, width: Int, height: Int, x: Int, y: Int, gravity: Int) {
        dismiss()
        popupWindow = PopupWindow(view, width, height).also {
            it.isOutsideTouchable = true
            it.showAtLocation(activity.findViewById<View>(R.id.mainContainer), gravity, x, y)
        }
    }
}

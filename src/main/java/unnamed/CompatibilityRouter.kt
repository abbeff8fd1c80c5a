package unnamed

/**
 * The compatibility tab's router (see its presenter's calls and its actions'): a compatibility
 * flow opened over the tabs at its first screen, the value screen of the mixed flow, the choice
 * offered for a locked zodiac report, a report's menu, and sheets.
 */
interface CompatibilityRouter : FragmentHelperContract {

    fun navigate(event: ScreenEvent)

    fun openValueStart()

    fun showButtons(buttons: ButtonsHolder)

    fun showPartnerMenu(action: PickerAction)

    /** Asks whether to remove the report (its confirmation over the tab). */
    fun showRemoveReport(report: PartnerItem)

    fun showSheet(info: BottomSheetInfo)

    /** Closes the pop-up this router showed last. */
    fun dismiss()
}

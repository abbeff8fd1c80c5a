/*
 * Defines the closed set of screens the compatibility flow can open first, each one parcelable.
 * Steps that need no data are singleton objects. The other cases carry their inputs: a zodiac
 * string, an invitation type or unlock option paired with its report, or a details type. Because
 * the class is sealed, a when over it can cover every case.
 */
package genesis.nebula.module.compatibility.root

import android.os.Parcelable
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType
import genesis.nebula.module.compatibility.invintation.CompatibilityInvitationType
import genesis.nebula.module.compatibility.start.model.CompatibilityReport
import genesis.nebula.module.compatibility.unlock.UnlockReportFragment
import kotlinx.parcelize.Parcelize

sealed class FirstScreenType : Parcelable {

    @Parcelize
    object ChoosePartner : FirstScreenType()

    @Parcelize
    object ChooseReport : FirstScreenType()

    @Parcelize
    class ChooseZodiac(val zodiac: String) : FirstScreenType()

    @Parcelize
    object UpdateMainUser : FirstScreenType()

    @Parcelize
    class InvitationPartner(
        val invitationType: CompatibilityInvitationType,
        val report: CompatibilityReport
    ) : FirstScreenType()

    @Parcelize
    class UnlockReport(
        val unlockOption: UnlockReportFragment.UnlockOption,
        val report: CompatibilityReport,
    ) : FirstScreenType()

    @Parcelize
    class ReportDetails(val detailType: CompatibilityDetailsType) : FirstScreenType()
}

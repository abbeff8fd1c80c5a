package unnamed

import android.content.Context
import java.io.Serializable

/**
 * What a compatibility report screen shows, handed on in a screen's arguments under "detailType":
 * a report the server already holds (opened by its id), or one to create for a partner entered
 * in the app. Each names the person it is about and the kind of report.
 */
sealed class ReportSubject : Serializable {

    /** The person a report is about: the gender and sign its pictures use, and the name shown. */
    class PartnerInfo(
        val gender: Gender?,
        var zodiacSign: ZodiacSign2?,
        val name: String?,
    ) : Serializable {
        val sign: ZodiacSign2? get() = zodiacSign
    }

    /** A report the server holds under reportId. */
    class GeneralReport(
        val reportId: String,
        val partnerInfo: PartnerInfo,
        val compatibilityOption: CompatibilityOption,
    ) : ReportSubject()

    /** A report still to create for a partner whose birth data the user entered. */
    class PartnerReport(
        val user: EventData,
        val type: unnamed.PartnerInfo.PartnerType,
        val partnerInfo: PartnerInfo,
        val compatibilityOption: CompatibilityOption,
    ) : ReportSubject()

    /** A report to create for one of the user's friends, the member friendId. */
    class PartnerSubject(
        val friendId: String,
        val partnerInfo: PartnerInfo,
        val compatibilityOption: CompatibilityOption,
    ) : ReportSubject()

    fun option(): CompatibilityOption = when (this) {
        is GeneralReport -> compatibilityOption
        is PartnerReport -> compatibilityOption
        is PartnerSubject -> compatibilityOption
    }

    fun partner(): PartnerInfo = when (this) {
        is GeneralReport -> partnerInfo
        is PartnerReport -> partnerInfo
        is PartnerSubject -> partnerInfo
    }

    /** The screen's title: the partner's name, or their sign where the report has no name. */
    fun title(context: Context, isGeneralFlow: Boolean): String =
        partner().name ?: partner().zodiacSign?.name ?: context.getString(genesis.nebula.R.string.compatibility_title)
}

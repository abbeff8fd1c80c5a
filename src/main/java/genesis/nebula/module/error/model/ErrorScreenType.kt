/*
 * Sealed set of parcelable error-screen variants, each resolving its own message from string
 * resources. A null context gives null text instead of a string. Report also carries the offer
 * type it belongs to.
 */
package genesis.nebula.module.error.model

import android.content.Context
import android.os.Parcelable
import genesis.nebula.R
import genesis.nebula.module.report.model.AstrologerOfferType
import kotlinx.parcelize.Parcelize

sealed class ErrorScreenType : Parcelable {

    abstract fun getText(context: Context?): String?

    @Parcelize
    class Report(val offerType: AstrologerOfferType) : ErrorScreenType() {
        override fun getText(context: Context?): String? {
            return context?.getString(R.string.report_new_error_screen_text)
        }
    }

    @Parcelize
    object Balance : ErrorScreenType() {
        override fun getText(context: Context?): String? {
            return context?.getString(R.string.balance_new_error_screen_text)
        }
    }
}

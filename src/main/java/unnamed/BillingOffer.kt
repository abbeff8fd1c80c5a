/*
 * Two offer kinds, each building a localized label from a string resource of the given context;
 * HotDeal also appends a space and a surrogate-pair character to its text.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class BillingOffer {

    BestOffer {
        override fun getLabel(context: Context): String {
            return context.getString(R.string.billing_best_offer)
        }
    },
    HotDeal {
        override fun getLabel(context: Context): String {
            return context.getString(R.string.purchase_option_best_deal_hot_text) + " \uD83D\uDD25"
        }
    };

    /**
     * Every constant must override this, so a new constant without a label does not compile.
     */
    abstract fun getLabel(context: Context): String

}

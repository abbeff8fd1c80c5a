package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import java.util.Locale

/**
 * The message field of a community chat: what its presenter asks of it (send button, close, the
 * counter, its progress and keyboard).
 */
interface ViewActions {
    fun showLoading()
    fun showError()
    fun showContent()
    fun showEmpty()
    fun hideLoading()
    fun setEnabled(enabled: Boolean)
    fun showRetry()
    fun hideRetry()
}

/** The view binding of a community chat's message field. */
class FragmentNebulatalkChatMessageBinding(
    private val rootView: ConstraintLayout,
    val barrier: Guideline,
    val counterText: AppCompatTextView,
    val closeButton: AppCompatImageButton,
    val createTitle: AppCompatTextView,
    val editView: EditText,
    val toolbar: ToolbarLayout,
    val sendButton: AppCompatButton,
    val topBorder: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** The guideline that keeps the field above the keyboard. */
    val content: Guideline get() = barrier
}

/** The message field's binding under the name the keyboard callback casts it to. */
typealias ChatMessageBinding = FragmentNebulatalkChatMessageBinding

/** The view with this id in this view's tree (itself included), if any. */
fun <T : View> View.findViewByIdRecursive(id: Int): T? = findViewById(id)

fun EditText.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
}

/** A count followed by its limit, as a field's counter shows it: 12/1000. */
fun Int.formatCount(suffix: String): String = "$this$suffix"

/** Moves the view with the keyboard as it opens and closes. */
fun View.setup(callback: WindowInsetsAnimationCompat.Callback) = ViewCompat.setWindowInsetsAnimationCallback(this, callback)

/** Animates the next layout change of this view group. */
fun ViewGroup.beginDelayedTransition() = TransitionManager.beginDelayedTransition(this)

object ResourceUtils {
    /** The id of the app's drawable of that name, 0 where there is none. */
    fun getDrawableId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    /** The size of the activity's window, in pixels; with the flag set, less the system bars. */
    fun getScreenSize(activity: Activity, withNavigationBar: Boolean): Point = activity.getScreenSize(withNavigationBar)

    /** The live chat's discount in percent (what a promo offer shows), none without a discount. */
    fun getOnlineSecondsInt(offers: List<AstrologerChatOffer>): Int? = offers.getDiscountPercent()

    /**
     * Returns 0 when there is no feed, no balances, no positive balance for astrologerId, no
     * ONLINE offer, or a zero price.
     */
    @JvmStatic
    fun calculateMinutesLeft(
        list: List<AstrologerChatOffer>,
        astrologerId: String,
        qm: UserBalance?,
    ): Int {
        if (qm != null) {
            val b = qm.astrologersBalance
            val balance = b.firstOrNull { it.id == astrologerId && it.amount > 0f } ?: return 0

            // The ONLINE offer is the first one in the list, whatever astrologer it belongs to.
            val onlineOffer = list.firstOrNull {
                (it.type == ChatOfferType.ONLINE)
            }
            if (onlineOffer != null) {
                val price = onlineOffer.price
                // A zero price would make the division infinite, so it returns 0 instead.
                if (price == 0f) {
                    return 0
                }
                // Whole minutes only. For example, a balance of 10.0 at price 3.0 gives floor(3.33) = 3.
                return Math.floor((balance.amount / price).toDouble()).toInt()
            }
        }
        return 0
    }

    /**
     * The span boundary is str.length + 1, which covers the padded first price plus the single
     * joining space. integer colors that prefix and integer1 colors the rest.
     */
    @JvmStatic
    fun buildPriceSpan(list: List<AstrologerChatOffer>, context: Context, integer: Int?, integer1: Int?): SpannableString {
        val num = list.firstOrNull { it.type == ChatOfferType.ONLINE }
        val str = " " + (if (num != null) num.price.format(1) else "") + " "
        val joinToString = context.getString(2131952099)
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        val price = "$" + String.format(Locale.US, "%.2f", list.getOnlinePriceFloat())
        val format = String.format(joinToString, price)
        val b = str + " " + format
        val spannableString = SpannableString(b)
        if (integer != null) {
            spannableString.setForegroundColor(integer, 0, str.length + 1)
        }
        if (integer1 != null) {
            spannableString.setForegroundColor(integer1, str.length + 1)
        }
        // The offer's price is bold; the list price before it is struck through.
        spannableString.setBold(str.length + 1)
        spannableString.setStrikethrough(0, str.length)
        return spannableString
    }

    /** Puts the offer cards' discounts on the live chats of the astrologers in [astrologers]. */
    fun mergeRemoteOffers(astrologers: List<Astrologer>, offers: List<AstrologerOffer>) {
        astrologers.toMutableList().mergeRemoteOffers(offers)
    }

    /** The cards' free minutes, shown only while the user may still take the free-minutes offer. */
    fun updateOnlineStatus(astrologers: List<Astrologer>, balance: UserBalance?, freeMinutesOffer: Boolean) {
        astrologers.updateOnlineStatus(balance.takeIf { freeMinutesOffer })
    }
}

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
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

    /** The size of the activity's window, in pixels. */
    fun getScreenSize(activity: Activity, withNavigationBar: Boolean): Point =
        activity.window.decorView.let { Point(it.width, it.height) }

    /** The live chat's discount in percent (what a promo offer shows), none without a discount. */
    fun getOnlineSecondsInt(offers: List<AstrologerChatOffer>): Int? = offers.getDiscountPercent()

    /** Puts the offer cards' discounts on the live chats of the astrologers in [astrologers]. */
    fun mergeRemoteOffers(astrologers: List<Astrologer>, offers: List<AstrologerOffer>) {
        astrologers.toMutableList().mergeRemoteOffers(offers)
    }

    /** The cards' free minutes, shown only while the user may still take the free-minutes offer. */
    fun updateOnlineStatus(astrologers: List<Astrologer>, balance: UserBalance?, freeMinutesOffer: Boolean) {
        astrologers.updateOnlineStatus(balance.takeIf { freeMinutesOffer })
    }
}

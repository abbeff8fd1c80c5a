package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout view_astrologer_promo_chat: the chat and call buttons and the price line. */
class AstrologerPromoChatBinding(
    private val rootView: ConstraintLayout,
    val audioCallButton: View,
    val chatButton: View,
    val promoPriceText: View,
    val promoBackground: View,
    val layoutId: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

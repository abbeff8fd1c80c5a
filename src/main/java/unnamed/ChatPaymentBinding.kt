package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.createmethod.view.ChatPaymentCreateMethodView

/** The view binding of the payment sheet (layout_chat_payment): its root is the methods' column. */
class ChatPaymentBinding(val view: ChatPaymentCreateMethodView) : ViewBinding {
    override fun getRoot() = view
}

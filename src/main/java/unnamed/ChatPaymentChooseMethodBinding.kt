package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.methods.view.ChatPaymentChooseMethodView

/** The view binding of the saved-methods dialog (dialog_chat_purchase_method). */
class ChatPaymentChooseMethodBinding(val view: ChatPaymentChooseMethodView) : ViewBinding {
    override fun getRoot() = view
}

package unnamed

import android.view.View

/** The chat sales screen's close button: leaves the screen as back does. */
class GroupedClickListener(private val fragment: ChatSalesFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.onConfirm()
}

/** The chat sales screen's action button: the product checked in the stack goes to the presenter; none checked, nothing happens. */
class ChatSalesProductClickListener(
    private val binding: FragmentChatSalesBinding,
    private val fragment: ChatSalesFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val checkedProduct = binding.stack.getCheckedProduct() ?: return
        fragment.presenter.onProductSelected(checkedProduct)
    }
}

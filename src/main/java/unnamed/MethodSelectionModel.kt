/*
 * Turns a list of TokenizedMethod values into dialog rows whose tap submits that method, and
 * forwards the choose-another-method action; an empty list gives no rows.
 */
package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

class MethodSelectionModel(
    val selectedMethods: List<TokenizedMethod>,
    val onSubmitClick: (TokenizedMethod) -> Unit,
    val onChooseAnotherMethodClick: () -> Unit
) {
    /** The dialog's rows, the first method (the one used last) selected. */
    val items: List<ChooseMethodItem> = selectedMethods.mapIndexed { index, method ->
        ChooseMethodItem(method, index == 0) { onSubmitClick(method) }
    }

    /**
     * Title, subtitle and info are fixed at null for every instance.
     */
    val title: String? = null
    val subtitle: String? = null
    val info: String? = null

    fun onChooseAnotherMethod() = onChooseAnotherMethodClick()
}

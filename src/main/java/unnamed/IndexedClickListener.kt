package unnamed

import android.view.View
import genesis.nebula.module.astrologer.view.PromoBalanceButtonView

/**
 * A click the app dispatches by its index. 26: the balance offer's button hands its model to the
 * model's action, as a typed state.
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            26 -> (target as PromoBalanceButtonView).model?.let { it.action(UiState2.TypedState(it)) }
        }
    }
}

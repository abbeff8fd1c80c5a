package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.astrologer.view.BalanceAnimationTextView

/** The view binding of layout fragment_chat_balance: the balance, the credits list and the bars. */
class FragmentChatBalanceBinding(
    private val rootView: ConstraintLayout,
    val balance: BalanceAnimationTextView,
    val container: FrameLayout,
    val closeBtn: AppCompatImageButton,
    val recyclerView: RecyclerView,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

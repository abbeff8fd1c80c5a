/*
 * Holds the chat-sales screen's views as typed properties: the premium buttons stack, gradient,
 * close and action buttons, the pager with its page indicator, the terms and the title. It is
 * built only through its constructor, so whoever makes it must pass the root and every view
 * already found.
 */
package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import genesis.nebula.module.astrologer.balance.sales.view.ChatPremiumButtonsStack
import genesis.nebula.module.common.view.PulsarButton
import genesis.nebula.module.common.view.pageindicator.PageIndicatorLayout

/** The view binding of layout fragment_chat_sales, made by ChatSalesFragment.ChatSalesBindingInflater. */
class FragmentChatSalesBinding(
    private val rootView: ConstraintLayout,
    val stack: ChatPremiumButtonsStack,
    val gradient: FrameLayout,
    val closeButton: AppCompatImageButton,
    val actionButton: PulsarButton,
    val pager: ViewPager2,
    val indicator: PageIndicatorLayout,
    val terms: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {
    /**
     * Narrows the root type to ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import genesis.nebula.module.activity.MainActivity

/**
 * A pop-up shown a moment later, by case: 2 is the win-back comment page's question (discard the
 * comment?) as a card over the activity; its skip only closes the card.
 */
class DelayedPopupTask(private val case: Int, private val router: CreatePostRouter, private val item: ConfirmationDialogModel) : Runnable {

    override fun run() {
        when (case) {
            2 -> {
                val activity = router.fragment.activity as? MainActivity ?: return
                val card = PromoCardView(activity).apply {
                    // Either answer closes the card first.
                    model = ConfirmationDialogModel(item.title, item.subtitle, item.hint, item.tag, item.colorStyle) {
                        router.dismiss()
                        item.onSelected?.invoke(it)
                    }
                    onSkip = { router.dismiss() }
                }
                router.popupWindow = PopupWindow(card, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .also { it.showPopupDelayed(activity.popupAnchor()) }
            }
        }
    }
}

package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The click of a feed row's control, told apart by kind: 14 opens the article text's link, 15 is
 * the expanded text's button (the screen opens the whole text), 19 runs the tarot
 * banner's action, 10 submits the account chooser's chosen option.
 */
class ItemClickListener4(private val item: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            14 -> (item as ArticleTextItem).link?.let { view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            // An expanded text's button: the screen's presenter opens the whole text.
            15 -> StickyEventBus.post(ExpandViewHolder.ExpandAction(item as ExpandedText))
            19 -> (item as TaroCardPanel).action()
            10 -> (item as AccountChooserFragment).presenter.cancel()
        }
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * One page of the horoscope screen's pager, in the generated binding's form: the period's feed
 * list under a spacer as tall as the header, and the locked panel with its unlock and watch-ad
 * buttons that stands in for the feed of a period the user has not opened.
 */
class CardViewBinding(
    val container: ConstraintLayout,
    val resizableView: View,
    val list: RecyclerView,
    val progress: LinearLayout,
    val primaryButton: AppCompatButton,
    val secondaryButton: WatchAdButton,
) : ViewBinding {

    override fun getRoot(): View = container

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): CardViewBinding {
            val root = inflater.inflate(R.layout.item_horoscope_prediction_card, parent, false)
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return CardViewBinding(
                root as ConstraintLayout,
                find(R.id.resizableView),
                find(R.id.list),
                find(R.id.progress),
                find(R.id.primaryButton),
                find(R.id.secondaryButton),
            )
        }
    }
}

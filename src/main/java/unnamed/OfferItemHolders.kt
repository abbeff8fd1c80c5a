/*
 * Gives the astrologer offer's details list its row types. Each binding wraps a ConstraintLayout
 * root and exposes that row's views, and each holder wraps one binding. The three holders whose
 * rows contain a list set up that RecyclerView once, when the holder is created: a vertical
 * LinearLayoutManager and a new adapter of its own. Binding code then only has to hand items to
 * that adapter. The adapters share OfferTextListAdapter, where each subclass decides only how one
 * item becomes the text of a row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// The rows of the astrologer offer's details list (OffersAdapter), over the item_offers_* layouts.

class OfferHeaderBinding(private val root: ConstraintLayout, val offerIcon: AppCompatImageView) : ViewBinding {
    override fun getRoot(): View = root
}

class OfferTextBinding(private val root: ConstraintLayout, val text: TextView, val title: TextView) : ViewBinding {
    override fun getRoot(): View = root
}

class OfferWarningBinding(private val root: ConstraintLayout, val icon: AppCompatImageView, val text: TextView) : ViewBinding {
    override fun getRoot(): View = root
}

class OfferOptionsBinding(
    private val root: ConstraintLayout,
    val optionsList: RecyclerView,
    val noteText: TextView,
    val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

class OfferResponseInfoBinding(private val root: ConstraintLayout, val infoList: RecyclerView) : ViewBinding {
    override fun getRoot(): View = root
}

class OfferWorkflowBinding(val titleText: TextView, private val root: ConstraintLayout, val stepsList: RecyclerView) : ViewBinding {
    override fun getRoot(): View = root
}

class OfferHeaderHolder(val binding: OfferHeaderBinding) : BaseViewHolder(binding.root)

class OfferTextHolder(val binding: OfferTextBinding) : BaseViewHolder(binding.root)

class OfferWarningHolder(val binding: OfferWarningBinding) : BaseViewHolder(binding.root) {
    /** The warning icon's corner radius, 8 dp. */
    val cornerRadius: Int = binding.root.context.dpToPx(8)
}

class OfferOptionsHolder(val binding: OfferOptionsBinding) : BaseViewHolder(binding.root) {
    /**
     * The adapter is created per holder, so every options row keeps a separate list that is never
     * shared with another row.
     */
    init {
        binding.optionsList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.optionsList.adapter = OptionsAdapter()
    }
}

class OfferResponseInfoHolder(val binding: OfferResponseInfoBinding) : BaseViewHolder(binding.root) {
    init {
        binding.infoList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.infoList.adapter = OfferInfoAdapter()
    }
}

class OfferWorkflowHolder(val binding: OfferWorkflowBinding) : BaseViewHolder(binding.root) {
    init {
        binding.stepsList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.stepsList.adapter = WorkflowAdapter()
    }
}

/** Rows of one text each; [submitItems] replaces them all. */
abstract class OfferTextListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until submitItems is called.
     */
    private var items: List<T> = emptyList()

    abstract fun textOf(item: T): String

    fun submitItems(items: List<T>) {
        this.items = items
        // Redraws every row with no diffing: replacing five items with three rebinds the three and
        // removes the other two.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = textOf(items[position])
    }
}

/** The offer's options (or rules): each a title over its text. */
open class OfferInfoAdapter : OfferTextListAdapter<AstrologerOfferText>() {
    /**
     * Null parts are dropped: a title "A" with text "B" gives "A\nB", a title "A" with no text
     * gives "A", and both null give an empty row.
     */
    override fun textOf(item: AstrologerOfferText) = listOfNotNull(item.title, item.text).joinToString("\n")
}

/**
 * Adds nothing, so options rows read exactly like OfferInfoAdapter's rows.
 */
class OptionsAdapter : OfferInfoAdapter()

/** The steps of how the offer works. */
class WorkflowAdapter : OfferTextListAdapter<String>() {
    override fun textOf(item: String) = item
}

object OfferImages {
    /**
     * Exposed to Java as a static field; the URL is resolved once, when OfferImages is first used.
     */
    @JvmField
    val warningIcon: String = AwsUrlResolver.awsPathToUrl("offers_warning_info")
}

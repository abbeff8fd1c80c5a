/*
 * A RecyclerView adapter listing languages, each row with a flag loaded through Glide, a title and
 * a check mark. setItems replaces the list and redraws every row. A bind whose payloads hold a
 * FlagHolder only toggles the check mark, and a bind with no payloads redraws the whole row. Rows
 * are built by looking up their three child views by hand and failing at once if one is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

class LanguageListAdapter : BaseDialogPresenter() {

    private var items: List<Language> = emptyList()

    override fun setItems(items: List<Language>) {
        this.items = items
        // No diff is computed, so every visible row is rebound even when one item changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // When payloads exist but none is a FlagHolder, the row is left as it was rather than
            // fully rebound.
            val data = payloads.firstOrNull { it is FlagHolder } ?: return
            (holder as? BindingViewHolder<ItemLanguageBinding>)?.apply {
                viewBinding.ntLocalizationCheck.isVisible = (data as FlagHolder).enabled
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * A holder that is not a BindingViewHolder is skipped silently by the safe cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindingViewHolder<ItemLanguageBinding>)?.apply {
            val item = items[position]
            val context = itemView.context
            Glide.with(context)
                .load(item.getFlag(context))
                .into(viewBinding.ivFlag)
            viewBinding.tvTitle.text = item.getTitle(context)
            viewBinding.ntLocalizationCheck.isVisible = item.isChecked
            // Each bind sets a fresh listener, so a recycled row calls invoke on its current item,
            // not on an earlier one.
            itemView.setOnClickListener { item.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558832, parent, false)
        // Id of the first child view that could not be found
        var missingId = 2131363202
        val checkView = ViewBindings.findChildViewById<View>(view, 2131363202) as AppCompatImageView?
        if (checkView != null) {
            // missingId moves forward only after the previous view was found, so it always names
            // the first view that is absent.
            missingId = 2131363203
            val titleView = ViewBindings.findChildViewById<View>(view, 2131363203) as AppCompatTextView?
            if (titleView != null) {
                missingId = 2131363204
                val flagView = ViewBindings.findChildViewById<View>(view, 2131363204) as AppCompatImageView?
                if (flagView != null) {
                    val binding = ItemLanguageBinding(checkView, flagView, titleView, view as ConstraintLayout)
                    return BindingViewHolder(binding)
                }
            }
        }
        // For example, if the check view exists but the title view does not, missingId holds the
        // second id, and its resource name goes into the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

/*
 * Shows a list of AstrologerTabPage values as pages of two kinds: Content pages become a list
 * section and Message pages become a reviews page. The page subtype picks an AstrologerTab ordinal
 * as the view type. onCreateViewHolder turns that ordinal back into a tab and inflates and binds
 * the matching layout. onBindViewHolder then passes the page's data to the adapters that the
 * holder's RecyclerViews already carry, cast to their expected types. setItems replaces the whole
 * list and refreshes every row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import genesis.nebula.module.common.view.helper.NestedScrollableHost

class AstrologerTabAdapter : RecyclerAdapter<AstrologerTabPage>() {

    private var items: List<AstrologerTabPage> = ArrayList()

    override fun setItems(items: List<AstrologerTabPage>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The view type is the AstrologerTab ordinal, so Content always maps to 0 and Message to 1,
     * and onCreateViewHolder reverses this through AstrologerTab.values().
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AstrologerTabPage.Content -> AstrologerTab.Description.ordinal
            is AstrologerTabPage.Message -> AstrologerTab.Reviews.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the enum's range would throw here, but getItemViewType only produces
        // valid ordinals.
        return when (AstrologerTab.values()[viewType]) {
            AstrologerTab.Description -> {
                val view = ViewInflater.inflate(parent, 2131558705, parent, false)
                // A null inflate result fails at once with a NullPointerException naming rootView.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The inflated root must itself be a RecyclerView, so it is passed to
                // ListSectionBinding both as the root and as the list.
                val list = view as RecyclerView
                ListSectionViewHolder(ListSectionBinding(list, list))
            }
            AstrologerTab.Reviews -> {
                val view = ViewInflater.inflate(parent, 2131558745, parent, false)
                // id of the first required child that could not be found
                var missingId = 2131363166
                // Each step first sets missingId to the id it is about to look up. If that lookup
                // returns null, the throw below reports that id. For example, if the host is found
                // but the review list is not, the message names 2131363551. The
                // NestedScrollableHost is only checked for presence and is not kept in the
                // binding.
                if (ViewBindings.findChildViewById<View>(view, 2131363166) as NestedScrollableHost? != null) {
                    missingId = 2131363551
                    val reviewList = ViewBindings.findChildViewById<View>(view, 2131363551) as RecyclerView?
                    if (reviewList != null) {
                        missingId = 2131363842
                        val tagsDivider = ViewBindings.findChildViewById<View>(view, 2131363842)
                        if (tagsDivider != null) {
                            missingId = 2131363844
                            val tagsList = ViewBindings.findChildViewById<View>(view, 2131363844) as RecyclerView?
                            if (tagsList != null) {
                                // The root is cast to ConstraintLayout only after all three
                                // children are found.
                                val binding = ReviewsTabBinding(view as ConstraintLayout, reviewList, tagsDivider, tagsList)
                                return ReviewsViewHolder(binding)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListSectionViewHolder -> {
                // These casts rely on getItemViewType pairing Content with ListSectionViewHolder
                // and Message with ReviewsViewHolder; any other pairing would throw
                // ClassCastException.
                val content = items[position] as AstrologerTabPage.Content
                (holder.viewBinding.list.adapter as ListSectionViewHolder.SectionAdapter)
                    .setItems(content.items)
            }
            is ReviewsViewHolder -> {
                val content = items[position] as AstrologerTabPage.Message
                holder.binding.apply {
                    // Reviews shows both lists and the divider and fills both. Every other Message
                    // subtype hides the tag list and divider and puts one status row in the review
                    // list.
                    if (content is AstrologerTabPage.Message.Reviews) {
                        reviewList.visibility = View.VISIBLE
                        tagsList.visibility = View.VISIBLE
                        tagsDivider.visibility = View.VISIBLE
                        (reviewList.adapter as ReviewsViewHolder.ReviewsAdapter)
                            .setItems(content.reviews)
                        (tagsList.adapter as SelectableItemAdapter)
                            .setItems(content.tags)
                    } else {
                        tagsList.visibility = View.GONE
                        tagsDivider.visibility = View.GONE
                        // Failure becomes an ErrorItem carrying its error and retry callback, and
                        // Empty becomes a LoaderItem carrying isEmpty. Any other subtype gives
                        // null, which leaves the review list's items unchanged.
                        val list = when (content) {
                            is AstrologerTabPage.Message.Failure -> listOf(ReviewsViewHolder.ErrorItem(content.error, content.onRetry))
                            is AstrologerTabPage.Message.Empty -> listOf(ReviewsViewHolder.LoaderItem(content.isEmpty))
                            else -> null
                        }
                        if (list != null) {
                            (reviewList.adapter as ReviewsViewHolder.ReviewsAdapter)
                                .setItems(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only BaseViewHolder subtypes get clear(); other holders are recycled as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.clear()
        }
    }

    /**
     * The declaration order fixes the view types: Description is 0 and Reviews is 1.
     */
    enum class AstrologerTab {
        Description, Reviews
    }
}

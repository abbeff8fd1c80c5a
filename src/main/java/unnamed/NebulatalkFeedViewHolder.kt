/*
 * Binds a feed row made of a title, a horizontal carousel of posts and a see-all button. The
 * constructor installs the carousel adapter once. bind rewires every post's action to the row's
 * click listener and then hands the posts to that adapter. clear drops the see-all listener so a
 * recycled holder no longer reacts to clicks.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.FeedNavigation.ContentState

class NebulatalkFeedViewHolder(val viewBinding: ItemNebulatalkFeedBinding) : BaseViewHolder(viewBinding.root) {

    init {
        val outerAdapter = NebulatalkPostsAdapter()
        // The carousel adapter is put into non-editable mode.
        outerAdapter.isEditable = false
        viewBinding.postsList.let {
            it.adapter = outerAdapter
            it.isNestedScrollingEnabled = true
            it.addItemDecoration(
                SpacingItemDecoration(itemView.context.dimenInt(16), 0)
            )
            // A horizontal, non-reversed layout makes the posts a side-scrolling row.
            it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Only the see-all listener is released; the actions set in bind remain on the post objects.
     */
    override fun clear() {
        viewBinding.seeAllButton.setOnClickListener(null)
    }

    fun bind(item: NebulatalkFeedItem) = with(viewBinding) {
        titleText.text = item.title
        val posts = item.posts
        // Each action lambda reads item.onItemClick only when it fires, so a null listener turns
        // the action into a no-op. A member update forwards its member as actionType, and every
        // other action forwards a post uuid as itemId.
        posts.forEach { post ->
            post.action = { action ->
                item.onItemClick?.let { listener ->
                    when (action) {
                        is ProfileAction.ToggleOn -> listener.invoke(
                            ContentState(
                                itemId = action.uuid
                            )
                        )

                        is ProfileAction.ToggleOff -> listener.invoke(
                            ContentState(
                                itemId = action.uuid
                            )
                        )

                        is ProfileAction.MemberUpdated -> listener.invoke(
                            ContentState(
                                actionType = action.member
                            )
                        )

                        is ProfileAction.Accepted -> listener.invoke(
                            ContentState(
                                itemId = action.item.uuid
                            )
                        )

                        is ProfileAction.Rejected -> listener.invoke(
                            ContentState(
                                itemId = action.item.uuid
                            )
                        )

                        is ProfileAction.Removed -> listener.invoke(
                            ContentState(
                                itemId = action.uuid
                            )
                        )
                    }
                }
            }
        }

        // The cast holds because init always installs a NebulatalkPostsAdapter on postsList.
        val outerAdapter = postsList.adapter as NebulatalkPostsAdapter
        // The actions are assigned before setItems, so the adapter receives posts that are already
        // wired to the listener.
        outerAdapter.setItems(posts)

        // Each bind replaces the previous see-all listener with one built for the current item.
        seeAllButton.setOnClickListener(
            ClickActionListener(item, 13)
        )
    }
}

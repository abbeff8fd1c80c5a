/*
 * Inflates the chats review layout and builds its ChatsReviewBinding by looking up each required
 * child view by id. The layout is always inflated unattached; when attachToRoot is true, the root
 * is then added to the parent by hand. A missing required child throws a NullPointerException that
 * names the resource. A root or child of an unexpected type fails the cast, so the layout and this
 * binding must be changed together.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/**
 * Has the same shape as a binding's inflate function, taking inflater, parent and attach flag, so
 * it can be passed wherever such an inflater is expected.
 */
object ReviewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChatsReviewBinding {

    /**
     * The ViewGroup argument, here named adapter, is the parent container; it may be null only
     * when attachToRoot is false.
     */
    override operator fun invoke(
        inflater: LayoutInflater,
        adapter: ViewGroup?,
        attachToRoot: Boolean
    ): ChatsReviewBinding {

        // Passing the parent with attachToRoot false lets the inflater take the parent's layout
        // params without attaching the view yet.
        val root = inflater.inflate(R.layout.chats_review, adapter, false)

        if (attachToRoot) {
            // The !! throws NullPointerException when attachToRoot is true but no parent was
            // given.
            adapter!!.addView(root)
        }

        // Arguments follow the binding constructor's order. The bottom shadow and toolbar are
        // included layouts, so the views found for them are wrapped in their own binding classes
        // through bind.
        return ChatsReviewBinding(
            root as ConstraintLayout,
            ViewBindings.findChildViewById<View>(root, R.id.add_button) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.add_button)
                ),
            ViewBindings.findChildViewById<View>(root, R.id.background_image) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.background_image)
                ),
            BotShadowBinding.bind(
                ViewBindings.findChildViewById<View>(root, R.id.bottom_shadow)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.bottom_shadow)
                    )
            ),
            ViewBindings.findChildViewById<View>(root, R.id.loading) as LoadingView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.loading)
                ),
            ViewBindings.findChildViewById<View>(root, R.id.loading_background)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.loading_background)
                ),
            ViewBindings.findChildViewById<View>(root, R.id.review_list_item) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.review_list_item)
                ),
            ToolbarBinding.bind(
                ViewBindings.findChildViewById<View>(root, com.ironsource.sdk.mediation.R.id.toolbar)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            root.resources.getResourceName(com.ironsource.sdk.mediation.R.id.toolbar)
                    )
            )
        )
    }
}

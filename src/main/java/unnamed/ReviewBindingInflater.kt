package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.view.LoadingView

/**
 * Builds ChatsReviewBinding from the chats_review layout. It has the inflater signature that
 * BindingFragment expects.
 */
object ReviewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChatsReviewBinding {

    override operator fun invoke(
        inflater: LayoutInflater,
        adapter: ViewGroup?,
        attachToRoot: Boolean
    ): ChatsReviewBinding {

        // Inflation never attaches here, so the parent's layout params still apply. Attaching
        // happens below only when requested.
        val root = inflater.inflate(R.layout.chats_review, adapter, false)

        if (attachToRoot) {
            // With attachToRoot true, the parent must be non-null or this throws.
            adapter!!.addView(root)
        }

        // Every child view is required. A missing ID fails at once with a NullPointerException
        // naming the resource. The root must be a ConstraintLayout or the cast throws. Arguments
        // follow the order of the binding's constructor.
        return ChatsReviewBinding(
            root as ConstraintLayout,
            DefaultClock.findChildViewById(R.id.add_button, root) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.add_button)
                ),
            DefaultClock.findChildViewById(R.id.background_image, root) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.background_image)
                ),
            BotShadowBinding.bind(
                DefaultClock.findChildViewById(R.id.bottom_shadow, root)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.bottom_shadow)
                    )
            ),
            DefaultClock.findChildViewById(R.id.loading, root) as LoadingView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.loading)
                ),
            DefaultClock.findChildViewById(R.id.loading_background, root)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.loading_background)
                ),
            DefaultClock.findChildViewById(R.id.review_list_item, root) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.review_list_item)
                ),
            ToolbarBinding.bind(
                DefaultClock.findChildViewById(com.ironsource.sdk.mediation.R.id.toolbar, root)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            root.resources.getResourceName(com.ironsource.sdk.mediation.R.id.toolbar)
                    )
            )
        )
    }
}

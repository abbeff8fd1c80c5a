/*
 * Fragment that shows a list of astrologers and acts as the presenter's SessionView. It binds to
 * the presenter when its view is created and unbinds when the view is destroyed. In between, the
 * presenter drives the toolbar subtitle, the empty-state title, toasts and visibility. It hands
 * its loader and list views to the base class through the overridden view properties.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.module.common.view.LoadingView

internal class AstrologersFavouriteFragment :
    BaseAstrologersFragment<AstrologersFavouritePresenter<SessionView>, FragmentAstrologersFavouriteBinding>(
        FragmentAstrologersFavouriteBinding::inflate
    ),
    SessionView {

    // region Lifecycle
    override fun onDestroyView() {
        // The presenter is unbound before the base class tears down, while the bound views still
        // exist.
        presenter.unbindView()
        super.onDestroyView()
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // It passes null, not the fragment arguments, as the second binding argument.
        presenter.bindView(this, null)
    }

    override fun showTitle(title: String) {
        viewBinding.emptyStateView.run {
            // isInvisible hides the action but keeps its space in the layout, unlike GONE.
            action.isInvisible = true
            titleView.text = title
            // A bias of 0.4 places the image slightly above the midpoint between its top and
            // bottom constraints. Reassigning layoutParams makes the change take effect.
            with(imageView.layoutParams as ConstraintLayout.LayoutParams) {
                verticalBias = 0.4f
                imageView.layoutParams = this
            }
            // Copies the root's current constraints and pins the image to both parent edges so the
            // bias applies. It then aligns the title's bottom with anchorView and drops the
            // title's top link before writing the result back.
            ConstraintSet().run {
                clone(root)
                connect(imageView.id, TOP, PARENT_ID, TOP)
                connect(imageView.id, BOTTOM, PARENT_ID, BOTTOM)
                connect(titleView.id, BOTTOM, anchorView.id, BOTTOM)
                clear(titleView.id, TOP)
                applyTo(root)
            }
        }
    }

    /**
     * When the fragment has no activity, no toast is shown and the call yields null.
     */
    override fun showToast(message: String) = activity?.let {
        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
    }

    override fun setLoading(enabled: Boolean) {
        val active = enabled
        viewBinding.emptyStateView.root.isVisible = active
    }

    /**
     * Hides the loader, the list and the empty state together.
     */
    fun hideContent() {
        with(viewBinding) {
            loadingView.hideLoading()
            recyclerView.isVisible = false
            emptyStateView.root.isVisible = false
        }
    }

    override fun onDismissed() {
        // Glide.with(this) ties the background load to this fragment's lifecycle.
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(viewBinding.background)
    }

    override fun showSubtitle(subtitle: String) {
        val title = subtitle
        viewBinding.toolbar.toolbarTitle.text = title
        // Back taps go to the host activity, and nothing happens once the fragment is detached.
        viewBinding.toolbar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding.toolbar.root.applyTopMargin()
    }

    // region Views
    override val loadingView: LoadingView
        get() = viewBinding.loader

    /**
     * Both getters read through viewBinding on each access, so they are only usable while the view
     * exists.
     */
    override val recyclerView: RecyclerView
        get() = viewBinding.astrologers
    // endregion
}

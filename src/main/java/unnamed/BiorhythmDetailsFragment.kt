/*
 * Shows a list of wellbeing categories under a toolbar, over a background image loaded with Glide.
 * The presenter is bound in onViewCreated and unbound in onDestroyView, and it drives the screen
 * through the FeedView callbacks. showLoading loads the background, hideLoading wires the toolbar,
 * showError attaches the adapter to the recycler view, and showItems hands a list to that adapter.
 * Both lateinit properties must be assigned before the view is created, or the first access
 * throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R

class BiorhythmDetailsFragment :
    BindingFragment<FragmentBiorhythmDetailsBinding>(BiorhythmDetailsBindingInflater),
    FeedView {
    lateinit var presenter: BackPressListener2<FeedView>
    /**
     * Receives every list from showItems, but only showError attaches it to the recycler view, so
     * items set earlier show once that runs.
     */
    lateinit var biorhythmAdapter: RecyclerAdapter<WellbeingCategory>

    override fun showLoading() {
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(binding.image)
    }

    override fun hideLoading() {
        binding.toolbar.apply {
            backButton.setOnClickListener(DelayedClickListener(this@BiorhythmDetailsFragment, 6))
            toolbarTitle.setText(getString(R.string.oracle_title))
            root.applyTopMargin()
        }
    }

    override fun showItems(items: List<WellbeingCategory>) {
        biorhythmAdapter.setItems(items)
    }

    override fun showError() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = biorhythmAdapter
            addItemDecoration(SpacingDecoration(R.dimen.content_diff.dimensionPixelSize(context), 2))
        }
    }

    override fun onDestroyView() {
        // Unbinding before super.onDestroyView keeps the presenter from reaching this view during
        // the rest of teardown.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null is passed instead of savedInstanceState, so the presenter never receives restored
        // state.
        presenter.bindView(this, null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object BiorhythmDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBiorhythmDetailsBinding {
        override operator fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attach: Boolean,
        ): FragmentBiorhythmDetailsBinding {
            // Inflates without attaching and adds the view by hand when attach is true; container
            // must then be non-null, or the !! throws.
            val view = inflater.inflate(R.layout.fragment_biorhythm_details, container, false)
            if (attach) {
                container!!.addView(view)
            }
            // id always holds the view being looked up (image, then recycler view, then toolbar),
            // so the exception below names the first missing child.
            var id = R.id.image
            val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
            if (image != null) {
                id = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView?
                if (recyclerView != null) {
                    id = com.ironsource.sdk.mediation.R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.toolbar)
                    if (toolbar != null) {
                        val toolbarBinding = ToolbarBinding.bind(toolbar)
                        // The root view must be a ConstraintLayout, or this cast throws.
                        return FragmentBiorhythmDetailsBinding(view as ConstraintLayout, image, recyclerView, toolbarBinding)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}

/*
 * Create-post tag chooser driven by a presenter that is bound on view creation with the fragment
 * arguments and unbound on view destruction. The presenter sets the screen up through the view
 * methods: showEmpty configures the toolbar, showError installs the grid layout manager, spacing
 * and adapter on the recycler, and hideEmpty wires the button. Both the button click and the back
 * press go to presenter.showLoading, while the view's showLoading plays a slide animation on the
 * loading text.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import genesis.nebula.R
import genesis.nebula.module.common.adapter.layoutmanager.TagsGridManager
import javax.inject.Inject

class NebulatalkCreatePostTagsFragment :
    BindingFragment<FragmentNebulatalkCreatePostTagsBinding>(CreatePostTagsBindingFactory::inflate),
    ReviewsView {

    @Inject
    lateinit var presenter: ContentView<ReviewsView>

    @Inject
    lateinit var tagsAdapter: RecyclerAdapter<TextMeasureItem>

    private val slideAnimation by lazy {
        // Loaded lazily because context is needed; the slide from the bottom plays once.
        AnimationUtils.loadAnimation(context, R.anim.anim_slide_from_bottom).apply {
            repeatCount = 0
        }
    }

    /**
     * Added with this fragment as lifecycle owner, so it handles back only while the fragment is
     * started.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.showLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun showLoading() {
        with(viewBinding) {
            loadingView.startAnimation(slideAnimation)
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        with(viewBinding) {
            // The button is enabled exactly when isRefreshing is true.
            button.isEnabled = isRefreshing
        }
    }

    override fun showReviews(reviews: List<TextMeasureItem>) {
        with(viewBinding) {
            (recycler.layoutManager as? TagsGridManager)?.setTags(reviews)
            tagsAdapter.setItems(reviews)
        }
    }

    override fun showEmpty() {
        with(viewBinding.toolbar) {
            title.text = getString(R.string.create_post_choose_tags_title)
            // Goes through the dispatcher, so it reaches backPressCallback like a system back
            // press.
            backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            root.applyTopMargin()
        }
    }

    override fun showError() {
        // Nothing is set up when the fragment is not attached to an activity.
        val activity = activity ?: return
        val manager = TagsGridManager(activity)

        with(viewBinding.recycler) {
            layoutManager = manager
            // Spacing is 12 dp converted to pixels for this activity.
            addItemDecoration(SpacingDecoration(activity.dpToPx(12), 1))
            adapter = tagsAdapter
        }
    }

    override fun hideEmpty() {
        viewBinding.button.setOnClickListener { presenter.showLoading() }
    }

}

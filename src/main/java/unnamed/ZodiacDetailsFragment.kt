/*
 * A zodiac details screen with a collapsing app bar. The header fades as the bar scrolls, and the
 * layout is sized from the screen in onViewCreated. A presenter bound with the arguments calls
 * back into the view methods. Those methods fill the recycler, the header title and info stacks,
 * the images and the footer title. Back presses, from the system or from the footer button, go to
 * presenter.onBackPressed. The presenter shows content through the creation-animation callback.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import genesis.nebula.databinding.FragmentZodiacDetailsBinding
import genesis.nebula.module.activity.MainActivity

internal class ZodiacDetailsFragment :
    BindingFragment<FragmentZodiacDetailsBinding>(FragmentZodiacDetailsBinding::inflate),
    OnboardingSignsView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Created enabled, so while the fragment is started every system back press goes to the
     * presenter.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    lateinit var presenter: ZodiacDetailsPresenter<OnboardingSignsView>

    lateinit var adapter: RecyclerAdapter<CalendarModel>
    lateinit var animationHandler: AnimationEndCallback

    /**
     * The recycler only shows these items after showEmpty has attached the adapter.
     */
    override fun showSigns(items: List<CalendarModel>) = adapter.setItems(items)

    /**
     * Attaches a vertical LinearLayoutManager and the injected adapter to the recycler.
     */
    override fun showEmpty() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(this@ZodiacDetailsFragment.context)
        adapter = this@ZodiacDetailsFragment.adapter
    }

    override fun navigateToDetails(item: ZodiacSignProfile) {
        with(binding) {
            // Without a context, the header is left unchanged.
            context?.let { context ->
                header.run {
                    title.setText(item.dates)

                    with(item.infoSections) {
                        // Each info section entry is rendered against the whole profile, and the
                        // first and second groups fill separate stacks.
                        firstStack.setList(2131558882, first.map { it.info(item, context) })
                        secondStack.setList(2131558883, second.map { it.info(item, context) })
                    }
                }
            }
        }
    }

    /**
     * Starts header fading: from here on, app bar scrolling calls onOffsetChanged.
     */
    override fun hideContent() = with(binding.appBar) {
        addOnOffsetChangedListener(this@ZodiacDetailsFragment)
    }

    override fun showPaywall(backgroundItem: BannerImage) {
        // The Glide request is tied to this fragment's lifecycle, and the resource placeholder
        // shows until the URL loads.
        with(Glide.with(this@ZodiacDetailsFragment)) {
            load(backgroundItem.url)
                .placeholder(backgroundItem.placeholderRes)
                .into(binding.header.image)
        }
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and negative while it collapses. For
     * example, a header view of 800 and a toolbar of 200 give a range of 600. An offset of -300
     * then gives alpha 0.5, and -600 gives 0.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = verticalOffset.toFloat()
        val scrollRange = (binding.headerView.measuredHeight - binding.footer.toolbar.measuredHeight).toFloat()
        val ratio = 1 + offset / scrollRange

        binding.header.root.alpha = ratio
    }

    /**
     * Loads the fixed background image URL into the background view.
     */
    override fun dismiss() {
        with(Glide.with(this)) {
            load(ImageUrls.ZODIAC_DETAILS_BACKGROUND)
                .into(binding.backgroundImage)
        }
    }

    /**
     * Writes the text into the footer title view.
     */
    override fun showSnackbar(title: String) {
        binding.footer.title.text = title
    }

    /**
     * Makes the footer back button behave like the system back press.
     */
    override fun close() {
        binding.footer.backButton.setOnClickListener { presenter.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the callback is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The lambda asking the presenter to show content is handed over; when it runs is up to
        // animationHandler.
        return animationHandler.createAnimation(enter, nextAnim, context) {
            presenter.showContent()
        }
    }

    override fun onDestroyView() = with(binding) {
        // The offset listener is removed first, because it reads binding views.
        appBar.removeOnOffsetChangedListener(this@ZodiacDetailsFragment)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let { activity ->
            val screenSize = activity.getScreenSize(true)
            // Without a context the footer height is 0, so the app bar is only as tall as the
            // header.
            val footerHeight = context?.let { ViewUtils2.getDimen(2131166030, it) } ?: 0
            // The header takes 40.93% of the screen height. For example, a height of 2000 gives
            // 818, and with a 150 footer the app bar is 968 tall.
            val headerHeight = (screenSize.y * 0.4093).toInt()

            // The top inset is applied only inside MainActivity and is 0 in any other activity.
            val activityStatusBarHeight = (activity as? MainActivity)?.statusBarHeight ?: 0

            binding.appBar.layoutParams = CoordinatorLayout.LayoutParams(
                screenSize.x,
                footerHeight + headerHeight,
            ).apply {
                topMargin = activityStatusBarHeight
            }
            binding.footer.toolbar.layoutParams = Toolbar.LayoutParams(
                screenSize.x, footerHeight,
            )
            binding.header.root.layoutParams = CoordinatorLayout.LayoutParams(
                screenSize.x,
                headerHeight,
            ).apply {
                // Offset by the footer height as well, so the header sits below the footer toolbar
                // inside the app bar.
                topMargin = activityStatusBarHeight + footerHeight
            }

            context?.let {
                // The bottom padding equals the footer height, so the last rows can scroll clear
                // of the footer.
                binding.recyclerView.setPadding(0, it.dpToPx(24), 0, footerHeight)
            }
        }
        // Binding happens after sizing, and it still happens when there is no activity.
        presenter.bindView(this, arguments)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

/*
 * A fragment for a personal zodiac screen: a collapsing app bar with title and background image, a
 * tab strip over a ViewPager2 of feed pages, and a list of CalendarModel items. It acts as a
 * passive view. onViewCreated hands itself and its arguments to the presenter, and the
 * PersonalZodiacScreenView overrides for setup, data and loading state are the entry points left
 * for it. Back presses, tab selections, retries, start and stop, and the enter animation are all
 * forwarded to the presenter. onDestroyView removes the listeners and detaches the mediator, then
 * unbinds the presenter.
 */
package unnamed

import genesis.nebula.module.common.model.feed.CharacterDetail
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import genesis.nebula.R
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily

class PersonalZodiacFragment :
    BindingFragment<PersonalZodiacBinding>(PersonalZodiacBindingInflater), PersonalZodiacScreenView,
    TabLayout.OnTabSelectedListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * None of the lateinit fields is assigned here, so each must be set before the first method
     * that reads it; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PersonalZodiacScreenPresenter<PersonalZodiacScreenView>

    lateinit var pageAdapter: FeedPageAdapter

    lateinit var adapter: RecyclerAdapter<CalendarModel>

    lateinit var animationHandler: AnimationEndCallback

    /**
     * Null until setupViewPager runs; kept so onDestroyView can detach the mediator.
     */
    var tabMediator: TabLayoutMediator? = null

    /**
     * Created enabled, so while registered it consumes back presses and hands each one to the
     * presenter.
     */
    val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun setItems(items: List<CalendarModel>) {
        adapter.setItems(items)
    }

    override fun bindListeners() {
        viewBinding.appBar.addOnOffsetChangedListener(this)
    }

    override fun setupRecycler() {
        viewBinding.apply {
            // Without a context, the whole setup is skipped and the list gets no layout manager,
            // decoration or adapter.
            context?.let {
                recyclerView.layoutManager = LinearLayoutManager(it)
                recyclerView.addItemDecoration(
                    SpacingDecoration(
                        ViewUtils2.getDimen(R.dimen.member_to_admin_message_margin_large, it),
                        2
                    )
                )
                recyclerView.adapter = adapter
            }
        }
    }

    override fun setLoaderVisible(visible: Boolean) {
        viewBinding.overlayLoader.root.isVisible = visible
    }

    override fun onOffsetChanged(bar: AppBarLayout?, offset: Int) {
    }

    override fun loadBackground() {
        // BackgroundTagHolder.backgroundKey serves as the Glide model, and the request is tied to
        // this fragment's lifecycle.
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(viewBinding.backgroundImage)
    }

    override fun setPages(items: ArrayList<Any>?) {
        // The tab background is reset on every call, and becomes null if there is no context.
        viewBinding.tabLayout.background = context?.let { ContextCompat.getDrawable(it, R.drawable.simple_background) }
        // A null list is passed on as an empty one.
        pageAdapter.setItems(items.orEmpty())
    }

    override fun disableCollapse() {
        viewBinding.apply {
            // Setting the collapsing toolbar's scroll flags to 0 stops it scrolling with content,
            // so the app bar stays expanded until enableCollapse restores the flags.
            loadingView.disableScrolling()
            (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        }
    }

    override fun enableCollapse() {
        viewBinding.apply {
            // Scroll, exit-until-collapsed and snap together let the toolbar shrink to its minimum
            // height and settle fully open or closed on release.
            loadingView.enableScrolling()
            (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
    }

    override fun showError(error: ErrorKind) {
        viewBinding.loadingView.showError(error)
    }

    override fun bindTabLayout() {
        viewBinding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun setTitle(title: String?) {
        viewBinding.title.apply {
            applyTopMargin()
            text = title
        }
    }

    override fun setRetryAction() {
        // Retrying asks the presenter to hide loading rather than reloading directly.
        viewBinding.loadingView.setRetryAction { presenter.hideLoading() }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun setupBackButton() {
        viewBinding.backButton.setOnClickListener(ClickListener(this, 10))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, the dispatcher ignores the callback while the
        // fragment is not started and drops it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Every transition goes through animationHandler, with enter deciding whether it animates;
     * when presenter.showContent runs is up to AnimationEndCallback.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return animationHandler.createAnimation(
            isRunAnimation = enter,
            animationId = nextAnim,
            context = context,
            callback = { presenter.showContent() },
        )
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView because it reads viewBinding.
        viewBinding.apply {
            appBar.removeOnOffsetChangedListener(this@PersonalZodiacFragment)
            tabLayout.removeOnTabSelectedListener(this@PersonalZodiacFragment)
            tabMediator?.detach()
            loadingView.setRetryAction(null)
        }
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is started after super and stopped before it, so it is only active inside
        // the fragment's own started state.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments carry the member under member_key when the fragment is built through the
        // factory.
        presenter.bindView(this, arguments)
    }

    override fun setupViewPager() {
        viewBinding.apply {
            pager.adapter = pageAdapter
            // Attaching only after the pager has its adapter matters, since TabLayoutMediator
            // throws if the pager has none at attach time.
            TabLayoutMediator(tabLayout, pager, TabConfigStrategy(this@PersonalZodiacFragment, 25))
                .also { tabMediator = it }
                .attach()
        }
    }

    override fun initMenuIcon() {
        viewBinding.menuButton.apply {
            isVisible = true
            setOnClickListener(ClickListener2(this@PersonalZodiacFragment, 21))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab's position is used directly as the feed page index.
        presenter.showMessage(feedPage = tab.position)
    }

    override fun showTitleAction(title: String, character: CharacterDetail?) {
        viewBinding.actionButton.isVisible = true
        // Each call replaces the previous listener, so the latest title and character win.
        viewBinding.actionButton.setOnClickListener(
            TitleClickListener(1, this, title, character)
        )
    }

    object PersonalZodiacFragmentFactory {
        /**
         * Passing the member through arguments on a no-arg instance lets the framework restore it
         * when it recreates the fragment.
         */
        fun newInstance(member: HoroscopeMemberFamily) =
            PersonalZodiacFragment().apply {
                // The member is Parcelable, so the bundle holds it as such.
                arguments = bundleOf(
                    "member_key" to member,
                )
            }
    }

}

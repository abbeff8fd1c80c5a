/*
 * A fragment that shows one article under a collapsing header, with a comment list and a chat
 * input below it. Its view binding comes from a private inflater that rejects layouts missing any
 * required child. The presenter drives it: bindView gets the fragment arguments in onViewCreated,
 * onStart and onStop are forwarded, and unbindView runs in onDestroyView. The presenter then calls
 * back through the ArticleDetailsView methods, such as showArticle, setupRecycler and
 * showArticles. Back presses and the back button call presenter.hideLoading. A tap on the article
 * container, or a list scroll that comes to rest at the bottom, calls presenter.showLoading.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import genesis.nebula.module.guide.article.details.view.ArticleInputView
import kotlin.math.abs

class ArticleDetailsFragment :
    BindingFragment<FragmentArticleDetailsBinding>(ArticleDetailsBindingInflater), ArticleDetailsView,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Puts the article and the flag under "article_key" and "comments_key". These arguments reach
     * the presenter through bindView. bundleOf throws IllegalArgumentException if Article is a
     * type a Bundle cannot hold.
     */
    object ArticleDetailsFactory {
        fun newInstance(article: Article, isFromCommentNotification: Boolean): ArticleDetailsFragment {
            return ArticleDetailsFragment().apply {
                arguments = bundleOf(
                    "article_key" to article,
                    "comments_key" to isFromCommentNotification
                )
            }
        }
    }

    /**
     * Must be assigned before onCreate's later lifecycle steps reach onViewCreated, otherwise the
     * first access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ArticleDetailsPresenterContract<ArticleDetailsView>

    /**
     * Created on the first scrollToPosition and reused after that, so later calls only retarget
     * it.
     */
    private val scroller by lazy {
        ArticleSmoothScroller(context)
    }

    /**
     * Must be assigned before the presenter calls setupRecycler or showArticles.
     */
    lateinit var articleAdapter: RecyclerAdapter<ChatComponent>

    /**
     * Enabled from the start, so while it is registered a back press goes to presenter.hideLoading
     * instead of the default back handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.hideLoading()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(1) is false only when the list cannot move further down.
            // Together with the idle state, this fires each time a scroll settles at the very
            // bottom, so it can fire more than once.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                presenter.showLoading()
            }
        }
    }

    override fun setCount(count: Int) {
        binding.commentsCounter.text = count.toString()
    }

    /**
     * progress is 1 when the header is fully expanded and 0 when it has collapsed by image height
     * minus toolbar height. Example: image 600 and toolbar 200 give totalLength 400;
     * verticalOffset -200 gives progress 0.5. That makes image alpha 0.5, bottomContainer alpha
     * 0.5, title top padding 0.725 times the toolbar height, and title scale 0.8.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        with(binding) {
            val totalLength = image.measuredHeight - toolbar.measuredHeight
            val progress =
                (verticalOffset.toFloat() / totalLength.toFloat()).plus(1f)
            // Nothing changes while appBarLayout is null or its scroll range is 0.
            appBarLayout?.totalScrollRange?.takeIf { it > 0 }?.let {
                val totalScrollRange = it
                image.alpha = progress
                bottomContainer.alpha = 1f - progress
                // Unlike progress, this fade uses the app bar's own scroll range. With a range of
                // 400, an offset of -200 gives alpha 0.5.
                dateInfo.alpha =
                    1.0f - (abs(verticalOffset).toFloat() / totalScrollRange.toFloat())
                // Padding moves from 0.45 of the toolbar height when collapsed to the full height
                // when expanded.
                val topMargin = ((0.45 + (progress * 0.55)) * toolbar.height).toInt()
                title.setPadding(0, topMargin, 0, 0)
                // Scale runs from 0.6 when collapsed to 1.0 when expanded, around the pivot set in
                // onViewCreated.
                val scale =
                    (progress * 0.4 + 0.6).toFloat()
                title.scaleX = scale
                title.scaleY = scale
            }
        }
    }

    override fun setInputVisible(visible: Boolean) {
        binding.apply {
            chatInputView.inputContainer.isVisible = visible
            val topPadding = ViewUtils2.px(24)
            // When the input is shown, the list gets bottom padding equal to the input height, so
            // its last items are not covered. Top padding is reset on every call.
            val bottomhPadding =
                if (visible) chatInputView.inputContainerHeight else 0
            body.setPadding(0, topPadding, 0, bottomhPadding)
        }
    }

    /**
     * Each call adds another decoration and scroll listener to the same list, so it should run
     * once per created view.
     */
    override fun setupRecycler() {
        binding.apply {
            body.adapter = articleAdapter
            body.addItemDecoration(ArticleListDecoration())
            body.addOnScrollListener(scrollListener)
        }
    }

    override fun setChatInput(actionItem: ActionItem?) {
        binding.chatInputView.setChatInput(actionItem)
    }

    override fun showArticles(articlesMessages: List<ChatComponent>) {
        articleAdapter.setItems(articlesMessages)
    }

    /**
     * Returns null and shows nothing when the fragment is not attached to an activity.
     */
    override fun showToast(message: String?): Unit? {
        return activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the activity's dispatcher uses it
        // only while the fragment's lifecycle allows it.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        // The presenter is unbound and the offset listener added in showArticle is removed before
        // the base class tears the view down.
        presenter.unbindView()
        binding.coordinator.removeOnOffsetChangedListener(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    /**
     * The header is sized from the screen before the presenter is bound. Example: on a 1080 by
     * 2400 screen the app bar is 1080 by 861, the toolbar is 240 high, and both title views get
     * 240 of top padding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let {
            val screenSize = it.getScreenSize(true)
            binding.apply {
                backIB.applyTopMargin()
                coordinator.layoutParams = CoordinatorLayout.LayoutParams(
                    screenSize.x,
                    (screenSize.y * 0.359).toInt()
                )
                toolbar.layoutParams = CollapsingToolbarLayout.LayoutParams(
                    screenSize.x,
                    (screenSize.y * 0.10).toInt()
                ).apply {
                    collapseMode = 1
                    bottomMargin = ViewUtils2.dpToPx(toolbar.context, 76)
                }
                val topPadding = (screenSize.y * 0.10).toInt()
                tvTitleToolbar.setPadding(0, topPadding, 0, 0)
                title.setPadding(0, topPadding, 0, 0)
                // The pivot sits at the top edge, at half of the screen width minus 98 converted
                // by dpToPx. The scaling in onOffsetChanged shrinks the title toward that point.
                title.pivotX =
                    ((screenSize.x - ViewUtils2.dpToPx(title.context, 98)) / 2).toFloat()
                title.pivotY = 0f
            }
        }
        // Bound after sizing, so views are already laid out with their new parameters when the
        // presenter calls back. arguments is null if the fragment was not created through the
        // factory.
        presenter.bindView(this, arguments)
        binding.apply {
            // Passing null removes whatever insets listener the collapsing toolbar layout had.
            ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout, null)
        }
    }

    override fun showArticle(article: Article) {
        binding.run {
            // The placeholder shows until the center-cropped image has loaded.
            Glide.with(image.context)
                .load(article.image)
                .transform(CenterCrop())
                .placeholder(2131232200)
                .into(image)
            tvTitleToolbar.text = article.title
            title.text = article.title
            commentsCounter.text = article.progress.toString()
            constraintLayoutArticle.setOnClickListener {
                presenter.showLoading()
            }
            dateInfo.text = article.getReadTimeText(dateInfo.context)
            backIB.setOnClickListener {
                presenter.hideLoading()
            }
            // The offset listener is added only here, so the header animation starts once an
            // article has been shown.
            coordinator.addOnOffsetChangedListener(this@ArticleDetailsFragment)
        }

    }

    override fun scrollToPosition(index: Int) {
        scroller.setTargetPosition(index)
        // Does nothing when the list has no layout manager.
        binding.body.layoutManager?.startSmoothScroll(scroller)
    }

    /**
     * Inflates the fragment layout and returns its binding. If attachToParent is true, parent must
     * not be null, or the !! throws NullPointerException.
     */
    private object ArticleDetailsBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleDetailsBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentArticleDetailsBinding {
            val view = inflater.inflate(
                2131558520,
                parent,
                false
            )
            if (attachToParent) {
                parent!!.addView(view)
            }
            // Each required child is looked up in turn; the id of the first missing one is reported.
            var missingId = 2131362006
            val bottomContainer = ViewBindings.findChildViewById<View>(view, 2131362006)
            if (bottomContainer != null) {
                missingId = 2131362011
                val coordinator =
                    ViewBindings.findChildViewById<View>(view, 2131362011) as AppBarLayout?
                if (coordinator != null) {
                    missingId = 2131362051
                    val chatInputView =
                        ViewBindings.findChildViewById<View>(view, 2131362051) as ArticleInputView?
                    if (chatInputView != null) {
                        missingId = 2131362061
                        val body = ViewBindings.findChildViewById<View>(view, 2131362061) as RecyclerView?
                        if (body != null) {
                            missingId = 2131362139
                            val backIB =
                                ViewBindings.findChildViewById<View>(view, 2131362139) as AppCompatImageButton?
                            if (backIB != null) {
                                missingId = 2131362332
                                val collapsedToolbar =
                                    ViewBindings.findChildViewById<View>(view, 2131362332) as FrameLayout?
                                if (collapsedToolbar != null) {
                                    missingId = 2131362361
                                    val collapsingToolbarLayout =
                                        ViewBindings.findChildViewById<View>(view, 2131362361) as CollapsingToolbarLayout?
                                    if (collapsingToolbarLayout != null) {
                                        missingId = 2131362373
                                        val constraintLayoutArticle =
                                            ViewBindings.findChildViewById<View>(view, 2131362373) as ConstraintLayout?
                                        if (constraintLayoutArticle != null) {
                                            missingId = 2131362374
                                            val commentsCounter =
                                                ViewBindings.findChildViewById<View>(view, 2131362374) as TextView?
                                            if (commentsCounter != null) {
                                                missingId = 2131362376
                                                if (ViewBindings.findChildViewById<View>(view, 2131362376) as AppCompatImageView? != null) {
                                                    missingId = 2131362429
                                                    val dateInfo =
                                                        ViewBindings.findChildViewById<View>(view, 2131362429) as TextView?
                                                    if (dateInfo != null) {
                                                        missingId = 2131362554
                                                        val tvTitleToolbar =
                                                            ViewBindings.findChildViewById<View>(view, 2131362554) as TextView?
                                                        if (tvTitleToolbar != null) {
                                                            missingId = com.appsflyer.R.id.image
                                                            val image =
                                                                ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.image) as AppCompatImageView?
                                                            if (image != null) {
                                                                missingId = com.appsflyer.R.id.title
                                                                val title =
                                                                    ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as TextView?
                                                                if (title != null) {
                                                                    missingId =
                                                                        com.ironsource.sdk.mediation.R.id.toolbar
                                                                    val toolbar =
                                                                        ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.toolbar) as Toolbar?
                                                                    if (toolbar != null) {
                                                                        // The root must be a ConstraintLayout, or this cast
                                                                        // throws ClassCastException.
                                                                        return FragmentArticleDetailsBinding(
                                                                            view as ConstraintLayout,
                                                                            bottomContainer,
                                                                            coordinator,
                                                                            chatInputView,
                                                                            body,
                                                                            backIB,
                                                                            collapsedToolbar,
                                                                            collapsingToolbarLayout,
                                                                            constraintLayoutArticle,
                                                                            commentsCounter,
                                                                            dateInfo,
                                                                            tvTitleToolbar,
                                                                            image,
                                                                            title,
                                                                            toolbar,
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup above returned null; that child's resource name goes
            // into the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}

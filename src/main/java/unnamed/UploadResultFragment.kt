/*
 * Shows an upload result screen: a horizontally paged list of strings with a progress view. The
 * layout is set by whichever of onItemsAdded or onItemsRemoved the presenter calls. Each of those
 * replaces the list's and the progress view's layout params, fills the injected adapter and posts
 * a DelayedTask on the main looper after the given duration. The presenter is bound in
 * onViewCreated and unbound in onDestroyView, which also removes the pending task. Back presses
 * are swallowed for the fragment's whole lifetime.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import javax.inject.Inject

class UploadResultFragment : ViewBindingScreenFragment<UploadResultBinding>(UploadResultBindingInflater), UploadResultView {

  @Inject
  lateinit var pagerAdapter: UploadResultAdapter<String>
  @Inject
  lateinit var presenter: UploadResultPresenter<UploadResultView>

  private val backPressedCallback = UploadResultBackPressedCallback()
  /**
   * Snaps the list so it settles on one item at a time, like a pager.
   */
  private val recyclerSnapHelper = PagerSnapHelper()
  /**
   * Built on first use by scheduleTimer. onDestroyView touches it only when a task was scheduled.
   */
  private val handler = lazy { Handler(Looper.getMainLooper()) }
  /**
   * Holds only the latest posted task, and that is the one onDestroyView removes.
   */
  private var timer: DelayedTask? = null
  private val touchListener = BannerTouchListener(this, 3)
  private val progressView = lazy {
    ProgressTrackerView(context)
  }
  /**
   * Stays -1 until the first scroll reports a position.
   */
  private var currentPosition = -1

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      val pos = AppContext.findPosition(recyclerView, recyclerSnapHelper)
      // Records the snapped position only when it changes; nothing else in this class reads it.
      if (currentPosition != pos) {
        currentPosition = pos
      }
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  override fun onDestroyView() {
    presenter.unbindView()
    // Cancels the pending task so it does not run after the view is gone.
    timer?.let { handler.value.removeCallbacks(it) }
    timer = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    presenter.bindView(this, arguments)
  }

  override fun onItemsAdded(
    duration: Long,
    items: List<String>?
  ) = with(binding) {

    // Pins the progress view to the parent's bottom, with a 48dp bottom margin.
    val lp = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
      bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
      setMargins(0,  0, 0, DimensionUtils.dpToPx(48))
    }
    progress.layoutParams = lp

    // The list spans from the parent's top down to the progress view, with a height percent of
    // 0.5.
    val lps = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    ).apply {
      bottomToTop = progress.id
      topToTop = ConstraintLayout.LayoutParams.PARENT_ID
      matchConstraintPercentHeight = 0.5f

    }

    list.apply {
      layoutParams = lps
      adapter = pagerAdapter
      context.let { ctx ->
        layoutManager = LinearLayoutManager(
            ctx,
            LinearLayoutManager.HORIZONTAL,
            false,
          )
      }
      recyclerSnapHelper.attachToRecyclerView(this)
      // Null items show an empty list.
      pagerAdapter.setItems(items ?: emptyList())
      setOnTouchListener(touchListener)
      addOnScrollListener(scrollListener)
    }
    // duration goes to postDelayed, so it is in milliseconds.
    scheduleTimer(duration)
  }

  override fun onItemsRemoved(
    duration: Long,
    items: List<String>?
  ) = with(binding) {

    // Here the arrangement is flipped. Progress sits at the top with a 100dp top margin, and the
    // list runs from it to the parent's bottom with a height percent of 0.23.
    val lp = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
      topToTop = ConstraintLayout.LayoutParams.PARENT_ID
      setMargins(0,  DimensionUtils.dpToPx(100), 0, 0)
    }
    progress.layoutParams = lp

    val lps = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    ).apply {
      bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
      topToBottom = progress.id
      matchConstraintPercentHeight = 0.23f
    }

    list.apply {
      layoutParams = lps
      adapter = pagerAdapter
      context.let { ctx ->
        layoutManager = LinearLayoutManager(
            ctx,
            LinearLayoutManager.HORIZONTAL,
            false,
          )
      }
      recyclerSnapHelper.attachToRecyclerView(this)
      pagerAdapter.setItems(items ?: emptyList())
      setOnTouchListener(touchListener)
      addOnScrollListener(scrollListener)
    }
    // Adds a centered server_down_title label under the list. Each call adds another label to the
    // root.
    root.context.let { ctx ->
      AppCompatTextView(ctx).apply {
        val params = ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.MATCH_PARENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
          topToBottom = list.id
          setMargins(0, DimensionUtils.dpToPx(16), 0 , 0)
        }
        layoutParams = params
        gravity = Gravity.CENTER
        text = context.getString(R.string.server_down_title)
        setTextColor(Color.parseColor("#A3ABCC"))
      }.also(root::addView)

    }

    scheduleTimer(duration)
  }

  override fun onRefresh() = with(binding) {
    // Replacing the params drops the margins set by the earlier layouts and stretches the progress
    // view between the parent's top and bottom.
    val lps = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    ).apply {
      topToTop = ConstraintLayout.LayoutParams.PARENT_ID
      bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }
    progress.layoutParams = lps
  }

  override fun onError(progressModel: ProgressModel) = with(binding) {
    // Sets the model before the animation starts.
    progress.setModel(progressModel)
    progress.startAnimation()
  }

  override fun onClose() {
    Glide.with(this)
      .load(BackgroundTagHolder.backgroundKey)
      .into(binding.background)
  }

  fun scheduleTimer(duration: Long) {
    // Each call posts a new task and overwrites timer, so an earlier pending task is no longer
    // tracked.
    val runner = DelayedTask(this, duration, 2)
    handler.value.postDelayed(runner, duration)
    timer = runner
  }

  companion object Factory {

    /** The onboarding router's form: the user made, the partner, the partner's token, the invited partner, and whether the sales screen is skipped. */
    fun create(
      user: EventData? = null,
      partner: EventData? = null,
      birthDate: String? = null,
      birthPlace: CompatibilityInvitedPartner? = null,
      isSkipped: Boolean = false,
    ) = invoke(user, partner, birthDate, birthPlace, isSkipped)

    /**
     * Stores each value in the arguments bundle under its fixed key, with nulls stored as null.
     * webToApp defaults to false, and create never passes it.
     */
    operator fun invoke(
      userKey: EventData? = null,
      friendKey: EventData? = null,
      friendToken: String? = null,
      invitedPartner: CompatibilityInvitedPartner? = null,
      skipSalesScreen: Boolean = false,
      webToApp: Boolean = false,
    ) = UploadResultFragment().apply {
      arguments = bundleOf(
        "user_key" to userKey,
        "friend_key" to friendKey,
        "friend_token_key" to friendToken,
        "invited_compatibility_partner_key" to invitedPartner,
        "skip_sales_screen_key" to skipSalesScreen,
        "webToApp" to webToApp,
      )
    }
  }
}

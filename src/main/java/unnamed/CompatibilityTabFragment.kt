/*
 * Implements the compatibility screen's view contract on top of a binding created by
 * CompatibilityStartBindingFactory. The presenter drives the screen by calling these methods. The
 * fragment attaches itself to the presenter in onViewCreated and detaches in onDestroyView, and in
 * between it forwards onPause and onResume. Both presenter and reportAdapter must be assigned
 * before the view is created, or access to them throws.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class CompatibilityTabFragment : BindingFragment<FragmentCompatibilityStartBinding>(CompatibilityStartBindingFactory), ProfileActionsListener {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * This is lateinit, so any lifecycle callback below that runs before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CompatibilityPresenterContract

    lateinit var reportAdapter: RecyclerAdapter<PartnerItem>

    override fun onLoaded() {
        // A freshly built AddReportItem supplies the same url and placeholder to both the icon and
        // the avatar.
        val reportImage = AddReportItem()
        val binding = viewBinding
        Glide.with(binding.icon).load(reportImage.url).placeholder(reportImage.placeholderRes).into(binding.icon)
        Glide.with(binding.avatar).load(reportImage.url).placeholder(reportImage.placeholderRes).into(binding.avatar)
    }

    override fun showLoading() {
        viewBinding.loadingLayout.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.loadingLayout.root.visibility = View.GONE
    }

    override fun showTitle(title: String) {
        viewBinding.title.text = title
    }

    override fun showDialog(onClick: () -> Unit) {
        viewBinding.avatar.setOnClickListener { onClick() }
    }

    override fun showError(eventData: EventData) {
        val binding = viewBinding
        // When zodiacSign is null, nothing changes. Otherwise the zodiac image is shown, and the
        // icon is made INVISIBLE rather than GONE, so it keeps its layout space.
        eventData.zodiacSign?.let { sign ->
            binding.userZodiacIv.visibility = View.VISIBLE
            binding.icon.visibility = View.INVISIBLE
            val gender = eventData.gender
            val context = binding.userZodiacIv.context
            // A null gender falls back to Gender.NonBinary. For example, a sign named Aries gives
            // a path starting zodiac_circle_background/aries_, followed by the lowercased gender
            // name.
            val imageUrl = AwsUrlResolver.awsPathToUrl(
                "zodiac_circle_background/${sign.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}"
            )
            // The placeholder resource id is found by a name built the same way as the URL path,
            // with the zodiac_background_ prefix.
            val placeholder = DimensionUtils.getResourceIdByName(context,
                "zodiac_background_${sign.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}"
            )
            Glide.with(binding.userZodiacIv).load(imageUrl).placeholder(placeholder).into(binding.userZodiacIv)
        }
    }

    override fun showHeader(onClick: () -> Unit) {
        viewBinding.icon.setOnClickListener { onClick() }
    }

    override fun onRetry() {
        // This sets up a horizontal list with 24dp spacing between items and no item animator,
        // backed by the injected reportAdapter.
        viewBinding.reportRv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = reportAdapter
            addItemDecoration(SpacingDecoration(context.dpToPx(24), 0))
            itemAnimator = null
        }
    }

    override fun showItems(items: List<PartnerItem>) {
        reportAdapter.setItems(items)
        // The layout animation is scheduled after the items are set, so it plays on the next
        // layout pass with the new data.
        viewBinding.reportRv.scheduleLayoutAnimation()
    }

    override fun showSection(header: MessageState) {
        viewBinding.toolbar.setData(header)
        viewBinding.toolbar.applyTopMargin()
    }

    override fun setLoading(isLoading: Boolean) {
        // The list is visible exactly when isLoading is true.
        viewBinding.reportRv.isVisible = isLoading
    }

    override fun onDestroyView() {
        // The presenter is detached before the superclass tears down the view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this fragment as its view only once the view exists; the second
        // argument is passed as null.
        presenter.attachView(this, null)
    }
}

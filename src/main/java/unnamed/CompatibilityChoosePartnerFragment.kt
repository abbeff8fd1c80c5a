/*
 * Fragment for choosing a partner, driven by a presenter. The presenter is attached in
 * onViewCreated, unbound in onDestroyView, and told about pause and resume. The overridden
 * callbacks set the toolbar title, switch between the empty and friends groups, show or hide the
 * retry layout, wire button clicks and fill the friend adapter. Both lateinit fields must be
 * injected before the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import genesis.nebula.databinding.FragmentCompatibilityChoosePartnerBinding

class CompatibilityChoosePartnerFragment :
    BindingFragment<FragmentCompatibilityChoosePartnerBinding>(FragmentCompatibilityChoosePartnerBinding::inflate),
    FeedListener {

    companion object {
        const val DEFAULT = 0
    }

    lateinit var presenter: PartnerPresenterContract
    lateinit var friendAdapter: RecyclerAdapter<FriendItem>

    override fun showTitle(title: String) = with(viewBinding) {
        toolbar.toolbarTitle.text = title
        toolbar.toolbarBack.setOnClickListener { presenter.onBackClicked() }
        toolbar.root.applyTopMargin()
    }

    /**
     * After this call exactly one of the empty group and the friends group is visible.
     */
    override fun showEmptyState(visible: Boolean) = with(viewBinding) {
        emptyGroup.isVisible = visible
        friendsGroup.isVisible = !visible
    }

    /**
     * Only wires the additional button's click to the presenter's add-partner handler.
     */
    override fun onLoading() = with(viewBinding) {
        additionalButton.setOnClickListener { presenter.onAddPartnerClicked() }
    }

    override fun onItemClicked() = with(viewBinding) {
        val adapter = friendAdapter

        rvItems.adapter = adapter
        // Each call adds another SpacingDecoration built from 8 dp converted to pixels and 2, so
        // calling this again stacks the offsets.
        rvItems.addItemDecoration(SpacingDecoration(rvItems.context.dpToPx(8), 2))
    }

    override fun onRefresh() = with(viewBinding) {
        // Setting isGone to false shows the retry layout; onRetry hides it again.
        layoutRetry.root.isGone = false
    }

    override fun onRetry() = with(viewBinding) {
        layoutRetry.root.isGone = true
    }

    override fun onScrollEnded() = with(viewBinding) {
        btnNext.setOnClickListener { presenter.onAddCompatibilityPartnerNameClicked() }
    }

    /**
     * The items reach the RecyclerView only after onItemClicked has set this adapter on rvItems.
     */
    override fun showItems(items: List<FriendItem>) {
        friendAdapter.setItems(items)
    }

    override fun onDestroyView() {
        // Unbinds the presenter before the base class tears down the view.
        presenter.unbindView()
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
        // Attaches only after the base onViewCreated has run, passing null as the second argument.
        presenter.attachView(this, null)
    }
}

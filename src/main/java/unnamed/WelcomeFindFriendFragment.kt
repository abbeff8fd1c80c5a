/*
 * Shows the find-friend welcome screen and hands its lifecycle to a presenter, which drives the
 * screen through the WelcomeFindFriendView methods. The presenter is bound in onViewCreated with
 * the fragment's arguments, notified on start and stop, and unbound in onDestroyView before the
 * views are released. The Factory stores the PremiumEvent under the "friend_info" key, which
 * reaches the presenter inside those arguments.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide

class WelcomeFindFriendFragment : BindingFragment<WelcomeFindFriendBinding>(
    WelcomeFindFriendBindingInflater
), WelcomeFindFriendView {

    lateinit var presenter: WelcomeFindFriendPresenterContract<WelcomeFindFriendView>

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun setColor(titleRes: Int) {
        binding.colorText.setText(getString(titleRes))
    }

    override fun setCount(titleRes: Int) {
        binding.countText.setText(getString(titleRes))
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // The listener is replaced on each call; the enabled flag is handed to the listener rather
        // than setting the button's enabled state.
        binding.actionButton.setOnClickListener(EnabledClickListener(this, enabled, 0))
    }

    override fun setSelectedIndex(titleRes: Int) {
        binding.toolbar.let {
            it.title.setText(getString(titleRes))
            // The top margin is applied again to the toolbar root every time a title is set.
            it.root.applyTopMargin()
        }
    }

    override fun showTitle(identifier: String) {
        binding.removeButton.let {
            it.setVisibility(View.VISIBLE)
            it.setOnClickListener(SwitchClickListener(14, this, identifier))
        }
    }

    /**
     * Loads the remote background image into backgroundImage; nothing is dismissed here.
     */
    override fun dismiss() {
        Glide.with(this)
            .load(RemoteImages.BACKGROUND_URL)
            .into(binding.backgroundImage)
    }

    override fun hideProgress() {
        Glide.with(binding.avatar)
            .load(FindFriendsOnboardingPage.url)
            .placeholder(FindFriendsOnboardingPage.placeholderRes)
            .into(binding.avatar)
    }

    override fun showEmptyState() {
        val clickListener = DelayedClickListener(this, 0)
        binding.emptyButton.setOnClickListener(clickListener)
    }

    override fun setVisible(visibility: Boolean) {
        val loader = binding.overlayLoader.root
        loader.setVisibility(if (visibility) View.VISIBLE else View.GONE)
    }

    object Factory {
        fun newInstance(info: PremiumEvent): WelcomeFindFriendFragment {
            val fragment = WelcomeFindFriendFragment()
            fragment.arguments = bundleOf("friend_info" to info)
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before the superclass, mirroring onStart, where it starts after
        // it.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

}

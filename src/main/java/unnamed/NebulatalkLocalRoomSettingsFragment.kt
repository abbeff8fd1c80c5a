/*
 * Shows a local room's settings and hands every lifecycle step and click to a presenter, which
 * fills the screen through the LocalRoomSettingsView setters. The presenter must be set before
 * onCreate, because the back callback and every later step call it. bindView gets the view and its
 * arguments in onViewCreated. onResume and onPause are forwarded next, and unbindView comes last.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * A local room's settings: the room, its notifications switch, sharing it, and leaving it (or
 * deleting it, for its owner). The room comes in the arguments ("settingsRoomKey").
 */
class NebulatalkLocalRoomSettingsFragment :
    BindingFragment<NebulatalkLocalRoomSettingsFragment.Binding>(Binding::inflate), LocalRoomSettingsView {

    lateinit var presenter: ViewLifecycleListener<LocalRoomSettingsView>

    /**
     * Created enabled, so while it is registered every system back press goes to the presenter
     * instead of popping the fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments bundle is passed as it is; the presenter reads the room from it.
        presenter.bindView(this, arguments)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super.onResume, mirroring onPause, which tells the presenter before
        // super.
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter is unbound before super.onDestroyView, so it stops writing to the binding
        // before the views are released.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun initViews() {
        binding.toolbarTitle.text = getString(R.string.nebulatalk_room_settings_title)
    }

    override fun initListeners() = with(binding) {
        backButton.setOnClickListener { presenter.onBackPressed() }
        shareButton.setOnClickListener(LocalRoomSettingsClickListener(this@NebulatalkLocalRoomSettingsFragment, 1))
        leaveButton.setOnClickListener(LocalRoomSettingsClickListener(this@NebulatalkLocalRoomSettingsFragment, 0))
        mutedSwitch.setOnClickListener { presenter.onStop() }
    }

    override fun initAppearance() {
        binding.root.applyTopMargin()
    }

    override fun setHeader(title: String) {
        binding.title.text = title
    }

    override fun setSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
    }

    override fun setDescription(description: String?) {
        binding.description.text = description
        // A null or empty description hides the view instead of leaving a blank line.
        binding.description.isVisible = !description.isNullOrEmpty()
    }

    override fun setMembers(count: Int) {
        // The plural form follows count, and the shown number is count passed through
        // formatWithThinSpace.
        binding.members.text = requireContext().getPlural(R.plurals.plural_message_members_count, count, count.formatWithThinSpace())
    }

    override fun setMuted(muted: Boolean) {
        binding.mutedSwitch.isChecked = muted
    }

    override fun setControlsEnabled(enabled: Boolean) {
        // Share and leave are enabled or disabled together. The mute switch is controlled
        // separately by setContentEnabled.
        binding.shareButton.isEnabled = enabled
        binding.leaveButton.isEnabled = enabled
    }

    override fun showProgress(visible: Boolean) {
        binding.progress.isVisible = visible
    }

    override fun setContentEnabled(enabled: Boolean) {
        binding.mutedSwitch.isEnabled = enabled
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The view binding of the room's settings. */
    class Binding(
        private val rootView: View,
        val backButton: AppCompatImageButton,
        val toolbarTitle: AppCompatTextView,
        val title: AppCompatTextView,
        val subtitle: AppCompatTextView,
        val description: AppCompatTextView,
        val members: AppCompatTextView,
        val mutedSwitch: SwitchCompat,
        val shareButton: AppCompatButton,
        val leaveButton: AppCompatButton,
        val progress: View,
    ) : ViewBinding {
        override fun getRoot(): View = rootView

        companion object {
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Binding {
                val view = inflater.inflate(R.layout.fragment_local_room_settings, parent, false)
                // When attachToParent is true, parent must be non-null, or the !! throws.
                if (attachToParent) parent!!.addView(view)
                // Each lookup throws a NullPointerException naming the missing id's resource, so a
                // layout that lacks any of the ten views fails at inflate.
                fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                return Binding(
                    view, find(R.id.backButton), find(R.id.toolbarTitle), find(R.id.title), find(R.id.subtitle),
                    find(R.id.description), find(R.id.members), find(R.id.mutedSwitch), find(R.id.shareButton),
                    find(R.id.leaveButton), find(R.id.progress),
                )
            }
        }
    }
}

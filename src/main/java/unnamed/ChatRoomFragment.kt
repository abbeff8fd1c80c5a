/*
 * Bottom-sheet screen for a single chat room, built by newInstance with the room serialized into
 * its arguments, which are handed to the presenter once the view exists. The presenter then calls
 * back to fill in the title, member count, image and description and to switch the join controls,
 * whose taps all go to presenter.onLoadingFinished. Binding accesses throw when the binding is
 * null.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.R

class ChatRoomFragment : ChatBottomSheetFragment<LocalRoomContract<LocalRoomView>>(), LocalRoomView {

    companion object {
        fun newInstance(openRoom: OpenRoom): ChatRoomFragment {
            return ChatRoomFragment().apply {
                // The arguments Bundle, holding the room under this key, is passed as a whole to
                // the presenter in onViewCreated.
                arguments = Bundle().apply { putSerializable("openChatKey", openRoom) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against this fragment's lifecycle, so the callback is active only while the
        // fragment is started and is removed on destroy. The property initializer runs during
        // construction, so the callback already exists here even though it is declared below.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    // An expanded bottom sheet is collapsed first, otherwise the presenter handles the back press
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bottomSheet.state == 3) {
                bottomSheet.state = 4
            } else {
                presenter.onLoadingStarted()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onViewCreated(this, arguments)
    }

    override fun showRoom(room: HistoryItem) {
        with(binding!! as OpenChatBinding) {
            infoButton.setOnClickListener { presenter.onError2() }
            tvTitle.text = room.title
            // Both the plural form and the thin-space-formatted number come from membersCount.
            roomMembers.text = roomMembers.context.getPlural(
                R.plurals.nebulatalk_open_chat_users,
                room.membersCount,
                room.membersCount.formatWithThinSpace()
            )
            Glide.with(imageChat).load(room.image).placeholder(R.drawable.ic_astrologer_52).circleCrop().into(imageChat)
            setJoinClickEnabled(true)
            topRoot.applyTopMargin()
        }
    }

    override fun showContent() {
        with(binding!! as OpenChatBinding) {
            joinRoom.setOnClickListener { presenter.onLoadingFinished() }
        }
    }

    /**
     * Showing the join button disables joining by tapping the image, and hiding it enables image
     * taps, so only one join control is live at a time.
     */
    override fun setInputEnabled(visible: Boolean) {
        with(binding!! as OpenChatBinding) {
            joinRoom.isVisible = visible
        }
        setJoinClickEnabled(!visible)
    }

    override fun setLoadingVisible(visible: Boolean) {
        with(binding!! as OpenChatBinding) {
            slidingPanel.isVisible = visible
        }
    }

    fun showStatus(status: Boolean) {
        with(binding!! as OpenChatBinding) {
            tvState.text = getString(if (status) R.string.nebulatalk_declaration_open_to_talk else R.string.nebulatalk_declaration_refuse_talk)
        }
    }

    fun setJoinClickEnabled(enabled: Boolean) {
        with(binding!! as OpenChatBinding) {
            if (enabled) {
                imageChat.setOnClickListener { presenter.onLoadingFinished() }
            } else {
                imageChat.setOnClickListener(null)
            }
        }
    }

    override fun setHeaderVisible(visible: Boolean) = setLoaderVisible(visible)

    override fun showRoomDescription(description: String?) {
        (binding as OpenChatBinding).description.text = description
    }
}

package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The chat with an astrologer, opened with the astrologer's chat data (under "openChatFlow"), the
 * place it was opened from ("openChatContext") and the event that led to it ("exchangeAnalytic").
 * Its presenter starts the chat and its live session; screens the chat opens go on top of it.
 */
class AstrologerChatFlowFragment :
    BaseAstrologerChatFragment<LiveChatPresenter, FragmentAstrologerChatFlowBinding>(FragmentAstrologerChatFlowBinding::inflate) {

    override val chatInput: AstrologerChatInputView
        get() = binding.chatInputView

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { presenter.onClose() }
        binding.callButton.setOnClickListener { presenter.onCallClick() }
        // Every edit of the input tells the view how much there is to send.
        val edits = EventBus.events.ofType(AstrologerChatInputView.TextChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onTextChanged(chatInput.editView.length()) }
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(edits)
        presenter.bindView(this, arguments)
    }

    override fun showTitle(title: String, subtitle: String) {
        binding.title.text = title
        binding.subtitle.text = subtitle
    }

    override fun takeInput(): String {
        val text = chatInput.editView.text?.toString().orEmpty()
        chatInput.editView.setText("")
        return text
    }

    object Factory {
        fun newInstance(chatContext: ChatContext, astrologerChatData: AstrologerChatData, offer: ActivityEventData?) =
            AstrologerChatFlowFragment().apply {
                arguments = bundleOf(
                    "openChatFlow" to astrologerChatData,
                    "openChatContext" to chatContext,
                    "exchangeAnalytic" to offer,
                )
            }
    }
}

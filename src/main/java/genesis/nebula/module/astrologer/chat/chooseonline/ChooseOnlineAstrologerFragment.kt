/*
 * Shows a list of astrologers to pick from, with a purchase button and a close button, and
 * forwards every pick and click to the presenter. The presenter then calls back through
 * ChooseOnlineView to fill in the list, the button title and the message. presenter.bindView
 * receives the fragment's arguments once listeners and adapter are in place, and onDestroyView
 * releases the presenter. A back press goes to screenRouter, and presenter and screenRouter are
 * lateinit, so both must be assigned before the first callback that reads them.
 */
package genesis.nebula.module.astrologer.chat.chooseonline

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.common.model.astrologer.Astrologer
import kotlinx.parcelize.Parcelize
import unnamed.AstrologerStatus
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.ChooseOnlinePresenter
import unnamed.ChooseOnlineView
import unnamed.Layouts
import unnamed.MessageContext
import unnamed.ScreenRouter
import unnamed.Subscriptions

class ChooseOnlineAstrologerFragment :
    ViewBindingScreenFragment<Layouts>(Layouts.inflate),
    ChooseOnlineView {

    /**
     * Parcelable, so it can travel inside a Bundle.
     */
    @Parcelize
    data class Model(
        val list: ArrayList<Astrologer>,
        val fromStatus: AstrologerStatus,
        val fromExpertName: String?,
        val chatId: String?,
        val type: Type,
        val messageToStartChat: String?,
        val isQueue: Boolean,
        val isAudioCall: Boolean,
        val textsFromConfig: ChooseOnlineAstrologersTexts?,
    ) : Parcelable {

        /**
         * The three message-based variants carry a MessageContext and a ChatContext, while
         * FreeChatFromQuiz carries neither.
         */
        sealed class Type : Parcelable {

            @Parcelize
            class Default(
                val context: MessageContext,
                val place: ChatContext,
            ) : Type()

            @Parcelize
            class Messenger(
                val context: MessageContext,
                val place: ChatContext,
            ) : Type()

            @Parcelize
            class FirstChatOnlineNewbie(
                val context: MessageContext,
                val place: ChatContext,
            ) : Type()

            @Parcelize
            data object FreeChatFromQuiz : Type()
        }
    }

    lateinit var presenter: ChooseOnlinePresenter
    val subscriptions = Subscriptions()

    lateinit var screenRouter: ScreenRouter
    /**
     * The lambda reads screenRouter only when a back press arrives, so the field can be built
     * before screenRouter is assigned.
     */
    private val backPressedCallback = BackPressedHandler { screenRouter.back() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private val adapter = ChooseOnlineAstrologersAdapter { presenter.onItemSelected(it) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.panel.list.adapter = adapter
        binding.panel.primaryButton.setOnClickListener { presenter.onPurchaseClicked() }
        binding.panel.imageButton.setOnClickListener { presenter.onCloseClicked() }
        // This runs last so that any view call the presenter makes at once finds the list adapter
        // and button listeners already set.
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    /** The selected astrologer's chat offer, on the purchase button. */
    override fun showTitle(title: String) {
        binding.panel.primaryButton.text = title
    }

    override fun showItems(items: List<Astrologer>) = adapter.setItems(items)

    /** Why the astrologer the user came from can't chat now. */
    override fun showMessage(message: String) {
        binding.panel.titleView.text = message
    }

    /** The screen shows its list at once: it has no progress to hide, nor a pop-up over it to dismiss. */
    override fun hideProgress() = Unit

    override fun dismiss() = Unit
}

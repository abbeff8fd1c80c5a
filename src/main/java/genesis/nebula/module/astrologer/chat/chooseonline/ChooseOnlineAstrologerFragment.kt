package genesis.nebula.module.astrologer.chat.chooseonline

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.common.model.astrologer.Astrologer
import kotlinx.parcelize.Parcelize
import unnamed.AstrologerStatus
import unnamed.BackPressedHandler
import unnamed.BaseFragment2
import unnamed.ChooseOnlinePresenter
import unnamed.ChooseOnlineView
import unnamed.Layouts
import unnamed.MessageContext
import unnamed.ScreenRouter
import unnamed.Subscriptions

/**
 * Fragment that receives its Model through `arguments` and hands them to the presenter.
 */
class ChooseOnlineAstrologerFragment :
    BaseFragment2<Layouts>(Layouts.inflate),
    ChooseOnlineView {

    /**
     * All fields are Parcelable or primitive so the whole model can be stored in a Bundle.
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
    private val backPressedCallback = BackPressedHandler { screenRouter.back() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback only acts while
        // started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (presenter as ChooseOnlineAstrologersPresenter).attach(view = this, model = arguments)
    }

    override fun onDestroyView() {
        (presenter as ChooseOnlineAstrologersPresenter).onDestroy()
        super.onDestroyView()
    }
}

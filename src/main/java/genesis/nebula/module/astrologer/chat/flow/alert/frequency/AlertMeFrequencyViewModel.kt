package genesis.nebula.module.astrologer.chat.flow.alert.frequency

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionRequestEntity
import genesis.nebula.data.entity.astrologer.toEntity
import genesis.nebula.domain.entity.astrologer.AstrologerNotificationType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AlertMeFrequencyContent
import unnamed.NebulaApi

/** What the frequency screen shows: the chosen frequency, and whether its subscription is being sent. */
data class AlertMeFrequencyState(
    val type: AstrologerNotificationType = AstrologerNotificationType.OneTime,
    val isLoading: Boolean = false,
)

/**
 * The alert-me frequency screen (its model under "model"): the user picks how often to be alerted
 * when the astrologer comes online, and subscribing sends that choice to the chat service's
 * specialist-activity subscription; the screen then closes. A failed request leaves the screen to
 * subscribe again.
 */
class AlertMeFrequencyViewModel(
    private val api: NebulaApi,
    private val model: AlertMeFrequencyFragment.Model?,
) : ViewModel() {

    private val state = MutableStateFlow(AlertMeFrequencyState())
    val frequencyState: StateFlow<AlertMeFrequencyState> = state

    private val closeEvents = Channel<Unit>(Channel.CONFLATED)
    private val disposables = CompositeDisposable()

    fun updateFrequencyTypeState(type: AstrologerNotificationType) {
        state.value = state.value.copy(type = type)
    }

    fun subscribeToAstrologerNotification() {
        val model = model ?: return
        if (state.value.isLoading) return
        state.value = state.value.copy(isLoading = true)
        val request = NotificationSubscriptionRequestEntity(
            specialistId = model.astrologerId,
            type = state.value.type.toEntity(),
            settings = null,
            chatId = null,
        )
        disposables.add(
            api.createNotificationSubscription(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ closeEvents.trySend(Unit) }, { state.value = state.value.copy(isLoading = false) })
        )
    }

    /** While the screen is started, a finished subscription closes it through its content. */
    suspend fun observe(lifecycle: Lifecycle, content: AlertMeFrequencyContent) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            closeEvents.receiveAsFlow().collect { content.close() }
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}

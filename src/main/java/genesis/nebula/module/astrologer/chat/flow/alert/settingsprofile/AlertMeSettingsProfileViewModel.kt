package genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import genesis.nebula.data.entity.astrologer.AstrologerNotificationTypeEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionRequestEntity
import genesis.nebula.data.entity.astrologer.toEntity
import genesis.nebula.domain.entity.astrologer.NotificationSettings
import genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment.Model.AlertChannel
import genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AlertMeNavigator
import unnamed.AlertMeSettingsProfileContent
import unnamed.AstrologerStatus
import unnamed.NebulaApi
import unnamed.NotificationSettingsEvent
import unnamed.ScreenFlow

/**
 * What the alert settings screen shows: the astrologer, the channels the alert goes by
 * (notificationMethod), and which confirmation is open.
 */
data class AlertMeSettingsProfileState(
    val astrologerName: String = "",
    val status: AstrologerStatus? = null,
    val notificationMethod: NotificationSettings = NotificationSettings(email = false, push = true, sms = false),
    val isSubmitDialogVisible: Boolean = false,
    val isCancelDialogVisible: Boolean = false,
)

/**
 * The alert settings of an astrologer's profile (its model under "model"): the switches choose the
 * channels; submit, once confirmed, sends them as the astrologer's specialist-activity subscription
 * (its frequency stays as chosen on the frequency screen, which the profile card opens); cancelling
 * notifications, once confirmed, subscribes with the type never. Either closes the screen when the
 * back end has it; a failed request leaves the screen as it was.
 */
class AlertMeSettingsProfileViewModel(
    private val api: NebulaApi,
    private val model: AlertMeSettingsProfileFragment.Model?,
) : ViewModel() {

    private enum class Navigation { Close, Frequency }

    private val mutableState = MutableStateFlow(AlertMeSettingsProfileState(model?.astrologerName.orEmpty(), model?.status))
    val state: StateFlow<AlertMeSettingsProfileState> = mutableState

    private val navigation = Channel<Navigation>(Channel.BUFFERED)
    private val disposables = CompositeDisposable()

    fun onCheckedChange(channel: AlertChannel, checked: Boolean) {
        val method = mutableState.value.notificationMethod
        mutableState.value = mutableState.value.copy(
            notificationMethod = NotificationSettings(
                email = if (channel == AlertChannel.Email) checked else method.email,
                push = if (channel == AlertChannel.Push) checked else method.push,
                sms = if (channel == AlertChannel.SMS) checked else method.sms,
            ),
        )
    }

    /** Unconfirmed, asks for confirmation; confirmed, sends the channels. */
    fun submit(method: NotificationSettings, isConfirmed: Boolean) {
        if (!isConfirmed) {
            mutableState.value = mutableState.value.copy(isSubmitDialogVisible = true)
            return
        }
        resetState()
        subscribe(null, method)
    }

    /** Asks for confirmation first; called again while it is asked, turns the alerts off. */
    fun onCancelNotifications(method: NotificationSettings) {
        if (!mutableState.value.isCancelDialogVisible) {
            mutableState.value = mutableState.value.copy(isCancelDialogVisible = true)
            return
        }
        resetState()
        subscribe(AstrologerNotificationTypeEntity.Never, method)
    }

    fun openAlertMeFrequencyClickScreen() {
        navigation.trySend(Navigation.Frequency)
    }

    /** Closes the open confirmation. */
    fun resetState() {
        mutableState.value = mutableState.value.copy(isSubmitDialogVisible = false, isCancelDialogVisible = false)
    }

    /** Channels changed elsewhere are shown here. */
    fun onEvent(event: NotificationSettingsEvent) {
        mutableState.value = mutableState.value.copy(notificationMethod = event.settings)
    }

    private fun subscribe(type: AstrologerNotificationTypeEntity?, method: NotificationSettings) {
        val model = model ?: return
        val request = NotificationSubscriptionRequestEntity(model.astrologerId, type, method.toEntity(), null)
        disposables.add(
            api.createNotificationSubscription(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigation.trySend(Navigation.Close) }, { }),
        )
    }

    /** While the screen is started, its navigation goes through the navigator (the screen itself). */
    suspend fun observe(lifecycle: Lifecycle, navigator: AlertMeNavigator, content: AlertMeSettingsProfileContent) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            navigation.receiveAsFlow().collect {
                when (it) {
                    Navigation.Close -> navigator.closeFragment(content.screen)
                    Navigation.Frequency -> navigator.openFragment(
                        AlertMeFrequencyFragment().apply {
                            arguments = bundleOf("model" to AlertMeFrequencyFragment.Model(ScreenFlow.Profile, model?.astrologerId.orEmpty()))
                        },
                        content.screen.requireActivity(),
                    )
                }
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}

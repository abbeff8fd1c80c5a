package genesis.nebula.module.onboarding.common.uploadresult

import androidx.lifecycle.ViewModel
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AnalyticsService
import unnamed.AnalyticsUserIdSetter
import unnamed.EventBus
import unnamed.NavigationCallbacks
import unnamed.PaywallClickHandler
import unnamed.RemoteConfig
import unnamed.ResultDataBody
import unnamed.ResultTextBody
import unnamed.UploadReloadAction
import unnamed.UploadResultEffect
import unnamed.UploadResultInteractor
import unnamed.UploadResultState

/**
 * The view model of the sign-up's upload-result screen (see UploadResultScreenFragment and
 * from its paywall step PaywallClickHandler, which names it UploadResultPresenter): the
 * upload's texts first, then the stored user's data; the data's Continue posts ReloadEvent,
 * on which PaywallClickHandler opens the paywall once or ends the sign-up. The analytics
 * learn the stored user's id when the screen starts.
 */
class UploadResultViewModel(
    val config: RemoteConfig,
    val router: NavigationCallbacks,
    val interactor: UploadResultInteractor,
    val analyticsService: AnalyticsService,
    web2App: Boolean,
    skipPaywall: Boolean,
    invitedPartner: CompatibilityInvitedPartner?,
) : ViewModel() {

    /** Posted on the app's event bus when the sign-up's end is to be decided. */
    class ReloadEvent private constructor() {
        companion object {
            val instance = ReloadEvent()
        }
    }

    val state = MutableStateFlow(UploadResultState(ResultTextBody))
    val events = MutableSharedFlow<UploadResultEffect>()

    private val reload: Disposable = EventBus.events.ofType(ReloadEvent::class.java)
        .subscribe(PaywallClickHandler(this, web2App, skipPaywall, invitedPartner))

    init {
        AnalyticsUserIdSetter(this).invoke()
    }

    /** The upload's texts were read: the user's data is shown. */
    fun onTextContinue() {
        state.value = UploadResultState(ResultDataBody(interactor.getUserData()))
    }

    fun onDataContinue() = UploadReloadAction(this).invoke()

    override fun onCleared() = reload.dispose()
}

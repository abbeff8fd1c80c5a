package genesis.nebula.module.astrologer.chat.flow.queue

import androidx.lifecycle.ViewModel
import genesis.nebula.data.entity.user.PhoneUpdateEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ChatQueueCollectPhoneState
import unnamed.NebulaApi

/**
 * The queue's phone page: while the astrologer is busy, the user leaves a phone number to be told
 * when the chat can start; Notify me saves the number on the user's account.
 */
internal class ChatQueueCollectPhoneViewModel(
    @Suppress("unused") private val input: ChatQueueCollectPhoneFragment.Input,
    private val api: NebulaApi,
) : ViewModel() {

    val state = MutableStateFlow(ChatQueueCollectPhoneState())

    private var request: Disposable? = null

    fun onPhoneChanged(phone: String) {
        state.value = state.value.copy(phone = phone, isError = false)
    }

    fun onNotifyClick() {
        val phone = state.value.phone.trim()
        if (state.value.isLoading || phone.length < 6) {
            state.value = state.value.copy(isError = true)
            return
        }
        state.value = state.value.copy(isLoading = true, isError = false)
        request = api.updatePhone(PhoneUpdateEntity(phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state.value = state.value.copy(isLoading = false, isSent = true) },
                { state.value = state.value.copy(isLoading = false, isError = true) },
            )
    }

    override fun onCleared() {
        request?.dispose()
    }
}

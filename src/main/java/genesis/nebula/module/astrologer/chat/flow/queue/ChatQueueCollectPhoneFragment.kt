/*
 * Hosts a Compose page that renders the view model's state and receives user actions through the
 * view model as its callback. Input carries an astrologer id and status as a parcel of two
 * strings. Closing removes the fragment, rewrites three fields of the view model state and posts a
 * close event on EventBus. Back navigation takes the same path.
 */
package genesis.nebula.module.astrologer.chat.flow.queue

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AstrologerStatus
import unnamed.BindingFragment
import unnamed.ComposeBinding
import unnamed.ChatQueueCollectPhoneLayouts
import unnamed.ChatQueueCollectPhoneViewModelFactory
import unnamed.ChatQueueEvent
import unnamed.ChatQueueEventType
import unnamed.EventBus
import unnamed.FragmentHelperContract
import unnamed.NavigationHost

internal class ChatQueueCollectPhoneFragment : BindingFragment<ComposeBinding>(ChatQueueCollectPhoneLayouts), FragmentHelperContract, NavigationHost {

    internal data class Input(
        val astrologerId: String,
        val status: AstrologerStatus,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(astrologerId)
                writeString(status.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<Input> {
            override fun createFromParcel(parcel: Parcel): Input = Input(
                astrologerId = parcel.readString()!!,
                status = AstrologerStatus.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<Input?> = arrayOfNulls(size)
        }
    }

    /**
     * Must be set before viewModel is first read, because the lazy delegate builds the view model
     * from this factory.
     */
    lateinit var viewModelFactory: ChatQueueCollectPhoneViewModelFactory

    private var composeView: ComposeView? = null

    private val viewModel: ChatQueueCollectPhoneViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // The fragment's root view is cast to ComposeView, so the layout must inflate one or
            // this cast throws.
            composeView = requireView() as ComposeView
            composeView?.setContent {
                val state = viewModel.state.collectAsState().value
                ChatQueueCollectPhonePage(
                    callback = viewModel,
                    state = state,
                )
            }
        }
    }

    fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
        val state = viewModel.state
        val oldState = state.value
        // copy is called positionally, so the three values go to the state's first three
        // constructor parameters in order, and reordering those parameters changes what is set.
        state.value = oldState.copy(false, true, false)
        EventBus.post(ChatQueueEvent(ChatQueueEventType.Close))
    }

    override fun navigateBack() = close()

    override fun onDestroyView() {
        super.onDestroyView()
        composeView = null
    }
}

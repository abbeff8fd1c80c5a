package unnamed

import android.content.Context
import com.twilio.voice.Call
import com.twilio.voice.CallException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The audio call through the Twilio Voice SDK: the call in progress and its state, which the
 * call's listener keeps up to date.
 */
class VoiceClient(val context: Context) {

    val callState = MutableStateFlow(CallState.IDLE)

    var activeCall: Call? = null

    val callListener = object : Call.Listener {
        override fun onConnectFailure(call: Call, callException: CallException) {
            activeCall = null
            callState.update { CallState.FAILED }
        }

        override fun onRinging(call: Call) = Unit

        override fun onConnected(call: Call) {
            callState.update { CallState.CONNECTED }
        }

        override fun onReconnecting(call: Call, callException: CallException) {
            callState.update { CallState.CONNECTING }
        }

        override fun onReconnected(call: Call) {
            callState.update { CallState.CONNECTED }
        }

        override fun onDisconnected(call: Call, callException: CallException?) {
            activeCall = null
            callState.update { if (callException != null) CallState.FAILED else CallState.DISCONNECTED }
        }
    }

    /** Ends the call; one still connecting has failed to connect. */
    fun disconnect() {
        val call = activeCall
        activeCall = null
        call?.disconnect()
        callState.update { if (it == CallState.CONNECTING || it == CallState.FAILED) CallState.FAILED else CallState.DISCONNECTED }
    }
}

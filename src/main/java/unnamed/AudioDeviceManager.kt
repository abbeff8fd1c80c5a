package unnamed

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

/** The audio route of a call (AudioSwitch) and the devices it can take. */
class AudioDeviceManager(val context: Context) {

    var audioSwitch: AudioSwitch? = null

    var availableDevices: List<AudioDevice> = emptyList()
        private set

    var selectedDevice: AudioDevice? = null
        private set

    fun onAudioDevicesChanged(audioDevices: List<AudioDevice>, selectedDevice: AudioDevice?) {
        availableDevices = audioDevices
        this.selectedDevice = selectedDevice
    }
}

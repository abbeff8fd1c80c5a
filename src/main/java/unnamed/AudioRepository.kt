package unnamed

/** The audio of a call: its device manager, released with the call. */
class AudioRepository(val audioDeviceManager: AudioDeviceManager) {

    /** Gives the audio focus and route back and forgets the devices. */
    fun release() {
        audioDeviceManager.audioSwitch?.stop()
        audioDeviceManager.audioSwitch = null
        audioDeviceManager.onAudioDevicesChanged(emptyList(), null)
    }
}

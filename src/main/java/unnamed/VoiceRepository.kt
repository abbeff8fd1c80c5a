package unnamed

/** The app's one audio call client, shared by the call's service and the chat that starts it. */
class VoiceRepository(val voiceClient: VoiceClient)

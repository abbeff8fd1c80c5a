package unnamed

/** Where an audio call with an astrologer stands. */
enum class CallState {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,

    /** The call could not be connected, or dropped with an error. */
    FAILED,
}

package genesis.nebula.model.remoteconfig

import unnamed.rac

/**
 * When isEnabled is false, map() ignores the message and the timer.
 */
class ChatStimulationConfig(
    @rac("is_enabled")
    val isEnabled: Boolean,
    @rac("message_html")
    val messageHtml: String,
    @rac("timer_seconds")
    val timerSeconds: Int
)

/*
 * Turns socket events into typed chat events pushed onto a shared PublishSubject, with each
 * listener instance bound to one event kind by its index, matched against the companion constants.
 * Payload events expect a JSONObject in args[0], which is turned back into a string and parsed
 * with Gson into the matching AstrologerLiveChatEventEntity subtype. The stop and unauthorized
 * events also disconnect the repository, and unauthorized ends the subject with an error.
 */
package unnamed

import com.google.gson.Gson
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import org.json.JSONObject
import io.reactivex.subjects.PublishSubject
import io.socket.emitter.Emitter

class ChatEventListener(
    val repository: LiveChatRepository,
    val subject: PublishSubject<AstrologerLiveChatEventEntity>,
    val index: Int
) : Emitter.Listener {

    private companion object {
        const val START_CHATTING_EVENT = 0
        const val STOP_CHATTING_EVENT = 1
        const val ON_ERROR_EVENT = 2
        const val UNAUTHORIZED_EVENT = 3
        const val MESSAGE_READ_EVENT = 4
        const val AUTO_TOP_UP_MOBILE = 5
    }

    override fun call(vararg args: Any?) {
        // Any index that matches no constant, for example 6, falls to the else branch and is
        // parsed as ProposeIncreaseAutoRefill.
        when (index) {
            START_CHATTING_EVENT -> {
                // The start and error events both go through LiveChatRepository.emitError, with
                // this one passing false and the error event passing true.
                LiveChatRepository.emitError(subject, args, false)
            }
            STOP_CHATTING_EVENT -> {
                // An empty args array or a payload that is not a JSONObject throws here, before
                // anything reaches the subject.
                val json = (args[0] as JSONObject).toString()
                subject.onNext(
                    Gson().fromJson(
                        json,
                        AstrologerLiveChatEventEntity.StopChatting::class.java
                    )
                )
                // Disconnecting after onNext means subscribers receive StopChatting before the
                // connection is closed.
                repository.disconnect()
            }
            ON_ERROR_EVENT -> {
                LiveChatRepository.emitError(subject, args, true)
            }
            UNAUTHORIZED_EVENT -> {
                val error = Throwable("unauthorized")
                repository.disconnect()
                // onError is terminal for the subject, so events pushed to it later by other
                // listeners sharing it are not delivered.
                subject.onError(error)
            }
            MESSAGE_READ_EVENT -> {
                val json = (args[0] as JSONObject).toString()
                subject.onNext(
                    Gson().fromJson(
                        json,
                        AstrologerLiveChatEventEntity.MessageRead::class.java
                    )
                )
            }
            AUTO_TOP_UP_MOBILE -> {
                val json = (args[0] as JSONObject).toString()
                subject.onNext(
                    Gson().fromJson(
                        json,
                        AstrologerLiveChatEventEntity.AutoTopUpMobile::class.java
                    )
                )
            }
            else -> {
                val json = (args[0] as JSONObject).toString()
                subject.onNext(
                    Gson().fromJson(
                        json,
                        AstrologerLiveChatEventEntity.ProposeIncreaseAutoRefill::class.java
                    )
                )
            }
        }
    }
}

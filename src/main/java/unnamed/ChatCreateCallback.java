/*
 * Socket event listener that, when fired, synchronously asks the live-chat API to create a session
 * for one chat and reports the outcome on a subject. A session in the response body is published
 * as an authorized event. An error body disconnects the repository and publishes an authorized
 * event that carries the parsed error instead of a session. Any exception disconnects the
 * repository and ends the subject with an error whose message names the failing call.
 */
package unnamed;

import com.google.gson.Gson;

import genesis.nebula.data.entity.astrologer.chat.ChatCustomPriceEntity;
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity;
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import genesis.nebula.data.source.remote.api.response.BaseResponse;
import genesis.nebula.model.httpexception.response.ResponseError;
import io.reactivex.subjects.PublishSubject;
import io.socket.emitter.Emitter;
import retrofit2.Response;

import java.util.HashMap;

import okhttp3.ResponseBody;

public final class ChatCreateCallback implements Emitter.Listener {
    public final LiveChatRepository remote;
    public final PublishSubject<AstrologerLiveChatEventEntity> subject;
    public final String chatId;
    public final long clientTimerStartedAtMs;
    public final ChatCustomPriceEntity customPrice;

    public ChatCreateCallback(LiveChatRepository remote, PublishSubject<AstrologerLiveChatEventEntity> subject, String chatId,
                              long clientTimerStartedAtMs, ChatCustomPriceEntity customPrice) {
        this.remote = remote;
        this.subject = subject;
        this.chatId = chatId;
        this.clientTimerStartedAtMs = clientTimerStartedAtMs;
        this.customPrice = customPrice;
    }

    @Override
    public final void call(Object... args) {
        // The event arguments are ignored; every value in the request comes from the fields
        // captured at construction.
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("charge_type", "recurring_autorefill");
            data.put("client_timer_started_at_ms", clientTimerStartedAtMs);
            // The custom price key is added only when a price was supplied, so a null price is
            // left out of the map instead of being sent as null.
            if (customPrice != null) {
                data.put("custom_price", customPrice);
            }
            // execute() blocks the thread delivering the socket event until the HTTP response
            // arrives or the call fails.
            Response<BaseResponse<AstrologerLiveChatSessionEntity>> response = remote.api.createLiveChatSession(chatId, data).execute();
            BaseResponse<AstrologerLiveChatSessionEntity> body = response.body();
            AstrologerLiveChatEventEntity.Authorized authorized = null;
            AstrologerLiveChatSessionEntity session;
            // A body whose data is null takes the same error-body path as a missing body.
            if (body != null && (session = body.getData()) != null) {
                authorized = new AstrologerLiveChatEventEntity.Authorized(session, null);
            } else {
                ResponseBody errorBody = response.errorBody();
                // With neither data nor an error body, authorized stays null and nothing is
                // published for this event.
                if (errorBody != null) {
                    remote.disconnect();
                    Gson gson = new Gson();
                    String json = errorBody.string();
                    Object parsed = null;
                    try {
                        // The error body is {"error": {...}}.
                        JsonObject error = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("error");
                        parsed = gson.fromJson(error, ResponseError.class);
                    } catch (Throwable ignored) {
                        // Unparseable error bodies yield a null error
                    }
                    // If the error JSON could not be parsed, the published event carries both a
                    // null session and a null error.
                    ResponseError error = (ResponseError) parsed;
                    authorized = new AstrologerLiveChatEventEntity.Authorized(null, error);
                }
            }
            if (authorized != null) {
                subject.onNext(authorized);
            }
        } catch (Throwable throwable) {
            // Any failure lands here, including one from execute() or from reading the error body.
            // onError terminates the subject, so it emits nothing afterwards.
            String localizedMessage = throwable.getLocalizedMessage();
            // Example: an exception whose localized message is "timeout" gives
            // "createLiveChatSession error timeout". If both messages are null, the text ends in
            // "null".
            String message = "createLiveChatSession error "
                    + (localizedMessage == null ? throwable.getMessage() : localizedMessage);
            Throwable error = new Throwable(message);
            remote.disconnect();
            subject.onError(error);
        }
    }
}

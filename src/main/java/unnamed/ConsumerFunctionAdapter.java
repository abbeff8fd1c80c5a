/*
 * Adapts one Kotlin Function1 callback to two single-method interfaces, Function4 through apply
 * and Consumer3 through accept, with the integer id fixed at construction picking the switch
 * branch. In accept every branch does the same work: it null-checks the callback, passes the
 * argument through and drops whatever the callback returns. In apply each branch does the same
 * null-check and call, then casts the result to the type listed for that id, so the id has to
 * match what the callback really produces. Neither field is reassigned after construction, so one
 * instance behaves the same on every call.
 */
package unnamed;

import genesis.nebula.data.entity.astrologer.AstrologerEntity;
import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity;
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatMessagesResponseEntity;
import genesis.nebula.data.entity.astrologer.chat.MarkAsReadAstrologerChatResponseEntity;
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity;
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageResponseEntity;
import genesis.nebula.data.entity.astrologer.chat.review.ChatsReviewsResponseEntity;
import genesis.nebula.data.entity.guide.articles.ArticlesResponseEntity;
import genesis.nebula.data.entity.payment.SpentUserMarkerEntity;
import genesis.nebula.data.entity.premium.FreeQuestionCountEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves both roles; a caller that only needs a consumer still passes some id to the
 * constructor, but accept gives the same result whichever id it is.
 */
public final class ConsumerFunctionAdapter implements Function4, Consumer3 {
    /**
     * Selects the branch in both methods; values 0 through 28 have their own case, and any other
     * value, negative or above 28, falls to the default branch.
     */
    public final int classId;
    /**
     * May be stored as null, because the null check runs on each call rather than in the
     * constructor, so a null callback only fails once accept or apply runs.
     */
    public final Function1 callback;

    /**
     * Stores both values as given, with no validation of the id range or the callback.
     */
    public ConsumerFunctionAdapter(int i, Function1 callback) {
        this.classId = i;
        this.callback = callback;
    }

    /**
     * Runs the callback only for its side effect; the value returned by invoke is discarded, so a
     * Unit or any other result is lost here.
     */
    @Override
    public void accept(Object obj) {
        int i = this.classId;
        Function1 callback = this.callback;
        // All 30 branches here, default included, have identical bodies, so the outcome of accept
        // depends only on the callback and the argument, never on the id.
        switch (i) {
            case 0:
                // Throws before invoke if the callback field is null; the argument itself is not
                // checked and reaches the callback even when it is null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            // Reached for ids outside 0 to 28, and behaves exactly like the numbered cases.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    /**
     * Returns the callback's result after a checked cast chosen by the id, so a mismatch between
     * the id and the callback's real return type shows up here as a ClassCastException rather than
     * later in the caller.
     */
    @Override
    public Object apply(Object obj) {
        int i = this.classId;
        Function1 callback = this.callback;
        // Several ids share a cast type: 0, 6, 7, 12, 14, 19, 27 and 28 all cast to List, and 8,
        // 11, 13 and 24 all cast to Unit; the cast adds a runtime type check but returns the same
        // object.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // A cast to the raw List only checks that the result implements List, not its
                // element types; for example, with id 0 a callback returning an ArrayList of
                // strings is returned unchanged.
                return (List) callback.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (FeedItem) callback.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Observable2) callback.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (CommentState) callback.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Observable2) callback.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (ResultItem) callback.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Casting a null result succeeds for any reference type, so a callback that
                // returns null makes apply return null under every id.
                return (Unit) callback.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (EntityMapper) callback.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (EntityMapper) callback.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Unit) callback.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Unit) callback.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // From here most cast targets are entity classes from the imported data packages,
                // so the callback has to produce that exact class or a subclass of it.
                return (AstrologerChatMessagesResponseEntity) callback.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SpentUserMarkerEntity) callback.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (MarkAsReadAstrologerChatResponseEntity) callback.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (AstrologerChatMessageResponseEntity) callback.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (AstrologerLiveChatSessionEntity) callback.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (FreeQuestionCountEntity) callback.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (AstrologerEntity) callback.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (AstrologerEntity) callback.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Unit) callback.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (ChatsReviewsResponseEntity) callback.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (AstrologersResponseEntity) callback.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            // Any id outside 0 to 28 casts to ArticlesResponseEntity, so an out-of-range id paired
            // with a callback returning another type fails here, not at construction.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (ArticlesResponseEntity) callback.invoke(obj);
        }
    }
}

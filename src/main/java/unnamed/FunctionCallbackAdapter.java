/*
 * Wraps one Kotlin Function1 so it can be passed to code that expects an RxJava Function or
 * Consumer, or a Task completion or success listener. Every entry point checks the stored function
 * for null and then invokes it with the incoming value. The kind fixed at construction selects a
 * switch branch in accept, apply and onSuccess. In accept and onSuccess every branch behaves the
 * same, while in apply the kind decides which type the result is cast to. onComplete ignores kind
 * and turns a Boolean task result, or an ApiException, into a boolean call.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import genesis.nebula.data.entity.guide.relationship.guide.RelationshipGuideEntity;
import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity;
import genesis.nebula.data.entity.nebulatalk.NebulatalkFeedEntity;
import genesis.nebula.data.entity.nebulatalk.NebulatalkOnboardUserEntity;
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostCommentsEntity;
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity;
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostedCommentEntity;
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageResponseEntity;
import genesis.nebula.data.entity.nebulatalk.chat.local.LocalGeoRoomEntity;
import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity;
import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomResponseEntity;
import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity;
import genesis.nebula.data.entity.payment.PaymentOrderResponseEntity;
import genesis.nebula.data.entity.payment.PaymentOrderStatusEntity;
import genesis.nebula.data.entity.profile.ProfileFeedEntity;
import genesis.nebula.data.entity.user.CreateUserResponseEntity;
import genesis.nebula.infrastructure.placeautocomplete.PlaceAutocompleteServiceImpl;

import java.util.List;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance can serve as several callback types at once; the interface a caller receives it
 * through decides which method runs, and kind only changes behaviour in apply.
 */
public final class FunctionCallbackAdapter implements
    Function,
    OnCompleteListener,
    OnSuccessListener,
    com.onesignal.v1.v,
    Consumer {
    /**
     * The wrapped callback, set once by the constructor. Each method checks it for null only at
     * call time, so a null function fails when a callback fires, not when the adapter is built.
     */
    public final Function1 function;
    /**
     * Selects the branch in accept, apply and onSuccess and is fixed per instance. Any value a
     * switch does not list falls to its default branch, so in apply the kinds 21 to 23, and every
     * value outside 0 to 27, behave like the default and cast to Unit.
     */
    public final int kind;

    /**
     * Takes the kind first and the function second. When the object is used through apply, the
     * kind must match the type the function returns, because a mismatched cast there throws
     * ClassCastException.
     */
    public FunctionCallbackAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Consumer entry point: passes p0 to the function and discards its return value. Every kind,
     * including the unlisted ones, takes the same path, so kind has no effect here.
     */
    @Override
    public void accept(Object p0) {
        // All thirty branches of this switch run the same two steps, so a new kind only changes
        // behaviour here if its branch is written differently.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                // checkNotNullParameter throws if function is null, before invoke runs; every
                // branch of this switch does the same check.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(p0);
                return;
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(p0);
                return;
            case 3:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(p0);
                return;
            case 4:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(p0);
                return;
            case 5:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(p0);
                return;
            case 6:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(p0);
                return;
            case 7:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(p0);
                return;
            case 8:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(p0);
                return;
            case 9:
                Function1 function110 = this.function;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(p0);
                return;
            case 10:
                Function1 function111 = this.function;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(p0);
                return;
            case 11:
                Function1 function112 = this.function;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(p0);
                return;
            case 12:
                Function1 function113 = this.function;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(p0);
                return;
            case 13:
                Function1 function114 = this.function;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(p0);
                return;
            case 14:
                Function1 function115 = this.function;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(p0);
                return;
            case 15:
                Function1 function116 = this.function;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(p0);
                return;
            case 16:
                Function1 function117 = this.function;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(p0);
                return;
            case 17:
                Function1 function118 = this.function;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(p0);
                return;
            case 18:
                Function1 function119 = this.function;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(p0);
                return;
            case 19:
                Function1 function120 = this.function;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(p0);
                return;
            case 20:
                Function1 function121 = this.function;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(p0);
                return;
            case 21:
                Function1 function122 = this.function;
                Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(p0);
                return;
            case 22:
                Function1 function123 = this.function;
                Intrinsics.checkNotNullParameter(function123, "$tmp0");
                function123.invoke(p0);
                return;
            case 23:
                Function1 function124 = this.function;
                Intrinsics.checkNotNullParameter(function124, "$tmp0");
                function124.invoke(p0);
                return;
            case 24:
                Function1 function125 = this.function;
                Intrinsics.checkNotNullParameter(function125, "$tmp0");
                function125.invoke(p0);
                return;
            case 25:
                Function1 function126 = this.function;
                Intrinsics.checkNotNullParameter(function126, "$tmp0");
                function126.invoke(p0);
                return;
            case 26:
                Function1 function127 = this.function;
                Intrinsics.checkNotNullParameter(function127, "$tmp0");
                function127.invoke(p0);
                return;
            case 27:
                Function1 function128 = this.function;
                Intrinsics.checkNotNullParameter(function128, "$tmp0");
                function128.invoke(p0);
                return;
            case 28:
                Function1 function129 = this.function;
                Intrinsics.checkNotNullParameter(function129, "$tmp0");
                function129.invoke(p0);
                return;
            // Covers negative kinds and kinds above 28, with the same behaviour as the listed
            // cases.
            default:
                Function1 function130 = this.function;
                Intrinsics.checkNotNullParameter(function130, "$tmp0");
                function130.invoke(p0);
                return;
        }
    }

    /**
     * RxJava Function entry point: returns function.invoke(p0) after casting it to the type chosen
     * by kind. The cast checks only the type, so a null result passes the cast and is returned as
     * null. For example, with kind 14 a function that returns a PaymentOrderResponseEntity has
     * that object returned unchanged, while a String result would throw ClassCastException.
     */
    @Override
    public Object apply(Object p0) {
        Object obj;
        // Kind-to-cast mapping: kinds 4 and 12 expect a List, 7 and 8 share one comment entity
        // type, 18 expects a String, and 25 and the default expect Unit. Each remaining listed
        // kind names its own entity type.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                obj = (LocalGeoRoomEntity) function1.invoke(p0);
                break;
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                obj = (NebulatalkLocalRoomResponseEntity) function12.invoke(p0);
                break;
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                obj = (NebulatalkMessageResponseEntity) function13.invoke(p0);
                break;
            case 3:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                obj = (NebulatalkLocalRoomEntity) function14.invoke(p0);
                break;
            case 4:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                // A raw List cast checks only that the result is a List, not the types of its
                // elements.
                obj = (List) function15.invoke(p0);
                break;
            case 5:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                obj = (NebulatalkPostCommentsEntity) function16.invoke(p0);
                break;
            case 6:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                obj = (NebulatalkFeedEntity) function17.invoke(p0);
                break;
            case 7:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                obj = (NebulatalkCommentEntity) function18.invoke(p0);
                break;
            case 8:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                obj = (NebulatalkCommentEntity) function19.invoke(p0);
                break;
            case 9:
                Function1 function110 = this.function;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                obj = (NebulatalkPostedCommentEntity) function110.invoke(p0);
                break;
            case 10:
                Function1 function111 = this.function;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                obj = (NebulatalkOnboardUserEntity) function111.invoke(p0);
                break;
            case 11:
                Function1 function112 = this.function;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                obj = (NebulatalkPostEntity) function112.invoke(p0);
                break;
            case 12:
                Function1 function113 = this.function;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                obj = (List) function113.invoke(p0);
                break;
            case 13:
                Function1 function114 = this.function;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                obj = (PaymentAutoRefillSettingsResponseEntity) function114.invoke(p0);
                break;
            case 14:
                Function1 function115 = this.function;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                obj = (PaymentOrderResponseEntity) function115.invoke(p0);
                break;
            case 15:
                Function1 function116 = this.function;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                obj = (PaymentOrderStatusEntity) function116.invoke(p0);
                break;
            case 16:
                Function1 function117 = this.function;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                obj = (ProfileFeedEntity) function117.invoke(p0);
                break;
            case 17:
                Function1 function118 = this.function;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                obj = (RelationshipGuideEntity) function118.invoke(p0);
                break;
            case 18:
                Function1 function119 = this.function;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                // Kind 18 expects a String; a non-null result of any other type throws
                // ClassCastException.
                obj = (String) function119.invoke(p0);
                break;
            case 19:
                Function1 function120 = this.function;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                obj = (CreateUserResponseEntity) function120.invoke(p0);
                break;
            case 20:
                Function1 function121 = this.function;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                // Kinds 20, 26 and 27 all cast to SingleSource.
                obj = (SingleSource) function121.invoke(p0);
                break;
            case 24:
                // Kind 24 skips checkNotNullParameter and returns whatever applyMapper gives for p0 and function,
                // without a cast.
                return PlaceAutocompleteServiceImpl.applyMapper(p0, this.function);
            case 25:
                Function1 function125 = this.function;
                Intrinsics.checkNotNullParameter(function125, "$tmp0");
                // Kind 25 casts to Unit exactly as the default branch does, so it behaves the same
                // as the unlisted kinds.
                obj = (Unit) function125.invoke(p0);
                break;
            case 26:
                Function1 function126 = this.function;
                Intrinsics.checkNotNullParameter(function126, "$tmp0");
                obj = (SingleSource) function126.invoke(p0);
                break;
            case 27:
                Function1 function127 = this.function;
                Intrinsics.checkNotNullParameter(function127, "$tmp0");
                obj = (SingleSource) function127.invoke(p0);
                break;
            // Reached by kinds 21 to 23 and by every value outside 0 to 27. The result must be
            // Unit or null, or the cast throws.
            default:
                Function1 function128 = this.function;
                Intrinsics.checkNotNullParameter(function128, "$tmp0");
                obj = (Unit) function128.invoke(p0);
                break;
        }
        // Only the branches that break reach this line; kind 24 has already returned.
        return obj;
    }

    /**
     * Task listener: reads the task's Boolean result and forwards it as a primitive boolean,
     * without consulting kind. getResult throws ApiException when the task failed with one, and
     * that case is mapped to false. Failures of any other exception type are not caught here and
     * propagate to whatever runs the listener.
     */
    @Override
    public void onComplete(Task task) {
        Function1 function1 = this.function;
        // The check message names a different parameter than in the other methods, but the null
        // test itself is the same.
        Intrinsics.checkNotNullParameter(function1, "$checkGooglePayAction");
        // task is checked too, so a null task throws before getResult is reached.
        Intrinsics.checkNotNullParameter(task, "completedTask");
        try {
            // A non-Boolean result throws ClassCastException, which the catch below does not
            // handle.
            Boolean bool = (Boolean) task.getResult(ApiException.class);
            // A successful task with a null result calls nothing, so the function sees true,
            // false, or no call at all.
            if (bool != null) {
                function1.invoke(bool.booleanValue());
            }
        } catch (ApiException e) {
            // An API failure is reported as false, the same value as a successful false result, so
            // the function cannot tell the two apart.
            function1.invoke(false);
        }
    }

    /**
     * Task success listener: hands the result to the function and ignores its return value. Kind
     * 22 and every other kind run identical code.
     */
    @Override
    public void onSuccess(Object p0) {
        switch (this.kind) {
            case 22:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            default:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(p0);
                return;
        }
    }
}

/*
 * Adapts one Kotlin callback to two calling styles, both chosen by the same kind code. apply_2
 * returns the callback's result cast to a type fixed for each kind. accept runs the callback for
 * its effect and drops the result. Both methods check that the stored callback is non-null on
 * every call, because the constructor stores it unchecked. A few accept kinds also reject a null
 * argument, and one reshapes a list first. Kinds 0 to 28 have explicit cases, and any other value,
 * negative or above 28, takes the default branch.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapOperator implements Function4, Consumer3 {
    /**
     * Selects the branch in both switches. It is final, so an instance takes the same branch for
     * its whole life.
     */
    public final int kind;
    /**
     * Shared by both methods. A null value is accepted at construction and only shows up as a
     * throw on the first apply_2 or accept call.
     */
    public final Function1 callback;

    /**
     * Stores both arguments as given, without validation; kind comes first, then the callback.
     */
    public MapOperator(final int kind, final Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Calls the callback once with t and returns its result unchanged. The cast only checks the
     * type at runtime, so a mismatched result throws ClassCastException, while a null result
     * passes any cast.
     */
    @Override
    public final Object apply_2(Object t) {
        // Cast targets by kind: Unit for 0, 1, 7, 20, 21, 25, 26; Observable2 for 2, 5, 6, 16;
        // EntityMapper for 3, 4, 8, 12, 17, 18, 19, 22; List for 9, 10, 11, 23, 24, 27; Object[]
        // for 13 to 15; OrderStatusState for 28; OrderBundle for everything else.
        switch (kind) {
            case 0: {
                final Function1 callback = this.callback;
                // The check runs before invoke, so a null callback fails here, before t is handed
                // anywhere.
                Intrinsics.checkNotNullParameter(callback, "");
                // A callback that returns anything other than Unit or null makes this kind throw
                // ClassCastException.
                return (Unit) callback.invoke(t);
            }
            case 1: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Unit) callback.invoke(t);
            }
            case 2: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                // Kind 2 expects an Observable2 back, while accept for kind 2 just forwards t. The
                // two methods therefore place no shared demand on the callback's result.
                return (Observable2) callback.invoke(t);
            }
            case 3: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                // For example, with kind 3 a callback returning an EntityMapper is passed straight
                // through. The matching accept branch instead treats t as a List and converts it.
                return (EntityMapper) callback.invoke(t);
            }
            case 4: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (EntityMapper) callback.invoke(t);
            }
            case 5: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Observable2) callback.invoke(t);
            }
            case 6: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Observable2) callback.invoke(t);
            }
            case 7: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Unit) callback.invoke(t);
            }
            case 8: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (EntityMapper) callback.invoke(t);
            }
            case 9: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                // List is a raw type here, so the cast only checks that the result is some List,
                // not what its elements are.
                return (List) callback.invoke(t);
            }
            case 10: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (List) callback.invoke(t);
            }
            case 11: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (List) callback.invoke(t);
            }
            case 12: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (EntityMapper) callback.invoke(t);
            }
            case 13: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                // Object[] matches any reference-type array, such as a String[], but a primitive
                // array like int[] fails the cast.
                return (Object[]) callback.invoke(t);
            }
            case 14: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Object[]) callback.invoke(t);
            }
            case 15: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Object[]) callback.invoke(t);
            }
            case 16: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Observable2) callback.invoke(t);
            }
            case 17: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (EntityMapper) callback.invoke(t);
            }
            case 18: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (EntityMapper) callback.invoke(t);
            }
            case 19: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (EntityMapper) callback.invoke(t);
            }
            case 20: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Unit) callback.invoke(t);
            }
            case 21: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                // Kind 21 casts to Unit like kind 20. A callback that returns a value throws here
                // but succeeds through accept, which ignores the result.
                return (Unit) callback.invoke(t);
            }
            case 22: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (EntityMapper) callback.invoke(t);
            }
            case 23: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (List) callback.invoke(t);
            }
            case 24: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (List) callback.invoke(t);
            }
            case 25: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Unit) callback.invoke(t);
            }
            case 26: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (Unit) callback.invoke(t);
            }
            case 27: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (List) callback.invoke(t);
            }
            case 28: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                // Only kind 28 expects an OrderStatusState.
                return (OrderStatusState) callback.invoke(t);
            }
            // Reached for 29 and for any kind outside 0 to 28, including negatives. An unexpected
            // code is not rejected; it is treated as a request for an OrderBundle cast.
            default: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                return (OrderBundle) callback.invoke(t);
            }
        }
    }

    /**
     * Runs the callback and discards whatever it returns, so the result-type casts of apply_2 play
     * no part here. The suppression covers calls through the raw Function1 type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object t) {
        // Kinds 1, 3, 11 and 25 reject a null t before invoking. Every other kind forwards t as it
        // is, null included.
        switch (kind) {
            case 0: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                // Kind 0 does not check t, so a null argument reaches the callback.
                callback.invoke(t);
                break;
            }
            case 1: {
                final Function1 callback = this.callback;
                Object p0 = t;
                // The callback is checked before the argument, so when both are null the callback
                // is the one reported.
                Intrinsics.checkNotNullParameter(callback, "$success");
                // A null t throws here, and the callback is never invoked.
                Intrinsics.checkNotNullExpressionValue(p0, "");
                callback.invoke(p0);
                break;
            }
            case 2: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 3: {
                final Function1 callback = this.callback;
                Object p0 = t;
                Intrinsics.checkNotNullParameter(callback, "$success");
                Intrinsics.checkNotNullExpressionValue(p0, "");
                // Kind 3 requires t to be a List, and any other type throws ClassCastException at
                // the cast. The callback receives what ListUtils.convert returns, not t itself.
                callback.invoke(ListUtils.convert((List)p0));
                break;
            }
            case 4: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 5: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 6: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 7: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 8: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 9: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 10: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 11: {
                final Function1 callback = this.callback;
                Object p0 = t;
                // Kind 11 applies the same two null checks as kind 1 before handing t over.
                Intrinsics.checkNotNullParameter(callback, "$onComplete");
                Intrinsics.checkNotNullExpressionValue(p0, "");
                callback.invoke(p0);
                break;
            }
            case 12: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 13: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 14: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 15: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 16: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 17: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 18: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 19: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 20: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 21: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 22: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 23: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 24: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 25: {
                final Function1 callback = this.callback;
                Object p0 = t;
                // Kind 25 likewise refuses a null t before invoking, even though its apply_2
                // branch casts the result to Unit.
                Intrinsics.checkNotNullParameter(callback, "$onSuccess");
                Intrinsics.checkNotNullExpressionValue(p0, "");
                callback.invoke(p0);
                break;
            }
            case 26: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 27: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            case 28: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
            // Covers 29 and every out-of-range kind, forwarding t unchanged like most explicit
            // cases.
            default: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "");
                callback.invoke(t);
                break;
            }
        }
    }
}

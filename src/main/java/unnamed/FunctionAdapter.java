/*
 * Wraps a Kotlin Function1 so it can be handed to code expecting a Consumer3 or Consumer2, with an
 * int kind fixed at construction. accept passes its argument to the function and drops whatever
 * comes back, while apply returns the function's result after casting it to a type picked by kind.
 * Kind 6 is the only kind where accept changes its input, running a List through ListUtils.convert
 * first. Every branch of both methods checks the stored function for null before calling it, so a
 * null function fails on first use, not when the adapter is built.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared adapter for many call sites; kind selects the branch and the cast applied to the result.
public final class FunctionAdapter implements Consumer3, Consumer2 {
    /**
     * Picks the branch in both accept and apply; 0 to 28 have their own cases and any other value,
     * negatives included, takes default.
     */
    public final int kind;

    /**
     * Called with exactly one argument per accept or apply; its return value is discarded in
     * accept and cast in apply.
     */
    public final Function1 function;

    /**
     * Stores both arguments as given: kind is not range-checked and a null function is only caught
     * when accept or apply first runs.
     */
    public FunctionAdapter(int n, Function1 function1) {
        this.kind = n;
        this.function = function1;
    }

    /**
     * Ignores the function's return value, so the kind-specific casts in apply have no effect
     * here; for every kind but 6, obj reaches the function unchanged.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter fails with a message naming $tmp0 if function is null, so
                // invoke never runs on a null function; the same guard opens every branch.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                // Kind 6 requires obj to be a List or null: any other type throws
                // ClassCastException at this cast, and a null passes the cast but fails the check
                // on it below.
                List list = (List) obj;
                // This guard names $success instead of $tmp0, so a null-function failure from kind
                // 6 can be told apart from the others by its message.
                Intrinsics.checkNotNullParameter(this.function, "$success");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The function receives whatever ListUtils.convert returns for the list, never the
                // list itself.
                this.function.invoke(ListUtils.convert(list));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            // Reached for kind 29 and above or any negative kind, and passes obj through like
            // cases 0 to 5 and 7 to 28.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * The casts convert nothing: they only make a result of the wrong type fail here with
     * ClassCastException rather than later in the caller, and a null result passes every cast and
     * is returned as null.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // For kind 0 the function must return a ContentPair or null.
                return (ContentPair) this.function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ConfigWithMeta) this.function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kind 2 is one of eleven kinds (2, 6, 11, 13, 14, 16, 17, 18, 26, 27, 28) that
                // cast to the raw List type, so element types are not checked here.
                return (List) this.function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (PaginatedResult) this.function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ChatSession) this.function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kinds 5 and 9 share the EntityMapper cast.
                return (EntityMapper) this.function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Unlike accept, apply gives kind 6 the raw obj without ListUtils.convert; only
                // the result has to be a List.
                return (List) this.function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // An Integer cast means a function returning Long or another Number type fails
                // here, even if the value would fit.
                return (Integer) this.function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ChatEvent2) this.function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (EntityMapper) this.function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SettingsPair) this.function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (IntHolder) this.function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (AstrologerOfferDetails) this.function.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kinds 19 to 21, 24, 25 and default all expect Unit, the value Kotlin functions
                // with no meaningful result return.
                return (Unit) this.function.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Unit) this.function.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Unit) this.function.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kinds 22 and 23 both expect a FeedResult.
                return (FeedResult) this.function.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (FeedResult) this.function.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Unit) this.function.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Unit) this.function.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            // Any kind outside 0 to 28 lands here, so its function must return Unit or null.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Unit) this.function.invoke(obj);
        }
    }
}

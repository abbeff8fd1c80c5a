/*
 * Adapts one Kotlin Function1 to both Consumer3 and Function4, with an index fixed at construction
 * choosing how an argument is passed on. accept calls the function for its effect and drops the
 * result, while apply returns whatever the function returns. In accept, indexes 11 and 15 first
 * turn a List argument into another form with ListUtils.fromList; every other index, including any
 * value outside 0 to 28, passes the argument through unchanged. In apply, every index behaves the
 * same.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer3, Function4 {

    /**
     * The single function every case of both methods invokes, exactly once per call.
     */
    public final Function1 function;
    /**
     * Set once from the constructor; it selects a switch case on each call, and its value is never
     * checked against a range.
     */
    public final int index;

    public ConsumerAdapter(int indexFromManyEnums, Function1 function) {
        this.index = indexFromManyEnums;
        this.function = function;
    }

    /**
     * Runs the function for its side effect; the Object that invoke returns is ignored here,
     * unlike in apply.
     */
    @Override
    public void accept(Object argument) {
        // Each case calls the same function once, so only cases 11 and 15 behave differently from
        // the rest. For index 3 and an argument "a", function receives "a"; for index 11 and a
        // List, it receives ListUtils.fromList of that list.
        switch (index) {
            case 0:
                function.invoke(argument);
                break;
            case 1:
                function.invoke(argument);
                break;
            case 2:
                function.invoke(argument);
                break;
            case 3:
                function.invoke(argument);
                break;
            case 4:
                function.invoke(argument);
                break;
            case 5:
                function.invoke(argument);
                break;
            case 6:
                function.invoke(argument);
                break;
            case 7:
                function.invoke(argument);
                break;
            case 8:
                function.invoke(argument);
                break;
            case 9:
                function.invoke(argument);
                break;
            case 10:
                function.invoke(argument);
                break;
            // The argument must be a List here; any other type throws ClassCastException before
            // the function runs.
            case 11: {
                List list = (List) argument;
                function.invoke(ListUtils.fromList(list));
                break;
            }
            case 12:
                function.invoke(argument);
                break;
            case 13:
                function.invoke(argument);
                break;
            case 14:
                function.invoke(argument);
                break;
            // Same List conversion as case 11; this is the only other index in accept that does
            // not pass the argument through as is.
            case 15: {
                List list = (List) argument;
                function.invoke(ListUtils.fromList(list));
                break;
            }
            case 16:
                function.invoke(argument);
                break;
            case 17:
                function.invoke(argument);
                break;
            case 18:
                function.invoke(argument);
                break;
            case 19:
                function.invoke(argument);
                break;
            case 20:
                function.invoke(argument);
                break;
            case 21:
                function.invoke(argument);
                break;
            case 22:
                function.invoke(argument);
                break;
            case 23:
                function.invoke(argument);
                break;
            case 24:
                function.invoke(argument);
                break;
            case 25:
                function.invoke(argument);
                break;
            case 26:
                function.invoke(argument);
                break;
            case 27:
                function.invoke(argument);
                break;
            case 28:
                function.invoke(argument);
                break;
            // Indexes outside 0 to 28, including negatives, land here and pass the argument
            // through unchanged.
            default:
                function.invoke(argument);
        }
    }

    /**
     * Returns the function's result directly; unlike accept, no index converts the argument first,
     * so for index 11 a List arrives unchanged.
     */
    @Override
    public Object apply(Object argument) {
        Object result;
        // Every branch, the default included, does the same invoke, so the result never depends on
        // index.
        switch (index) {
            case 0:
                result = function.invoke(argument);
                break;
            case 1:
                result = function.invoke(argument);
                break;
            case 2:
                result = function.invoke(argument);
                break;
            case 3:
                result = function.invoke(argument);
                break;
            case 4:
                result = function.invoke(argument);
                break;
            case 5:
                result = function.invoke(argument);
                break;
            case 6:
                result = function.invoke(argument);
                break;
            case 7:
                result = function.invoke(argument);
                break;
            case 8:
                result = function.invoke(argument);
                break;
            case 9:
                result = function.invoke(argument);
                break;
            case 10:
                result = function.invoke(argument);
                break;
            case 11:
                result = function.invoke(argument);
                break;
            case 12:
                result = function.invoke(argument);
                break;
            case 13:
                result = function.invoke(argument);
                break;
            case 14:
                result = function.invoke(argument);
                break;
            case 15:
                result = function.invoke(argument);
                break;
            case 16:
                result = function.invoke(argument);
                break;
            case 17:
                result = function.invoke(argument);
                break;
            case 18:
                result = function.invoke(argument);
                break;
            case 19:
                result = function.invoke(argument);
                break;
            case 20:
                result = function.invoke(argument);
                break;
            case 21:
                result = function.invoke(argument);
                break;
            case 22:
                result = function.invoke(argument);
                break;
            case 23:
                result = function.invoke(argument);
                break;
            case 24:
                result = function.invoke(argument);
                break;
            case 25:
                result = function.invoke(argument);
                break;
            case 26:
                result = function.invoke(argument);
                break;
            case 27:
                result = function.invoke(argument);
                break;
            case 28:
                result = function.invoke(argument);
                break;
            default:
                result = function.invoke(argument);
        }
        return result;
    }
}

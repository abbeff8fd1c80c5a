/*
 * Appends an arbitrary value to an Appendable, choosing how to turn it into text from the value's
 * runtime type.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AppendableUtils {
    public static final <T> void appendElement(Appendable appendable, T obj, Function1<? super T, ? extends CharSequence> function1)
            throws IOException {
        Intrinsics.checkNotNull(appendable, "<this>");
        // A supplied transform takes priority over every type check, so it decides the text even
        // for strings and characters.
        if (function1 != null) {
            CharSequence charSequence = function1.invoke(obj);
            appendable.append(charSequence);
        } else if (obj == null ? true : obj instanceof CharSequence) {
            CharSequence charSequence2 = (CharSequence) obj;
            appendable.append(charSequence2);
        } else if (obj instanceof Character) {
            char charValue = ((Character) obj).charValue();
            appendable.append(charValue);
        } else {
            // Any other type falls back to String.valueOf, which is its toString result.
            String obj2 = String.valueOf(obj);
            appendable.append(obj2);
        }
    }
}

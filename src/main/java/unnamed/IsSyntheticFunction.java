/*
 * Function reference object for Member.isSynthetic that reports its name, owner and JVM signature;
 * invoke returns whether the given Member is synthetic.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IsSyntheticFunction extends FunctionReferenceBase implements Function1 {
    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction();

    public IsSyntheticFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ClassReferences.of(Member.class);
    }

    @Override
    public final String getSignature() {
        // The JVM descriptor means no parameters and a boolean result.
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object o) {
        Member p0 = (Member) o;
        // A non-Member argument fails the cast above, and a null argument fails here.
        Intrinsics.checkNotNull(p0, "p0");
        return Boolean.valueOf(p0.isSynthetic());
    }
}

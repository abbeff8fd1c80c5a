/*
 * Returns one of two objects from a wrapped provider, and kind decides which type the value is
 * cast to and checked as.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class KindProvider implements ml3 {
    public final int kind;
    public final ModuleDependency module;
    public final ContextProvider provider;

    public KindProvider(final ModuleDependency module, final ContextProvider provider, final int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 yields an Interactor. Every other value, negatives included, yields a
        // QuizPageContract, and a mismatched provider value throws ClassCastException.
        switch (kind) {
            case 0: {
                final Interactor interactor = (Interactor)this.provider.get();
                // getClass() throws NullPointerException when module is null, so a missing module
                // fails here before any value is returned.
                this.module.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
            default: {
                final QuizPageContract presenter = (QuizPageContract)this.provider.get();
                this.module.getClass();
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                return presenter;
            }
        }
    }
}

/*
 * Supplies one dependency from a wrapped ContextProvider, with type choosing whether the value is
 * cast as AstrologerListPresenter (0), Router (1) or CategoryPresenter (any other value). Each
 * get() asks the provider for a value, checks it is non-null with the Kotlin intrinsic and returns
 * it unchanged; the scope only takes part through its kind or a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedProvider implements ml3 {
    public final int type;
    public final ModuleDependency scope;
    public final ContextProvider provider;

    public ScopedProvider(ModuleDependency moduleDependency, ContextProvider contextProvider, int i) {
        this.type = i;
        this.scope = moduleDependency;
        this.provider = contextProvider;
    }

    @Override
    public final Object get() {
        int i = this.type;
        ModuleDependency moduleDependency = this.scope;
        ContextProvider contextProvider = this.provider;
        // A value of the wrong class fails the cast with ClassCastException before any null check
        // runs.
        switch (i) {
            case 0:
                AstrologerListPresenter astrologerListPresenter = (AstrologerListPresenter) contextProvider.get();
                // Both branches run the same check, so the outcome is the same for every scope
                // kind; a null value throws naming "manager".
                switch (moduleDependency.kind) {
                    case 14:
                        Intrinsics.checkNotNullParameter(astrologerListPresenter, "manager");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(astrologerListPresenter, "manager");
                        break;
                }
                return astrologerListPresenter;
            case 1:
                Router router = (Router) contextProvider.get();
                switch (moduleDependency.kind) {
                    case 14:
                        Intrinsics.checkNotNullParameter(router, "router");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(router, "router");
                        break;
                }
                return router;
            default:
                CategoryPresenter categoryPresenter = (CategoryPresenter) contextProvider.get();
                // Throws NullPointerException when no scope was supplied.
                moduleDependency.getClass();
                Intrinsics.checkNotNullParameter(categoryPresenter, "presenter");
                return categoryPresenter;
        }
    }
}

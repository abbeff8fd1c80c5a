/*
 * Supplies one dependency per instance, chosen by the variant number fixed at construction. Each
 * call to get reads one value from the wrapped provider, casts it to the type that variant expects
 * and null-checks it under a parameter name. It then either returns that value as is or wraps it
 * in a new navigator, router, presenter or chat provider. The module field is touched only by a
 * getClass call in each branch.
 */
package unnamed;

import genesis.nebula.infrastructure.syncdata.provider.nebulatalk.SyncDataNebulatalkChatProvider;
import genesis.nebula.module.activity.MainActivity;

public final class ActivityProviderFactory implements Provider2 {
    /**
     * Source of the value each variant uses: a MainActivity for variants 0 to 3 and 5 to 7, a
     * MainActivityPresenter for 4, and a NebulatalkDirectUseCase for any other number; a value of
     * another type makes the cast throw ClassCastException.
     */
    public final Provider contextProvider;
    public final int variant;
    public final DBUtil module;

    public ActivityProviderFactory(DBUtil dBUtil, Provider provider, int i) {
        this.variant = i;
        this.module = dBUtil;
        this.contextProvider = provider;
    }

    /**
     * The wrapping variants build a new object on every call, so two calls give two distinct
     * wrappers around whatever the provider returns.
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.contextProvider.get();
                // getClass throws NullPointerException when module is null, so each branch stops
                // on a missing module before building anything.
                this.module.getClass();
                NullChecks.checkParameter(mainActivity, "activity");
                return mainActivity;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(mainActivity2, "activity");
                return new ScreenFragmentHolder(mainActivity2);
            case 2:
                MainActivity mainActivity3 = (MainActivity) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(mainActivity3, "activity");
                return new PopupNavigator4(mainActivity3);
            case 3:
                MainActivity mainActivity4 = (MainActivity) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(mainActivity4, "activity");
                return new ActivityRouter(mainActivity4);
            case 4:
                // Variants 0 and 4 return the provided object itself rather than wrapping it.
                MainActivityPresenter mainActivityPresenter = (MainActivityPresenter) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(mainActivityPresenter, "presenter");
                return mainActivityPresenter;
            case 5:
                MainActivity mainActivity5 = (MainActivity) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(mainActivity5, "activity");
                return new DeepLinkScreenRouter(mainActivity5);
            case 6:
                MainActivity mainActivity6 = (MainActivity) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(mainActivity6, "activity");
                return new FragmentNavigator15(mainActivity6);
            case 7:
                MainActivity mainActivity7 = (MainActivity) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(mainActivity7, "context");
                return new VideoPreviewPresenter(mainActivity7);
            // Every variant outside 0 to 7, negative numbers included, lands here.
            default:
                NebulatalkDirectUseCase nebulatalkDirectUseCase = (NebulatalkDirectUseCase) this.contextProvider.get();
                this.module.getClass();
                NullChecks.checkParameter(nebulatalkDirectUseCase, "nebulatalkDirectUseCase");
                return new SyncDataNebulatalkChatProvider(nebulatalkDirectUseCase);
        }
    }
}

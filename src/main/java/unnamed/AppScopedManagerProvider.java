package unnamed;

public final class AppScopedManagerProvider implements g48<Object> {
    public final AppComponent module;

    @Override
    public Object get() {
        AppComponent appComponent = this.module;
        return new AppScopedManager(appComponent.appComponent, appComponent.self);
    }

    public AppScopedManagerProvider(AppComponent appComponent) {
        this.module = appComponent;
    }
}

package unnamed;

public final class SharedDependencyProvider implements g48<Object> {
    public final AppComponent dependencies;

    public SharedDependencyProvider(AppComponent appComponent) {
        this.dependencies = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.dependencies;
        return new SharedDependency(appComponent.appComponent, appComponent.self);
    }
}

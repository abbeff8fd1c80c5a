/*
 * On a config-change event, writes the parent provider's app id into its config options, nests
 * those options under an "options" key in a new object, and sends that object with the event.
 */
package unnamed;

public final class AppIdRequestHandler implements ConfigListener {

    public final AppConfigProvider parent;

    public AppIdRequestHandler(AppConfigProvider parent) {
        this.parent = parent;
    }

    @Override
    public final void onConfigChanged(EventData event) {
        AppConfig appConfig = this.parent.appConfig;
        JsonObjectWrapper conf = appConfig.options;
        AppHelpers.putString2(conf, "app_id", appConfig.appId);
        JsonObjectWrapper options = new JsonObjectWrapper();
        AppHelpers.putObject2(options, "options", conf);
        event.addOptions(options).send();
    }
}

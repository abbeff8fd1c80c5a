/*
 * Runnable that gets the shared SDK controller and waits on its ready signal with a timeout of
 * 15000. It then wraps the source options under the key options and sends them as an
 * Options.set_options event. The event is sent whether or not the wait completed.
 */
package unnamed;

public final class OptionsSetTask implements Runnable {
    public final AppOptions source;

    public OptionsSetTask(AppOptions source) {
        this.source = source;
    }

    @Override
    public final void run() {
        SdkController optionsFromHandler = SdkHelper.getOrCreateCache();
        optionsFromHandler.readySignal.await(15000L);
        boolean ready = optionsFromHandler.readySignal.done;
        JsonObjectWrapper optionsObj = new JsonObjectWrapper();
        AppHelpers.putObject2(optionsObj, "options", source.options);
        new EventData(1, optionsObj, "Options.set_options").send();
    }
}

/*
 * Serves as one factory type for many dependencies: the integer given at construction fixes which
 * branch get() takes, so a given instance always produces the same kind of object. Each call to
 * get() either constructs a result directly or delegates to a static method that resolves its own
 * inputs from the supplied DiConstructor.
 */
package unnamed;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.flow.SdkSchedulers;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.remoteconfig.GenericRemoteConfigResourceCache;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core_light.BuildConfig;

/** Creates the dependency selected by {@link #type}. */
public final class DiFactory implements ClassFactory {
    /**
     * Read on every get() call; it is final, so an instance never switches to another branch after
     * construction.
     */
    public final int type;

    public DiFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Cases 1 and 3 construct a fresh object with no lookup, case 2 first pulls a logger from
        // the container, and cases 4 to 28 hand the container to static helper methods.
        switch (type) {
            case 0:
                {
                    // Looks up the cached remote config from the container and takes its URL; a
                    // null URL makes the next line fall back to the build-time constant instead.
                    String somaUrl = diConstructor.get(GenericRemoteConfigResourceCache.class).getConfig().getSomaUrl();
                    return somaUrl == null ? BuildConfig.SOMA_API_URL : somaUrl;
                }
            case 1:
                return new SdkConfigHintBuilder();
            case 2:
                return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(diConstructor));
            case 3:
                return new SdkSchedulers();
            case 4:
                return DiBrowserLayer.d(diConstructor);
            case 5:
                return DiBrowserLayer.g(diConstructor);
            case 6:
                return DiBrowserLayer.a(diConstructor);
            case 7:
                return DiDataCollectorLayer.k(diConstructor);
            case 8:
                return DiDataCollectorLayer.g(diConstructor);
            case 9:
                return DiDataCollectorLayer.a(diConstructor);
            case 10:
                return DiDataCollectorLayer.i(diConstructor);
            case 11:
                return DiDataCollectorLayer.c(diConstructor);
            case 12:
                return DiDns.d(diConstructor);
            case 13:
                return DiDns.c(diConstructor);
            case 14:
                return CoreLightModuleInterface.c(diConstructor);
            case 15:
                return CoreLightModuleInterface.k(diConstructor);
            case 16:
                return CoreLightModuleInterface.e(diConstructor);
            case 17:
                return CoreLightModuleInterface.a(diConstructor);
            case 18:
                return CoreLightModuleInterface.B(diConstructor);
            case 19:
                return CoreLightModuleInterface.b(diConstructor);
            case 20:
                return CoreLightModuleInterface.I(diConstructor);
            case 21:
                return CoreLightModuleInterface.g(diConstructor);
            case 22:
                return CoreLightModuleInterface.t(diConstructor);
            case 23:
                return CoreLightModuleInterface.s(diConstructor);
            case 24:
                return CoreLightModuleInterface.m(diConstructor);
            case 25:
                return CoreLightModuleInterface.G(diConstructor);
            case 26:
                return CoreLightModuleInterface.d(diConstructor);
            case 27:
                return CoreLightModuleInterface.o(diConstructor);
            case 28:
                return CoreLightModuleInterface.E(diConstructor);
            // Reached for type 29 and for every other value outside 0 to 28, negative numbers
            // included, so any selector without its own case still returns an object here.
            default:
                return CoreLightModuleInterface.x(diConstructor);
        }
    }
}

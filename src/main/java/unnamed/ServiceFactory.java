/*
 * Serves as one ClassFactory for many dependency-injection bindings: the index chosen at
 * construction picks which static provider builds the object each time get is called, and the
 * DiConstructor is passed through unchanged.
 */
package unnamed;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.remoteconfig.DiRemoteConfig;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ub.config.DiUbConfiguration;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;

public final class ServiceFactory implements ClassFactory {
    /**
     * Fixed at construction; 0 to 18 each map to one provider, and every other value, negative
     * ones included, uses the default.
     */
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Indices are grouped by provider class: 0 to 1 location, 2 to 5 MVVM, 6 to 7 viewability,
        // 8 remote config, 9 to 15 UB, 16 to 17 violation reporter, 18 web view.
        switch (this.index) {
            case 0:
                return DiLocationAware.c(diConstructor);
            case 1:
                return DiLocationAware.e(diConstructor);
            case 2:
                return MvvmCommonInterface.d(diConstructor);
            case 3:
                return MvvmCommonInterface.e(diConstructor);
            case 4:
                return MvvmCommonInterface.h(diConstructor);
            case 5:
                return MvvmCommonInterface.c(diConstructor);
            case 6:
                return OMViewabilityPlugin.b(diConstructor);
            case 7:
                return OMViewabilityPlugin.f(diConstructor);
            case 8:
                return DiRemoteConfig.b(diConstructor);
            case 9:
                return UbCommonInterface.h(diConstructor);
            case 10:
                return UbCommonInterface.d(diConstructor);
            case 11:
                return UbCommonInterface.c(diConstructor);
            case 12:
                return DiUbConfiguration.g(diConstructor);
            case 13:
                return DiUbConfiguration.b(diConstructor);
            case 14:
                return DiUbConfiguration.k(diConstructor);
            case 15:
                return DiUbConfiguration.e(diConstructor);
            case 16:
                return DiAdQualityViolationReporterLayer.a(diConstructor);
            case 17:
                return DiAdQualityViolationReporterLayer.d(diConstructor);
            case 18:
                return DiWebViewLayer.c(diConstructor);
            // Reached by 19 and by any value outside 0 to 18; for example, an index of 25 also
            // builds the IahbModuleInterface object.
            default:
                return IahbModuleInterface.a(diConstructor);
        }
    }
}

/*
 * One ClassFactory class whose instances each carry a factoryId. get switches on that id to
 * produce one Smaato core dependency from the given DiConstructor. Ids 0 and 2 construct objects
 * directly, and id 1 also resolves its inputs from the container. Ids 3 to 28 delegate to static
 * methods of the browser, data collector, DNS and core module classes. Any other id falls back to
 * DiLocationAware.
 */
package unnamed;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;

public final class SdkClassFactory implements ClassFactory {
    /**
     * Fixed for each instance. Ids 0 to 28 pick a case, and any other value, negative or above 28,
     * reaches the fallback.
     */
    public final int factoryId;

    public SdkClassFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
            // The switch needs no breaks because every case returns; only an unmatched id leaves
            // it.
            switch (factoryId) {
                case 0:
                    return new SdkConfiguration();
                case 1:
                    // Resolves the Application and a logger from the same DiConstructor before
                    // building AppMetaData.
                    return new AppMetaData(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
                case 2:
                    return new HeaderUtils();
                case 3:
                    // Ids 3 to 5 delegate to DiBrowserLayer, 6 to 10 to DiDataCollectorLayer and
                    // 11 to DiDns, each passing the container unchanged.
                    return DiBrowserLayer.c(diConstructor);
                case 4:
                    return DiBrowserLayer.f(diConstructor);
                case 5:
                    return DiBrowserLayer.b(diConstructor);
                case 6:
                    return DiDataCollectorLayer.b(diConstructor);
                case 7:
                    return DiDataCollectorLayer.e(diConstructor);
                case 8:
                    return DiDataCollectorLayer.d(diConstructor);
                case 9:
                    return DiDataCollectorLayer.j(diConstructor);
                case 10:
                    return DiDataCollectorLayer.f(diConstructor);
                case 11:
                    return DiDns.e(diConstructor);
                case 12:
                    // Ids 12 to 28 all delegate to CoreLightModuleInterface. The method chosen for
                    // each id follows no pattern, so look it up here rather than inferring it from
                    // neighbouring ids.
                    return CoreLightModuleInterface.r(diConstructor);
                case 13:
                    return CoreLightModuleInterface.j(diConstructor);
                case 14:
                    return CoreLightModuleInterface.p(diConstructor);
                case 15:
                    return CoreLightModuleInterface.H(diConstructor);
                case 16:
                    return CoreLightModuleInterface.C(diConstructor);
                case 17:
                    return CoreLightModuleInterface.F(diConstructor);
                case 18:
                    return CoreLightModuleInterface.J(diConstructor);
                case 19:
                    return CoreLightModuleInterface.D(diConstructor);
                case 20:
                    return CoreLightModuleInterface.w(diConstructor);
                case 21:
                    return CoreLightModuleInterface.z(diConstructor);
                case 22:
                    return CoreLightModuleInterface.l(diConstructor);
                case 23:
                    return CoreLightModuleInterface.f(diConstructor);
                case 24:
                    return CoreLightModuleInterface.y(diConstructor);
                case 25:
                    return CoreLightModuleInterface.u(diConstructor);
                case 26:
                    return CoreLightModuleInterface.q(diConstructor);
                case 27:
                    return CoreLightModuleInterface.i(diConstructor);
                case 28:
                    return CoreLightModuleInterface.v(diConstructor);
            }
            // Any id outside 0 to 28, for example 29 or -1, builds through DiLocationAware.b.
            return DiLocationAware.b(diConstructor);
    }
}

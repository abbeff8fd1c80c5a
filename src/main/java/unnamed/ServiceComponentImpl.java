/*
 * The component is made through its Builder, which must be given the service before build. It then
 * keeps only the application's component and fills each audio call service's two repositories from
 * that component's providers.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import genesis.nebula.module.astrologer.chat.audiocall.service.TwilioAudioCallService;
import genesis.nebula.module.astrologer.chat.audiocall.service.TwilioAudioCallService_GeneratedInjector;

/**
 * A service's component, written by hand in the form Dagger generates: it injects the app's
 * services from the singletons of the application's component.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent,
        TwilioAudioCallService_GeneratedInjector {
    /**
     * Every injection reads from this; the component keeps no other state.
     */
    final AppComponentImpl singletonComponent;

    ServiceComponentImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    // The audio call's service
    @Override
    public void injectTwilioAudioCallService(TwilioAudioCallService instance) {
        // Both fields are fetched from the application component's providers at each injection,
        // not cached here.
        instance.audioRepository = singletonComponent.audioRepositoryProvider.get();
        instance.voiceRepository = singletonComponent.voiceRepositoryProvider.get();
    }

    static final class Builder implements ServiceComponentBuilder {
        private final AppComponentImpl singletonComponent;
        private Service service;

        Builder(AppComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder service(Service service) {
            // A null service fails here at once rather than later at build.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // This throws if service was never set; the service itself is not kept, since
            // injection needs only the singletons.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent);
        }
    }
}

package genesis.nebula.module.astrologer.chat.audiocall.service;

/** The service component's injector of TwilioAudioCallService, in Hilt's generated form. */
public interface TwilioAudioCallService_GeneratedInjector {
    void injectTwilioAudioCallService(TwilioAudioCallService service);
}

/*
 * Builds one of thirty kinds of data-layer objects, picking the kind by the id fixed at
 * construction and filling that object's single dependency from the one shared provider. Ids 0 to
 * 5 give disk objects, 6 to 16 give wrappers over SharedPreferences, 17 to 28 give remote sources
 * over ApiService, and any other id gives the compatibility deserializer. Nothing is cached, so
 * each get call asks the provider once and returns a new object. Some branches consume types that
 * other ids of this same factory produce, so those objects form a chain.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import genesis.nebula.data.source.disk.ZodiacSignDisk;
import genesis.nebula.data.source.preferences.BalancePreferences;
import genesis.nebula.data.source.preferences.DeepMonetizationPreferences;
import genesis.nebula.data.source.preferences.NebulatalkPreferences;
import genesis.nebula.data.source.preferences.PremiumPreferences;
import genesis.nebula.data.source.preferences.TarotPreferences;
import genesis.nebula.data.source.preferences.UserPreferences;
import genesis.nebula.data.source.remote.api.deserializer.CompatibilityDeserializer;

public final class DependencyFactory3 implements Provider {

    /**
     * Chooses the branch in get. It must agree with what the provider returns, because each branch
     * casts that value to its own type.
     */
    public final int id;

    /**
     * Queried exactly once per get call, after the new object has been created.
     */
    public final ContextProvider provider;

    /**
     * Stores the provider and the id unchanged. Neither is checked, so a null provider only fails
     * when get runs.
     */
    public DependencyFactory3(ContextProvider contextProvider, int i) {
        this.id = i;
        this.provider = contextProvider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        ContextProvider contextProvider = this.provider;
        // Each branch constructs the object first and assigns its field afterwards, so the object
        // is returned already filled. A provider of the wrong type throws ClassCastException
        // before anything is returned.
        switch (i) {
            case 0:
                AppDisk appDisk = new AppDisk();
                // Id 0 needs the provider to yield an AppPreferences, the same type that id 6
                // produces.
                appDisk.preferences = (AppPreferences) contextProvider.get();
                return appDisk;
            case 1:
                AstrologerDisk astrologerDisk = new AstrologerDisk();
                // Id 1 wires a disk object to a remote source of the type that id 17 produces, not
                // to preferences.
                astrologerDisk.remoteSource = (AstrologerRemoteSource) contextProvider.get();
                return astrologerDisk;
            case 2:
                ChatDisk chatDisk = new ChatDisk();
                // Id 2 expects a ChatCache from the provider.
                chatDisk.cache = (ChatCache) contextProvider.get();
                return chatDisk;
            case 3:
                RatingDisk ratingDisk = new RatingDisk();
                // Id 3 takes the RatingPreferences type that id 14 produces.
                ratingDisk.preferences = (RatingPreferences) contextProvider.get();
                return ratingDisk;
            case 4:
                TarotDisk tarotDisk = new TarotDisk();
                // Id 4 takes the TarotPreferences type that id 15 produces.
                tarotDisk.preferences = (TarotPreferences) contextProvider.get();
                return tarotDisk;
            case 5:
                ZodiacSignDisk zodiacSignDisk = new ZodiacSignDisk();
                // Id 5 is the only disk branch that takes a Context instead of another data-layer
                // object.
                zodiacSignDisk.context = (Context) contextProvider.get();
                return zodiacSignDisk;
            case 6:
                // Ids 6 to 16 share one shape: the provider must yield SharedPreferences, and that
                // reference is stored in the new wrapper.
                AppPreferences appPreferences = new AppPreferences();
                appPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return appPreferences;
            case 7:
                BalancePreferences balancePreferences = new BalancePreferences();
                balancePreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return balancePreferences;
            case 8:
                ChatPreferences chatPreferences = new ChatPreferences();
                chatPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return chatPreferences;
            case 9:
                DeepMonetizationPreferences deepMonetizationPreferences = new DeepMonetizationPreferences();
                deepMonetizationPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return deepMonetizationPreferences;
            case 10:
                NebulatalkPreferences nebulatalkPreferences = new NebulatalkPreferences();
                nebulatalkPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return nebulatalkPreferences;
            case 11:
                OnboardingPreferences onboardingPreferences = new OnboardingPreferences();
                onboardingPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return onboardingPreferences;
            case 12:
                PremiumPreferences premiumPreferences = new PremiumPreferences();
                premiumPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return premiumPreferences;
            case 13:
                QuizPreferences quizPreferences = new QuizPreferences();
                quizPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return quizPreferences;
            case 14:
                RatingPreferences ratingPreferences = new RatingPreferences();
                ratingPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return ratingPreferences;
            case 15:
                TarotPreferences tarotPreferences = new TarotPreferences();
                tarotPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return tarotPreferences;
            case 16:
                UserPreferences userPreferences = new UserPreferences();
                // Id 16 is the last of the eleven preference branches, which differ only in the
                // wrapper type.
                userPreferences.sharedPreferences = (SharedPreferences) contextProvider.get();
                return userPreferences;
            case 17:
                // Ids 17 to 28 share one shape built on an ApiService. One factory instance serves
                // a single id, so each remote source needs its own factory.
                AstrologerRemoteSource astrologerRemoteSource = new AstrologerRemoteSource();
                astrologerRemoteSource.api = (ApiService) contextProvider.get();
                return astrologerRemoteSource;
            case 18:
                ChatRemoteSource chatRemoteSource = new ChatRemoteSource();
                chatRemoteSource.api = (ApiService) contextProvider.get();
                return chatRemoteSource;
            case 19:
                CompatibilityRemoteSource compatibilityRemoteSource = new CompatibilityRemoteSource();
                compatibilityRemoteSource.api = (ApiService) contextProvider.get();
                return compatibilityRemoteSource;
            case 20:
                FeedRemoteSource feedRemoteSource = new FeedRemoteSource();
                feedRemoteSource.api = (ApiService) contextProvider.get();
                return feedRemoteSource;
            case 21:
                HoroscopeRemoteSource horoscopeRemoteSource = new HoroscopeRemoteSource();
                horoscopeRemoteSource.api = (ApiService) contextProvider.get();
                return horoscopeRemoteSource;
            case 22:
                LiveRemoteSource liveRemoteSource = new LiveRemoteSource();
                liveRemoteSource.api = (ApiService) contextProvider.get();
                return liveRemoteSource;
            case 23:
                MessageRemoteSource messageRemoteSource = new MessageRemoteSource();
                messageRemoteSource.api = (ApiService) contextProvider.get();
                return messageRemoteSource;
            case 24:
                NebulatalkRemoteSource nebulatalkRemoteSource = new NebulatalkRemoteSource();
                nebulatalkRemoteSource.api = (ApiService) contextProvider.get();
                return nebulatalkRemoteSource;
            case 25:
                PaymentRemoteSource paymentRemoteSource = new PaymentRemoteSource();
                paymentRemoteSource.api = (ApiService) contextProvider.get();
                return paymentRemoteSource;
            case 26:
                PremiumRemoteSource premiumRemoteSource = new PremiumRemoteSource();
                premiumRemoteSource.api = (ApiService) contextProvider.get();
                return premiumRemoteSource;
            case 27:
                TarotRemoteSource tarotRemoteSource = new TarotRemoteSource();
                tarotRemoteSource.api = (ApiService) contextProvider.get();
                return tarotRemoteSource;
            case 28:
                UserRemoteSource userRemoteSource = new UserRemoteSource();
                userRemoteSource.api = (ApiService) contextProvider.get();
                return userRemoteSource;
            // Reached for every id without its own case, including negatives and values above 28.
            // The provider must then yield a CompatibilityMapper.
            default:
                CompatibilityDeserializer compatibilityDeserializer = new CompatibilityDeserializer();
                compatibilityDeserializer.mapper = (CompatibilityMapper) contextProvider.get();
                return compatibilityDeserializer;
        }
    }
}

package unnamed;

import android.content.SharedPreferences;

import genesis.nebula.data.entity.balance.BalanceEntity;
import genesis.nebula.data.source.preferences.BalancePreferences;
import genesis.nebula.data.source.preferences.NebulatalkPreferences;

/**
 * Kind 0 reacts only to "balanceKey", and any other kind only to "nebulatalkLanguageKey". Changes
 * to other keys are ignored.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final ValueEmitter subscriber;
    public final Object owner;

    public PreferenceChangeListener(ObservableFlow.Emitter emitter, Object obj, int i) {
        this.kind = i;
        this.subscriber = emitter;
        this.owner = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = this.kind;
        ValueEmitter valueEmitter = this.subscriber;
        Object obj = this.owner;
        switch (i) {
            case 0:
                BalancePreferences balancePreferences = (BalancePreferences) obj;
                if ("balanceKey".equals(str)) {
                    ObservableFlow.Emitter emitter = (ObservableFlow.Emitter) valueEmitter;
                    BalanceEntity balance;
                    // Nothing goes to a disposed emitter, and a null balance is not emitted.
                    if (!emitter.isDisposed() && (balance = balancePreferences.getBalance()) != null) {
                        emitter.onNext(balance);
                        return;
                    }
                    return;
                }
                return;
            default:
                NebulatalkPreferences nebulatalkPreferences = (NebulatalkPreferences) obj;
                if ("nebulatalkLanguageKey".equals(str)) {
                    ObservableFlow.Emitter languageEmitter = (ObservableFlow.Emitter) valueEmitter;
                    // Unlike the balance branch, the language is emitted without a null check.
                    if (!languageEmitter.isDisposed()) {
                        languageEmitter.onNext(nebulatalkPreferences.getLanguage());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Turns preference changes into emissions on an RxJava emitter, watching one key chosen by kind: 0
 * watches the balance on a BalancePreferences owner, any other value the language on a
 * NebulatalkPreferences owner. Changes to other keys are ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import genesis.nebula.data.entity.balance.BalanceEntity;
import genesis.nebula.data.source.preferences.BalancePreferences;
import genesis.nebula.data.source.preferences.NebulatalkPreferences;
import io.reactivex.ObservableEmitter;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final ObservableEmitter subscriber;
    public final Object owner;

    public PreferenceChangeListener(ObservableEmitter emitter, Object obj, int i) {
        this.kind = i;
        this.subscriber = emitter;
        this.owner = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = this.kind;
        ObservableEmitter valueEmitter = this.subscriber;
        Object obj = this.owner;
        switch (i) {
            case 0:
                BalancePreferences balancePreferences = (BalancePreferences) obj;
                if ("balanceKey".equals(str)) {
                    BalanceEntity balance;
                    // Nothing is emitted once the subscriber is disposed, or when getBalance
                    // returns null, since RxJava 2 does not accept null in onNext.
                    if (!valueEmitter.isDisposed() && (balance = balancePreferences.getBalance()) != null) {
                        valueEmitter.onNext(balance);
                        return;
                    }
                    return;
                }
                return;
            default:
                NebulatalkPreferences nebulatalkPreferences = (NebulatalkPreferences) obj;
                if ("nebulatalkLanguageKey".equals(str)) {
                    // Only disposal stops emission here; the value from getLanguage is passed on
                    // as is.
                    if (!valueEmitter.isDisposed()) {
                        valueEmitter.onNext(nebulatalkPreferences.getLanguage());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Packs one of several deferred actions into a Runnable, chosen by kind. Kind 0 sets up the
 * messaging notification delegate, and kinds 1 and 2 forward both objects and the flag to static
 * methods of an ad library. Any other value opens the balance screen with credit options built
 * from configuration. obj1 and obj2 are untyped arguments whose real types depend on kind, so a
 * mismatch fails with ClassCastException in run.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import genesis.nebula.model.remoteconfig.BalanceCreditConfig;
import genesis.nebula.module.activity.MainActivity;

import java.util.ArrayList;

public final class MultiTaskRunnable implements Runnable {
	public final Object obj1;
	public final Object obj2;
	public final boolean bool;
	public final int kind;

	public MultiTaskRunnable(Object obj1, Object obj2, boolean bool, int kind) {
		this.kind = kind;
		this.obj1 = obj1;
		this.obj2 = obj2;
		this.bool = bool;
	}

	/**
	 * Sets the same fields as the other constructor, with the flag and the second object swapped
	 * in the parameter list, so callers can use either order.
	 */
	public MultiTaskRunnable(Object obj1, boolean bool, Object obj2, int i) {
		super();
		this.kind = i;
		this.obj1 = obj1;
		this.bool = bool;
		this.obj2 = obj2;
	}

	@Override
	public void run() {
		boolean popupId = bool;
		switch (kind) {
			case 1:
				com.inmobi.media.d2.d((String) obj1, popupId, (com.inmobi.media.q1) obj2);
				return;
			case 0:
				Context context = (Context) obj1;
				TaskCompletionSource completionSource = (TaskCompletionSource) obj2;
				try {
					// The delegate is configured only when the calling uid is the app's own; any
					// other caller just gets an error log.
					if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
						Log.e("FirebaseMessaging", "error configuring notification delegate for package ".concat(String.valueOf(context.getPackageName())));
					} else {
						Context applicationContext = context.getApplicationContext();
						// Falls back to the given context when it has no application context.
						if (applicationContext == null) {
							applicationContext = context;
						}
						SharedPreferences.Editor m = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
						m.putBoolean("proxy_notification_initialized", true);
						m.apply();
						NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
						// A true flag installs the proxy delegate. A false flag removes the
						// delegate only if it is the Google Play services package, and leaves any
						// other delegate in place.
						if (popupId) {
							ApiCompat.setProxyDelegate(notificationManager);
						} else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
							ApiCompat.clearProxyDelegate(notificationManager);
						}
					}
				} finally {
					// Completes the task even if configuration throws, so waiters are never left
					// pending; trySetResult does not throw if a result was already set.
					completionSource.trySetResult(null);
				}
				return;
			case 2:
			com.inmobi.media.y3.a((com.inmobi.media.y3) this.obj1, (com.inmobi.media.eb) this.obj2, popupId);
			return;
			default:
				BalanceController this_ = (BalanceController) obj1;
				BalancePage.Section.BalanceContext addContext = (BalancePage.Section.BalanceContext) obj2;
				MainActivity activity = this_.getActivity();
				boolean webToAppFlow = this_.webToAppFlowManager.isActive();
				Iterable<BalanceCreditConfig> credits = (Iterable) this_.config.getBalancePricingOptionConfig().getCredits();
				// Each credit config becomes a model, in the same order, before the balance screen
				// is shown.
				ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(credits, 10));
				for (BalanceCreditConfig creditConfig : credits) {
					list.add(AppUtils.toCreditModel(creditConfig));
				}
				// The flag is passed on unchanged as the last argument.
				ResourceUtils.showBalance(this_, activity, addContext, webToAppFlow, list, ChatBalanceMapper.map(this_.config.getChatPurchaseConfig().getChatBalance()), popupId);
				return;
		}
	}

}

/*
 * Receives analytics bridge messages, logs each one at verbose level under the FirebaseCrashlytics
 * tag, and hands named events with their params to one of two EventListeners chosen by the params'
 * origin.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * A listener for Analytics events.
 *
 */
public final class AnalyticsEventListener implements AnalyticsBridge.AnalyticsListener {

  public EventListener fallbackListener;
  public EventListener crashlyticsListener;

  @Override
  public final void onMessage(int eventId, @Nullable Bundle extras) {
    String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
        Integer.valueOf(eventId), extras);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    // A null extras bundle or a missing name ends handling after the log line.
    String name = extras == null ? null : extras.getString("name");
    if (name != null) {
      Bundle params = extras.getBundle("params");
      if (params == null) {
        params = new Bundle();
      }

      EventListener listener;
      // Params whose "_o" entry is "clx" go to crashlyticsListener; any other or absent origin
      // goes to fallbackListener, and an unset listener drops the event.
      boolean fromCrashlytics = "clx".equals(params.getString("_o"));
      if (fromCrashlytics) {
        listener = crashlyticsListener;
      } else {
        listener = fallbackListener;
      }

      if (listener != null) {
        listener.onEvent(name, params);
      }
    }
  }
}

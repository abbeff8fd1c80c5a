/*
 * Runnable that, when run, sends a notification for one ad type and placement. Rewarded video and
 * interstitial call a on the listener the controller's j returns for that type, offer wall calls
 * onOWAdClosed on the controller's C, and any other type does nothing.
 */
package unnamed;

import com.ironsource.sdk.controller.A;

public final class AdCallbackTask implements Runnable {
    public final A controller;
    public final com.ironsource.sdk.g.d.e adType;
    public final String placement;

    public AdCallbackTask(A controller, com.ironsource.sdk.g.d.e adType, String placement) {
        this.controller = controller;
        this.adType = adType;
        this.placement = placement;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.g.d.e rewardedVideo = com.ironsource.sdk.g.d.e.RewardedVideo;
        A controller = this.controller;
        com.ironsource.sdk.g.d.e adType = this.adType;
        // Both ad types share one path and pass the placement along; if j returns null for the
        // type, the notification is dropped.
        if (adType == rewardedVideo || adType == com.ironsource.sdk.g.d.e.Interstitial) {
            int d0 = A.d0;
            com.ironsource.sdk.j.a.a listener = controller.j(adType);
            if (listener != null) {
                listener.a(adType, this.placement);
            }
        } else if (adType == com.ironsource.sdk.g.d.e.OfferWall) {
            controller.C.onOWAdClosed();
        }
    }
}

/*
 * Consumer that applies a received object to the stored view, with type choosing the action: 0
 * passes the object as a click listener, together with the view, to ImageAdContentView.a, and any
 * other value passes the view and the object as a ViewabilityTracker to OMTrackingRemoteSource.b.
 * An object of the wrong class for the chosen branch throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewActionConsumer implements Consumer {
    public final int type;
    public final View view;

    public ViewActionConsumer(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ImageAdContentView.a((View.OnClickListener) obj, this.view);
                return;
            default:
                OMTrackingRemoteSource.b(this.view, (ViewabilityTracker) obj);
                return;
        }
    }
}

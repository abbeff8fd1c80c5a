/*
 * On click, goes through the weakly held listeners reachable from the wrapped object, calls a() on
 * each one still alive, and then dismisses the wrapped object.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zendesk.belvedere.MediaResult;

public final class BelvedereClickListener implements View.OnClickListener {
    public final zendesk.belvedere.l dialog;

    public BelvedereClickListener(zendesk.belvedere.l dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        zendesk.belvedere.l dialog = this.dialog;
        zendesk.belvedere.j holder = dialog.a;
        List<MediaResult> selectedFiles = ((zendesk.belvedere.g) holder.a).c;
        Iterator iterator = ((ArrayList<WeakReference>) holder.c.e).iterator();

        while (iterator.hasNext()) {
            // A WeakReference returns null from get() once its referent has been collected, so
            // those entries are skipped instead of being called.
            WeakReference<zendesk.belvedere.b.d> listenerReference = (WeakReference) iterator.next();
            zendesk.belvedere.b.d listener = listenerReference.get();
            if (listener != null) {
                listener.a();
            }
        }

        dialog.dismiss();
    }
}

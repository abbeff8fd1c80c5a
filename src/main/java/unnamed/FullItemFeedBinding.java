/*
 * Wraps a single feed view as a view binding whose root is that view itself, with no child views
 * exposed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import genesis.nebula.module.horoscope.view.FullItemFeedView;

public final class FullItemFeedBinding implements ViewBinding {
    @NonNull
    public final FullItemFeedView rootView;

    public FullItemFeedBinding(@NonNull FullItemFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

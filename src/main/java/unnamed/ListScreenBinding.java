/*
 * View binding for a screen rooted in a CoordinatorLayout, exposing an empty-state sub-binding, a
 * RecyclerView of rooms, a loading view and a swipe-to-refresh container. The constructor only
 * stores the references it is given, and getRoot hands back the root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import genesis.nebula.module.common.view.LoadingView;

public final class ListScreenBinding implements ViewBinding {
   @NonNull
   public final RoomsEmptyStateBinding roomsEmptyState;
   @NonNull
   public final LoadingView loadingView;
   @NonNull
   public final RecyclerView roomsList;
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   public ListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull RoomsEmptyStateBinding roomsEmptyState, @NonNull RecyclerView roomsList, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
      this.rootView = rootView;
      // The empty state arrives as a nested binding, not as a single view.
      this.roomsEmptyState = roomsEmptyState;
      this.roomsList = roomsList;
      this.loadingView = loadingView;
      this.swipeRefreshLayout = swipeRefreshLayout;
   }
}

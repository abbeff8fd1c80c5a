package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import genesis.nebula.module.common.view.LoadingView;

/**
 * Holds the views of the list screen layout so callers can reach them directly. getRoot exposes
 * the outer CoordinatorLayout.
 */
public final class ListScreenBinding implements RootViewBinding {
   @NonNull
   public final BotShadowBinding headerView;
   @NonNull
   public final LoadingView loadingView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Only stores the given references. Each is annotated non-null, and none is checked here.
    */
   public ListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull BotShadowBinding headerView, @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
      this.rootView = rootView;
      this.headerView = headerView;
      this.recyclerView = recyclerView;
      this.loadingView = loadingView;
      this.swipeRefreshLayout = swipeRefreshLayout;
   }
}

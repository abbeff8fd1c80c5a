/*
 * View binding for a layout rooted in a ConstraintLayout, holding a header view, an action button,
 * a nested footer binding, a divider and a RecyclerView. The constructor only stores the
 * references it is given, and getRoot returns the root so callers can attach the inflated layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final AppCompatButton actionButton;
   @NonNull
   public final FooterBinding contentBinding;
   @NonNull
   public final View divider;
   @NonNull
   public final View headerView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ConstraintLayout rootView;

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   public ListBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView, @NonNull AppCompatButton actionButton, @NonNull FooterBinding contentBinding, @NonNull View divider, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.headerView = headerView;
      this.actionButton = actionButton;
      // This field holds a nested binding object, not a single view.
      this.contentBinding = contentBinding;
      this.divider = divider;
      this.recyclerView = recyclerView;
   }
}

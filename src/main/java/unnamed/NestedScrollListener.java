/*
 * Declares the callbacks of a nested scrolling parent, each with a type argument so events from
 * different kinds of scroll input can be told apart. onNestedPreScroll reports how much it took
 * through the consumed array.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollListener {
   boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type);

   void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type);

   void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

   void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type);

   void onStopNestedScroll(@NonNull View target, int type);
}

/*
 * Decides, for each intercepted touch, whether the nearest ViewPager2 ancestor may take the
 * gesture or whether it stays with the first child. It only steps in when that child can scroll
 * along the pager's axis. On a down event it stores the start point and blocks parent interception
 * at once. On later move events it compares the offset from that point with the touch slop to
 * choose who keeps the gesture. touchStartX and touchStartY are written only on the down event, so
 * the move logic relies on a down arriving first.
 */
package genesis.nebula.module.common.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.Unreachable;

/**
 * Layout to wrap a scrollable component inside a ViewPager2, so that nested elements scrolling in
 * the same direction as the ViewPager2 get the touch events while they can still scroll. The
 * scrollable element needs to be the immediate child of this host layout.
 */
public final class NestedScrollableHost extends FrameLayout {
  /**
   * Distance in pixels, read once from the context when the view is built, that a finger must
   * travel before a move counts as a drag.
   */
  public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

  /**
   * Written on ACTION_DOWN and read on ACTION_MOVE to measure how far the finger has travelled.
   */
  public float touchStartX = 0.0F;

  public float touchStartY = 0.0F;

  /**
   * Only the first child is checked; with no children this is null and every scroll check returns
   * false.
   */
  private View getChild() {
    return getChildCount() > 0 ? getChildAt(0) : null;
  }

  // Walks up the view hierarchy to the nearest enclosing ViewPager2.
  private ViewPager2 getParentViewPager() {
    View view = getParent() instanceof View ? (View) getParent() : null;
    while (view != null && !(view instanceof ViewPager2)) {
      ViewParent viewParent = view.getParent();
      view = viewParent instanceof View ? (View) viewParent : null;
    }

    // Null when no ancestor is a ViewPager2, in which case onInterceptTouchEvent changes nothing.
    return view instanceof ViewPager2 ? (ViewPager2) view : null;
  }

  public boolean canScrollInDirection(float direction, int orientation) {
    // Sign is flipped because a finger moving right or down scrolls content toward its start: dx =
    // +30 becomes -1, so canScrollHorizontally(-1) is asked. Orientation 0 is horizontal and 1 is
    // vertical, as in ViewPager2.
    direction = -(int) Math.signum(direction);
    if (orientation != 0) {
      if (orientation != 1) {
        Unreachable.fail();
        return false;
      }
      return getChild() != null ? getChild().canScrollVertically((int) direction) : false;
    } else {
      return getChild() != null ? getChild().canScrollHorizontally((int) direction) : false;
    }
  }

  public NestedScrollableHost(Context context) {
    super(context);
  }

  public NestedScrollableHost(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    ViewPager2 parentViewPager = this.getParentViewPager();
    if (parentViewPager != null) {
      int orientation = parentViewPager.getOrientation();
      // If the child cannot scroll either way, the pager handles the gesture as usual.
      if (this.canScrollInDirection(-1.0F, orientation) || this.canScrollInDirection(1.0F, orientation)) {
        // Action 0 is ACTION_DOWN; parent interception is blocked before the drag direction is
        // known.
        if (motionEvent.getAction() == 0) {
          this.touchStartX = motionEvent.getX();
          this.touchStartY = motionEvent.getY();
          this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (motionEvent.getAction() == 2) {
          float dx = motionEvent.getX() - this.touchStartX;
          float dy = motionEvent.getY() - this.touchStartY;
          boolean isVpHorizontal = orientation == 0;
          // Movement along the pager axis is halved. For a horizontal pager with dx = 40, dy = 10
          // and slop 16, the values are 20 and 10, so the child is asked whether it can scroll;
          // with dy = 25 instead, 25 > 20 and the parent may intercept.
          float scaledDx = Math.abs(dx) * (isVpHorizontal != false ? 0.5F : 1.0F);
          float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
          // Under the slop on both axes nothing changes yet and the decision waits for a later
          // move.
          if ((scaledDx > touchSlop) || (scaledDy > touchSlop)) {
            if (isVpHorizontal == (scaledDy > scaledDx)) {
              this.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
              if (this.canScrollInDirection(isVpHorizontal ? dx : dy, orientation)) {
                this.getParent().requestDisallowInterceptTouchEvent(true);
              } else {
                this.getParent().requestDisallowInterceptTouchEvent(false);
              }
            }
          }
        }
      }
    }

    // The host never intercepts on its own account; it only sets the parent's interception flag.
    return super.onInterceptTouchEvent(motionEvent);
  }
}

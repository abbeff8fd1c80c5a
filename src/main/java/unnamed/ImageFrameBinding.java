/*
 * Holds the views of one layout as final typed fields: a constraint root, an image view and two
 * frame layouts. The constructor only stores what it is given, and getRoot returns the constraint
 * root so a host can attach the whole hierarchy.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout content;

  /**
   * Performs no null checks; the annotations only state that every view must be supplied.
   */
  public ImageFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.topFrame = topFrame;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

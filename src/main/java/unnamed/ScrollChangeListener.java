/*
 * Reacts to scroll changes by reading how far a list has scrolled and updating other views. The
 * type field decides what kind of object the stored target is. Type 0 treats the target as a
 * profile fragment and cross-fades its header against its toolbar title and shadow. Any other type
 * treats the target as a relationship guide binding and maps the scroll onto its progress bar. The
 * offsets passed to the callback are not used; the percentage is read from the list each time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import genesis.nebula.module.common.view.HorizontalProgress;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
   public final int type;
   public final Object target;

   public ScrollChangeListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      int type = this.type;
      Object target = this.target;
      switch (type) {
         case 0: {
            BaseFragment fragment = (AstrologerProfileFragment2)target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // viewBinding is read again before each use and must be non-null whenever this fires,
            // or checkNotNull throws.
            ViewBinding binding = fragment.viewBinding;
            Intrinsics.checkNotNull(binding);
            RecyclerView profile = ((AstrologerProfileBinding)binding).profile;
            Intrinsics.checkNotNullExpressionValue(profile, "viewBinding.profile");
            float scrollPercent = AppContext.getScrollPercent(profile);
            // the header fades out over the first 20 percent of scrolling
            float headerAlpha = 0.0F;
            // At 0 or below the header is fully shown, at 20 or above it stays at 0, and in
            // between it falls linearly; for example 5 gives 1 - 5/20 = 0.75.
            if (scrollPercent <= 0.0F) {
               headerAlpha = 1.0F;
            } else if (!(scrollPercent >= 20.0F)) {
               headerAlpha = 1.0F - scrollPercent / 20.0F;
            }
            ViewBinding headerBinding = fragment.viewBinding;
            Intrinsics.checkNotNull(headerBinding);
            ((AstrologerProfileBinding)headerBinding).headerContainer.setAlpha(headerAlpha);
            ViewBinding titleBinding = fragment.viewBinding;
            Intrinsics.checkNotNull(titleBinding);
            AstrologerProfileBinding profileBinding = (AstrologerProfileBinding)titleBinding;
            // The title and shadow get the complement, so at 5 percent they sit at 0.25 and the
            // two sides always sum to 1.
            float toolbarAlpha = 1 - headerAlpha;
            profileBinding.toolbarTitle.setAlpha(toolbarAlpha);
            ViewBinding shadowBinding = fragment.viewBinding;
            Intrinsics.checkNotNull(shadowBinding);
            ((AstrologerProfileBinding)shadowBinding).toolbarShadow.setAlpha(toolbarAlpha);
            return;
         }
         default: {
            // Any type other than 0 lands here, so the target must then be this binding, or the
            // cast throws.
            RelationshipGuideBinding guideBinding = (RelationshipGuideBinding)target;
            Intrinsics.checkNotNullParameter(guideBinding, "$this_with");
            RecyclerView relationshipGuideRv = guideBinding.relationshipGuideRv;
            Intrinsics.checkNotNullExpressionValue(relationshipGuideRv, "relationshipGuideRv");
            float scrollPercent = AppContext.getScrollPercent(relationshipGuideRv);
            HorizontalProgress relationshipGuideProgress = guideBinding.relationshipGuideProgress;
            Intrinsics.checkNotNullExpressionValue(relationshipGuideProgress, "relationshipGuideProgress");
            // Maps a scroll percent p to 0.67p + 33, so the bar starts at 33 and reaches 100 at p
            // = 100; for example p = 50 gives 66.5.
            HorizontalProgress.setProgress$default(relationshipGuideProgress, scrollPercent - scrollPercent * 33.0F / 100.0F + 33.0F, false, 6);
            return;
         }
      }
   }
}

/*
 * Enables the review submit action from the star rating and the typed review, then tells the
 * fragment which rating was picked.
 */
package unnamed;

import android.text.Editable;
import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ChatWriteReviewBinding binding;
    public final WriteReviewFragment owner;

    public RatingChangeListener(WriteReviewFragment writeReviewFragment, ChatWriteReviewBinding chatWriteReviewBinding) {
        this.owner = writeReviewFragment;
        this.binding = chatWriteReviewBinding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        boolean hasText;
        int defaultPosition = WriteReviewFragment.DEFAULT_POSITION;
        WriteReviewFragment fragment = this.owner;
        ChatWriteReviewBinding reviewBinding = this.binding;
        boolean enabled = false;
        // Rating 0 always disables submit; above 2 always enables it; from just above 0 up to 2
        // submit also needs text that is non-empty after trimming, so 2 stars with only spaces
        // stays disabled.
        if (rating > 0.0f) {
            if (rating > 2.0f) {
                enabled = true;
            } else {
                Editable text = reviewBinding.reviewInput.getText();
                if (text != null) {
                    CharSequence trimmed = StringExtensionsKt.trim(text);
                    if (trimmed != null) {
                        if (trimmed.length() > 0) {
                            hasText = true;
                        } else {
                            hasText = false;
                        }
                        if (hasText) {
                            enabled = true;
                        }
                    }
                }
            }
        }
        fragment.setSubmitEnabled(enabled);
        // The float rating is cut to an int, so 2.5 stars reports 2.
        fragment.onRatingSelected((int) rating);
    }
}

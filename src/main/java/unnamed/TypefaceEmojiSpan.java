/*
 * Span that draws an emoji glyph. It switches the paint to the emoji typeface from its metadata,
 * draws the glyph's characters, then restores the previous typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

public final class TypefaceEmojiSpan extends TypefaceSpanBase {
    public TypefaceEmojiSpan(@NonNull EmojiSpanData glyphChecker) {
        super(glyphChecker);
    }

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        androidx.emoji2.text.d.a().getClass();
        EmojiSpanData emojiSpanData = this.spanData;
        androidx.emoji2.text.h emojiMetadata = emojiSpanData.metadata;
        Typeface emojiTypeface = emojiMetadata.d;
        Typeface previousTypeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        // Each emoji takes two chars in the shared char array
        canvas.drawText(emojiMetadata.b, emojiSpanData.index * 2, 2, x, y, paint);
        // The paint belongs to the caller, so the old typeface is put back; otherwise text drawn
        // after this span would use the emoji typeface.
        paint.setTypeface(previousTypeface);
    }
}

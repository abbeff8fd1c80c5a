/*
 * Reacts to configuration events by reading the integer "font_size" from the event's settings into
 * the target's textSize and applying it with setTextSize. This happens only when the target's
 * shouldUpdate accepts the event; otherwise nothing changes.
 */
package unnamed;

public final class TextSizeUpdater implements ConfigListener {
    public final TextSizeTarget textView;

    public TextSizeUpdater(final TextSizeTarget textView) {
        this.textView = textView;
    }

    @Override
    public final void onEvent(final EventData settings) {
        applySettings(settings);
    }

    public final void applySettings(final EventData settings) {
        TextSizeTarget textView = this.textView;
        if (textView.shouldUpdate(settings)) {
            textView.textSize = settings.settings.getInt("font_size");
            textView.setTextSize(textView.textSize);
        }
    }
}

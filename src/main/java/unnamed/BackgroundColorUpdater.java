/*
 * Sets the wrapped view's background to the background_color attribute of each config event the
 * view accepts, after storing the raw attribute string on the view.
 */
package unnamed;

public final class BackgroundColorUpdater implements ConfigListener {
    public final BackgroundView view;

    public BackgroundColorUpdater(BackgroundView backgroundView) {
        this.view = backgroundView;
    }

    @Override
    public final void onConfig(EventData eventData) {
        BackgroundView backgroundView = this.view;
        if (backgroundView.accepts(eventData)) {
            backgroundView.setBackgroundColor(ColorParser.parseColor(backgroundView.color = eventData.attributes.getValue("background_color")));
        }
    }
}

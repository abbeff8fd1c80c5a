/*
 * Sets the wrapped view's text color from the font_color attribute of each config event the view
 * accepts, after storing the raw string on the view.
 */
package unnamed;

public final class TextColorUpdater implements ConfigListener {
    public final TextColorView view;

    public TextColorUpdater(TextColorView textColorView) {
        this.view = textColorView;
    }

    @Override
    public final void onConfig(EventData eventData) {
        TextColorView textColorView = this.view;
        if (textColorView.accepts(eventData)) {
            textColorView.setTextColor(ColorParser.parseColor(textColorView.color = eventData.attributes.getValue("font_color")));
        }
    }
}

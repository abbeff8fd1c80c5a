/*
 * Copies the text parameter of a matching event into its view, saving it in lastText before
 * displaying it so that both stay equal.
 */
package unnamed;

public final class TextPropertyReader implements ConfigListener {
    public final TextPropertyView textView;

    public TextPropertyReader(TextPropertyView textView) {
        this.textView = textView;
    }

    @Override
    public final void onEvent(EventData eventData) {
        TextPropertyView textPropertyView = this.textView;
        if (textPropertyView.matches(eventData)) {
            textPropertyView.lastText = eventData.params.getString("text");
            textPropertyView.setText(textPropertyView.lastText);
        }
    }
}

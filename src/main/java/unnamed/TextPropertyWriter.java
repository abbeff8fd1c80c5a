/*
 * Answers a matching event with the view's current text. The text is packed under the key text in
 * a JSON object, which is sent back through the event and dispatched.
 */
package unnamed;

public final class TextPropertyWriter implements ConfigListener {
    public final EditableTextView textView;

    public TextPropertyWriter(EditableTextView editableTextView) {
        this.textView = editableTextView;
    }

    @Override
    public final void onEvent(EventData eventData) {
        EditableTextView editableTextView = this.textView;
        if (editableTextView.matches(eventData)) {
            JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper();
            AppHelpers.putString2(jsonObjectWrapper, "text", editableTextView.getText().toString());
            eventData.send(jsonObjectWrapper).dispatch();
        }
    }
}

/*
 * Answers events that the wrapped text input accepts by replying with a JSON object whose "text"
 * key holds the field's current text. Events the field does not accept get no reply.
 */
package unnamed;

public final class TextFieldActionHandler implements VolumeListener {
    public final TextInputView textField;

    public TextFieldActionHandler(TextInputView textInput) {

        this.textField = textInput;
    }

    @Override
    public final void onEvent(EventData eventData) {

        TextInputView field = this.textField;
        if (field.accepts(eventData)) {

            JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper();
            AppHelpers.putString2(jsonObjectWrapper, "text", field.getText().toString());
            eventData.reply(jsonObjectWrapper).send();
        }
    }
}

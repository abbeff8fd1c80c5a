/*
 * Answers an event by Base64-encoding its payload's data entry, storing the result under the sha1
 * key and sending it back.
 */
package unnamed;

public final class Sha1DigestAction implements ConfigListener {
    @Override // unnamed.ConfigListener
    public final void handle(EventData eventData) {
        JsonObjectWrapper json = new JsonObjectWrapper();
        AppHelpers.putString2(json, "sha1", Base64Encoder.encode(eventData.payload.getData("data")));
        eventData.send(json).commit();
    }
}

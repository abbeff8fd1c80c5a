/*
 * Handles a volume event for an AudioOwner: when the event is valid for that owner and the owner
 * is active, it sets the player's left and right volume to the event's volume value and sends a
 * success reply.
 */
package unnamed;

public final class VolumeEventHandler implements ConfigListener {
    public final AudioOwner owner;

    public VolumeEventHandler(AudioOwner audioOwner) {
        this.owner = audioOwner;
    }

    @Override
    public final void onEvent(EventData event) {
        AudioOwner audioOwner = this.owner;
        if (AudioOwner.isValidEvent(audioOwner, event) && audioOwner.active) {
            JsonObjectWrapper jsonObjectWrapper = event.data;
            double d = 0.0d;
            synchronized (jsonObjectWrapper.json) {
                // Falls back to 0.0 when the key is missing or not numeric, so such an event sets
                // both channels to 0.
                d = jsonObjectWrapper.json.optDouble("volume", 0.0d);
            }
            float f = (float) d;
            AudioSettings audioSettings = SdkHelper.getOrCreateCache().settings;
            audioOwner.player.setVolume(f, f);
            JsonObjectWrapper jsonObjectWrapper2 = new JsonObjectWrapper();
            AppHelpers.putBoolean(jsonObjectWrapper2, "success", true);
            // Events that fail the check above get no reply at all.
            event.reply(jsonObjectWrapper2).send();
        }
    }
}

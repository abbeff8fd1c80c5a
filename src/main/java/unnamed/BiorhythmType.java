/*
 * Three biorhythm kinds, each carrying the lowercase string key that getType returns.
 */
package unnamed;

public enum BiorhythmType {
    Physical("physical"),
    Emotional("emotional"),
    Intellectual("intellectual");

    private final String type;

    private BiorhythmType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}

/*
 * Makes string ids from the current time in milliseconds written in base 64, adding a counter
 * suffix when the same millisecond repeats from one call to the next.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TimestampIdGenerator {
    public static final int BASE;
    public static final HashMap charToIndex;
    public static String lastPrefix;
    public static final char[] PUSH_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static int sequenceCounter = 0;

    static {
        int length = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray().length;
        // BASE is 64, the length of the digit alphabet.
        BASE = length;
        HashMap hashMap = new HashMap(length);
        charToIndex = hashMap;
        for (int i = 0; i < length; i++) {
            hashMap.put(Character.valueOf(PUSH_CHARS[i]), Integer.valueOf(i));
        }
    }

    // Writes the value in base 64 using PUSH_CHARS as digits
    public static String encodeTimestamp(long j) {
        StringBuilder sb = new StringBuilder();
        // The do-while emits at least one digit, so 0 encodes as "0"; for example 65 is 1×64+1 and
        // encodes as "11".
        do {
            sb.insert(0, PUSH_CHARS[(int) (j % BASE)]);
            j /= BASE;
        } while (j > 0);
        return sb.toString();
    }

    public static String generateId() {
        String encodeTimestamp = encodeTimestamp(new Date().getTime());
        // Within one millisecond the first call returns the bare prefix, the next prefix.0, then
        // prefix.1, since the counter is used before incrementing.
        if (encodeTimestamp.equals(lastPrefix)) {
            StringBuilder builder = StringUtils.concat(encodeTimestamp, ".");
            builder.append(encodeTimestamp(sequenceCounter));
            sequenceCounter++;
            return builder.toString();
        }
        sequenceCounter = 0;
        lastPrefix = encodeTimestamp;
        return encodeTimestamp;
    }
}

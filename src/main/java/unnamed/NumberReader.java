/*
 * Reads one Number from a Gson JsonReader and may throw IOException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberReader {

    Number readNumber(JsonReader in) throws IOException;
}

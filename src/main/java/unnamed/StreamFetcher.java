/*
 * Contract for an identified source that opens an input stream for each request.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamFetcher {
    String getId();

    InputStream open(StreamRequests.FetchRequest request) throws IOException;
}

/*
 * Opens one chunk of an extraction session as a readable stream. It gets the service from the
 * stored provider, asks it for the chunk, and blocks until that request completes. It then wraps
 * the returned file descriptor so that closing the stream also closes the descriptor. Each failure
 * path becomes an ExtractionException that carries the session id: a missing descriptor, a failed
 * request or an interrupted wait.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ExecutionException;

public final class ChunkFetcher {
    public final ServiceProvider sessionClient;

    public ChunkFetcher(ServiceProvider serviceProvider) {
        sessionClient = serviceProvider;
    }

    public final ParcelFileDescriptor.AutoCloseInputStream openChunk(
            int sessionId, int chunkNumber, String packName, String sliceId) {
        // The service is looked up through the provider on every call, not cached in this object.
        Task chunkTask = ((ExtractorService) sessionClient.get()).requestChunk(sessionId, chunkNumber, packName, sliceId);
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    (ParcelFileDescriptor) ResourceUtils.awaitTask(chunkTask);
            // A descriptor object whose underlying file descriptor is null is treated as corrupt,
            // the same as a null result.
            if (parcelFileDescriptor == null || parcelFileDescriptor.getFileDescriptor() == null) {
                throw new ExtractionException(
                        String.format(
                                "Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s,"
                                        + " chunkNumber %s",
                                Integer.valueOf(sessionId),
                                packName,
                                sliceId,
                                Integer.valueOf(chunkNumber)),
                        sessionId);
            }
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        } catch (ExecutionException e) {
            // The cause from the failed task is kept, and the message names the session, pack,
            // slice and chunk for diagnosis.
            throw new ExtractionException(
                    String.format(
                            "Error opening chunk file, session %s packName %s sliceId %s, "
                                    + "chunkNumber %s",
                            Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)),
                    e,
                    sessionId);
        } catch (InterruptedException e2) {
            // Unlike the other two messages, this one names only the session, not the pack, slice
            // or chunk.
            throw new ExtractionException(
                    "Extractor was interrupted while waiting for chunk file.", e2, sessionId);
        }
    }
}

/*
 * Declares the operations an HTTP/2 connection uses to emit frames to its peer; each may throw
 * IOException, and the interface is Closeable so the underlying output can be released.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface Http2Writer extends Closeable {
  int maxDataLength();

  void connectionPreface() throws IOException;

  void ackSettings(Http2Settings peerSettings) throws IOException;

  /**
   * The two ints together form the 8-byte opaque payload that HTTP/2 PING frames carry.
   */
  void ping(boolean ack, int payload1, int payload2) throws IOException;

  void flush() throws IOException;

  void synReply(int streamId, boolean outFinished, List headerBlock)
      throws IOException;

  void rstStream(int streamId, Http2ErrorCode errorCode)
      throws IOException;

  void windowUpdate(int streamId, long windowSizeIncrement)
      throws IOException;

  void data(boolean outFinished, int streamId, DataBuffer source, int byteCount) throws IOException;

  void applySettings(Http2Settings settings) throws IOException;

  void goAway(Http2ErrorCode errorCode, byte[] debugData)
      throws IOException;
}

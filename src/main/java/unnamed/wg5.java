/*
 * Writes an object through a new ph5 built on the writer and the four config settings, then calls
 * i() and flushes jsonWriter.b without closing the writer.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public final class wg5 {
  public final xg5 a;

  public wg5(xg5 config) {
    this.a = config;
  }

  public final void a(@NonNull Object object, @NonNull Writer writer) throws IOException {
    xg5 config = this.a;
    ph5 jsonWriter =
        new ph5(
            writer,
            config.a,
            config.b,
            config.c,
            config.d);
    jsonWriter.g(object);
    jsonWriter.i();
    jsonWriter.b.flush();
  }
}

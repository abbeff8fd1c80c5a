/*
 * Wraps an output stream so that each write is forwarded and the running byte total is reported to
 * a MetricsBuilder. On an I/O failure it reports to the builder before rethrowing the exception.
 * close() records the final byte count, if anything was written, then stores the timer's c() value
 * as the request's completion time, and only then closes the wrapped stream. All methods share the
 * bytesWritten counter and the one builder.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream {

    public final OutputStream out;
    public final MetricsBuilder metrics;
    public final Timer timer;
    /**
     * -1 means nothing has been written yet. The first successful write resets it to 0 before
     * adding, so writing an empty array makes close() report 0 instead of skipping the count.
     */
    public long bytesWritten = -1;

    public MetricsOutputStream(OutputStream out, MetricsBuilder metrics, Timer timer) {
        this.out = out;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public final void close() throws IOException {
        long written = this.bytesWritten;
        MetricsBuilder metricsBuilder = this.metrics;
        if (written != -1) {
            metricsBuilder.recordBytesWritten(written);
        }
        long elapsed = this.timer.c();
        // Store the completion time on the underlying request message.
        com.google.protobuf.n.a requestBuilder = metricsBuilder.requestBuilder;
        requestBuilder.n();
        RequestMetric.setRequestCompletedTime((RequestMetric) requestBuilder.d, elapsed);
        try {
            this.out.close();
        } catch (IOException e) {
            // The completion time is already stored at this point, so a failing close still
            // carries it when the failure is recorded.
            MapUtils.recordFailure(this.timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.out.flush();
        } catch (IOException e) {
            // Unlike the write and close paths, flush sets the failure time itself and then logs
            // the builder.
            this.metrics.recordFailureTime(this.timer.c());
            MetricsLogger.log(this.metrics);
            throw e;
        }
    }

    @Override
    public final void write(int value) throws IOException {
        MetricsBuilder metricsBuilder = this.metrics;
        try {
            this.out.write(value);
            // The counter grows only after the wrapped write returns, so a failed write is never
            // counted. For example, writing a 3-byte array and then one int reports 3 and then 4.
            if (this.bytesWritten == -1) this.bytesWritten = 0;
            this.bytesWritten++;
            metricsBuilder.recordBytesWritten(this.bytesWritten);
        } catch (IOException e) {
            MapUtils.recordFailure(this.timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        MetricsBuilder metricsBuilder = this.metrics;
        try {
            this.out.write(buffer);
            if (this.bytesWritten == -1) this.bytesWritten = 0;
            this.bytesWritten += (long) buffer.length;
            metricsBuilder.recordBytesWritten(this.bytesWritten);
        } catch (IOException e) {
            MapUtils.recordFailure(this.timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        MetricsBuilder metricsBuilder = this.metrics;
        try {
            this.out.write(buffer, offset, length);
            if (this.bytesWritten == -1) this.bytesWritten = 0;
            // Adds length, not buffer.length: writing 10 bytes from offset 2 of a 100-byte array
            // adds 10.
            this.bytesWritten += (long) length;
            metricsBuilder.recordBytesWritten(this.bytesWritten);
        } catch (IOException e) {
            MapUtils.recordFailure(this.timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }
}

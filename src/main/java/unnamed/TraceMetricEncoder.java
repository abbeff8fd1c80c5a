/*
 * Converts a Firebase Performance Trace into an hr9 message through hr9's builder. It copies the
 * trace's timing fields, counters, attributes and sessions, and encodes each nested Trace in
 * trace.j by recursion, so a tree of traces becomes a tree of messages.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TraceMetricEncoder {

    public final Trace trace;

    public TraceMetricEncoder(@NonNull Trace trace) {
        this.trace = trace;
    }

    public final hr9 build() {
        List<PerfSession> unmodifiableList;
        hr9.b builder = hr9.U();
        Trace trace = this.trace;
        builder.v(trace.f);
        builder.t(trace.m.c);
        Trace timedTrace = this.trace;
        Timer startTimer = timedTrace.m;
        Timer endTimer = timedTrace.n;
        // Dereferences the start timer, so a trace without one throws NullPointerException before
        // the subtraction; the value passed to u is end minus start, e.g. d values 1,000 and 1,250
        // give 250.
        startTimer.getClass();
        builder.u(endTimer.d - startTimer.d);
        for (Counter counter : (Collection<Counter>) this.trace.g.values()) {
            builder.r(counter.d.get(), counter.c);
        }
        ArrayList arrayList = this.trace.j;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                builder.q(new TraceMetricEncoder((Trace) it.next()).build());
            }
        }
        Map<String, String> attributes = this.trace.getAttributes();
        builder.n();
        hr9.F((hr9) builder.d).putAll(attributes);
        Trace sessionTrace = this.trace;
        // The session list is read under its own lock and copied without null entries, so the
        // snapshot passed on is unaffected by later changes.
        synchronized (sessionTrace.i) {
            ArrayList<PerfSession> sessionList = new ArrayList<>();
            for (PerfSession perfSession : sessionTrace.i) {
                if (perfSession != null) {
                    sessionList.add(perfSession);
                }
            }
            unmodifiableList = Collections.unmodifiableList(sessionList);
        }
        wn7[] sessions = PerfSession.d(unmodifiableList);
        // When PerfSession.d returns null, no sessions are added.
        if (sessions != null) {
            List asList = Arrays.asList(sessions);
            builder.n();
            hr9.H((hr9) builder.d, asList);
        }
        return builder.l();
    }
}

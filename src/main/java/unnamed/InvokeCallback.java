/*
 * Holds an event time, a format and a decoder evaluation from construction, and when invoked with
 * an object passes all three plus that object, cast to com.applovin.exoplayer2.a.b, to one of two
 * static methods on com.applovin.exoplayer2.a.a chosen by kind.
 */
package unnamed;

public final class InvokeCallback implements com.applovin.exoplayer2.l.p.a {
    public final int kind;

    public final com.applovin.exoplayer2.a.b.a eventTime;

    public final com.applovin.exoplayer2.v format;

    public final com.applovin.exoplayer2.c.h decoderEvaluation;

    public InvokeCallback(com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h decoderEvaluation, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderEvaluation = decoderEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.a.a.l(this.eventTime, this.format, this.decoderEvaluation, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Every kind other than 0, such as 1 or 7, calls F; in both branches obj must be a
            // com.applovin.exoplayer2.a.b, or the cast throws ClassCastException.
            default:
                com.applovin.exoplayer2.a.a.F(this.eventTime, this.format, this.decoderEvaluation, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}

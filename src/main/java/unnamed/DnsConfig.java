/*
 * Holds the Logger and DnsResolver that DNS-related code needs, together with the host name
 * pattern it formats.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub_common.BuildConfig;

public final class DnsConfig {
    /**
     * String.format fills %s with a leading label, giving that label, a dot and the build's
     * DNS_URL.
     */
    public static final String URL_FORMAT = "%s." + BuildConfig.DNS_URL;

    @NonNull
    public final Logger logger;
    @NonNull
    public final DnsResolver dnsResolver;

    public DnsConfig(@NonNull Logger logger, @NonNull DnsResolver dnsResolver) {
        // Both arguments pass through Objects.requireNonNull before being stored.
        this.logger = Objects.requireNonNull(logger);
        this.dnsResolver = Objects.requireNonNull(dnsResolver);
    }
}

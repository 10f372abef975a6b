// Stand-in for FirebaseRemoteConfigSettings and its Builder (b_2; a(seconds) =
// setMinimumFetchIntervalInSeconds).
package ya;

public class j_2 {
    public final long minimumFetchIntervalInSeconds;

    public j_2(b_2 builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchInterval;
    }

    public static class b_2 {
        long minimumFetchInterval = 43200L;

        public b_2 a(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            }
            minimumFetchInterval = seconds;
            return this;
        }
    }
}

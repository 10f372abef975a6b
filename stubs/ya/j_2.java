// Stand-in for FirebaseRemoteConfigSettings and its Builder (b_2; a(seconds) =
// setMinimumFetchIntervalInSeconds). Nothing is fetched here, so the interval is not kept.
package ya;

public class j_2 {

    public j_2(b_2 builder, Object unused) {
    }

    public static class b_2 {

        public b_2 a(long seconds) {
            return this;
        }
    }
}

package server;

/**
 * What the call tests read from, or change in, the running replacement server: its calls.
 */
public final class CallProbe {
    private CallProbe() {
    }

    private static ApiState.Call call(ApiState s, int videoId) {
        return s.calls.stream().filter(c -> c.id == videoId).findFirst().orElseThrow(AssertionError::new);
    }

    /** The id of the last call this user made, or 0. */
    public static int lastCallOf(int caller) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return s.calls.stream().filter(c -> c.caller == caller).mapToInt(c -> c.id).max().orElse(0);
        }
    }

    public static boolean started(int videoId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return call(s, videoId).started > 0;
        }
    }

    public static boolean ended(int videoId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return call(s, videoId).ended > 0;
        }
    }

    public static int minutesPaid(int videoId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return call(s, videoId).minutesPaid;
        }
    }

    /** A minute of the call passes: it started (and was prepared) a minute earlier. */
    public static void passMinute(int videoId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            ApiState.Call c = call(s, videoId);
            long minute = s.seed.rules.minute_seconds * 1000L;
            c.prepared -= minute;
            c.started -= minute;
        }
    }
}

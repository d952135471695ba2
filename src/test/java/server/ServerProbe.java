package server;

/**
 * What a test reads from or sets in the running replacement server.
 */
public final class ServerProbe {
    private ServerProbe() {
    }

    /** When the user's last heartbeat (or sign-in) arrived, in ms. */
    public static long lastBeat(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return s.users.get(userId).lastBeat;
        }
    }

    /** The push token the user's app uploaded last, or null. */
    public static String pushToken(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return s.users.get(userId).fcmToken;
        }
    }

    /** The phone number bound to the user's account, or null. */
    public static String phone(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return s.users.get(userId).phone;
        }
    }

    /** Publishes a new app version: type 2 is a forced update. */
    public static void publishUpdate(int versionCode, int type, String url) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            s.seed.update.version_code = versionCode;
            s.seed.update.type = type;
            s.seed.update.url = url;
        }
    }

    /** Makes the user a lifetime VIP, as a paid lifetime purchase does. */
    public static void makeLifeVip(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            s.users.get(userId).life_vip = true;
        }
    }
}

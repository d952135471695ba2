package server;

/**
 * What the chat tests set in, or read from, the running replacement server.
 */
public final class ChatProbe {
    private ChatProbe() {
    }

    public static void setCoins(int userId, int coins) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            s.users.get(userId).coins = coins;
        }
    }

    public static int coins(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return s.users.get(userId).coins;
        }
    }

    /** The messages the server counted (message/send) from one user to another. */
    public static long messagesSent(int from, int to) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return s.messages.stream().filter(m -> m.get("from").equals(from) && m.get("to").equals(to)).count();
        }
    }

    /** Serves these bytes at base URL + path (as a stored upload). */
    public static void putFile(String path, byte[] bytes) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            s.files.put(path, new ApiState.Stored(bytes, "application/octet-stream"));
        }
    }

    /** A finished call between the two users that started minutesAgo and lasted seconds. */
    public static void addCall(int caller, int callee, int minutesAgo, int seconds) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            ApiState.Call c = new ApiState.Call();
            c.id = s.nextCall++;
            c.caller = caller;
            c.callee = callee;
            c.prepared = System.currentTimeMillis() - minutesAgo * 60_000L;
            c.started = c.prepared;
            c.ended = c.started + seconds * 1000L;
            s.calls.add(c);
        }
    }

    public static void setFreeMessages(int userId, int count) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            s.users.get(userId).free_messages = count;
        }
    }
}

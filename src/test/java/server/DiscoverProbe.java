package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the discovery tests (follow lists, feed) read from or set in the running replacement server.
 */
public final class DiscoverProbe {
    private DiscoverProbe() {
    }

    /** The ids the user follows, in the order followed. */
    public static List<Integer> following(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return new ArrayList<>(s.users.get(userId).following);
        }
    }

    /** The user starts following another, as follow/confirm does. */
    public static void follow(int userId, int followedId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            List<Integer> following = s.users.get(userId).following;
            following.remove((Integer) followedId);
            following.add(followedId);
        }
    }

    /** The ids of the users who like the post. */
    public static Set<Integer> likes(int feedId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            for (ApiState.Feed feed : s.seed.feeds) {
                if (feed.id == feedId) {
                    return new HashSet<>(feed.likes);
                }
            }
            return new HashSet<>();
        }
    }
}

package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * What the anchors tests read from or set in the running replacement server.
 */
public final class AnchorsProbe {
    private AnchorsProbe() {
    }

    /** list/langs answers these countries from now on; answers the ones it answered before. */
    public static Map<String, String> setCountries(Map<String, String> countries) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            Map<String, String> before = s.seed.countries;
            s.seed.countries = countries;
            return before;
        }
    }

    /** The ids the user follows. */
    public static List<Integer> following(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return new ArrayList<>(s.users.get(userId).following);
        }
    }

    /** The user now follows these users. */
    public static void follow(int userId, Integer... ids) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            for (Integer id : ids) {
                s.users.get(userId).following.add(id);
            }
        }
    }

    public static List<Integer> blocked(int userId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return new ArrayList<>(s.users.get(userId).blocked);
        }
    }

    /** The texts of the reports this user sent about uid. */
    public static List<String> reports(int fromId, int uid) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            return s.reports.stream().filter(r -> r.get("from").equals(fromId) && r.get("uid").equals(uid))
                    .map(r -> (String) r.get("content")).collect(Collectors.toList());
        }
    }

    /** The user has unlocked this media item. */
    public static void unlock(int userId, int mediaId) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            s.users.get(userId).unlocked.add(mediaId);
        }
    }

    /** Adds count online hosts of the country, named Host1, Host2...; answers their ids. */
    public static List<Integer> addHosts(int count, String country) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            List<Integer> ids = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                ApiState.User u = new ApiState.User();
                u.id = s.nextUser++;
                u.type = 1;
                u.gender = 1;
                u.nick_name = "Host" + i;
                u.nationality = country;
                u.about_me = "";
                u.birthday = "2000-01-01";
                u.portrait = "files/portrait/" + u.id + ".jpg";
                u.aff_code = "HOST" + u.id;
                u.online = true;
                u.lastBeat = System.currentTimeMillis();
                s.users.put(u.id, u);
                ids.add(u.id);
            }
            return ids;
        }
    }

    public static void removeUsers(List<Integer> ids) {
        ApiState s = ApiServer.state();
        synchronized (s) {
            for (Integer id : ids) {
                s.users.remove(id);
            }
        }
    }
}

// Stand-in for the app's REST server (not the real one): the state it keeps in memory, seeded from
// seed.json, and the rules the app's callers imply, one method per endpoint.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

final class ApiState {
    /** Reply codes: the app checks "0", "100201" (expired session), "100301" (too few coins) and "300006" (content rejected). */
    static final String OK = "0", EXPIRED = "100201", NO_COINS = "100301", REJECTED = "300006",
            BAD = "100400", NOT_FOUND = "100404", DONE = "100409";

    /** Paths a guest (no or unknown token) may call: sign-in, the update check and what the Home tabs and a profile show. */
    static final Set<String> GUEST = new HashSet<>(Arrays.asList(
            "user/login/google/callback", "login/facebook", "client/check/update", "list/hot", "list/new",
            "list/langs", "list/audience/hot", "ai/anchor/match", "rank/charming", "rank/topgiver", "gift/all",
            "recharge/google/products/new", "follow/getfollowing", "feed/list", "user/info/get",
            "gift/user/received", "private/video/list", "users"));

    /** The envelope every subscriber reads; bare is set for the one path answered without it (GET /users). */
    static final class Reply {
        final String code;
        final String msg;
        final Object data;
        final transient boolean bare;

        Reply(String code, String msg, Object data, boolean bare) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.bare = bare;
        }
    }

    /** One request: path without the leading slash, the caller's token, and its values from the query, a JSON body or text parts. */
    static final class Req {
        String path;
        String token;
        int clientVersion;
        Map<String, String> query = new HashMap<>();
        JsonObject json = new JsonObject();
        List<ApiServer.Part> parts = new ArrayList<>();

        String str(String key) {
            JsonElement e = json.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
            if (query.containsKey(key)) return query.get(key);
            for (ApiServer.Part p : parts) {
                if (key.equals(p.name) && p.filename == null) return new String(p.bytes, StandardCharsets.UTF_8);
            }
            return null;
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The uploaded file: the first part with a file name, else the first part under one of the names. */
        ApiServer.Part file(String... names) {
            for (String n : names) for (ApiServer.Part p : parts) if (n.equals(p.name) && p.filename != null) return p;
            for (ApiServer.Part p : parts) if (p.filename != null) return p;
            for (ApiServer.Part p : parts) if (Arrays.asList(names).contains(p.name)) return p;
            return null;
        }
    }

    // ---- the seed's shapes (field names are the seed's keys) ----

    static final class User {
        int id, type, gender, coins, charm, given, price, offline_minutes, vip_days;
        Integer free_messages;
        boolean online, life_vip;
        String nick_name, portrait, birthday, about_me, greeting, nationality, google, facebook, aff_code, lang;
        List<Integer> following = new ArrayList<>();
        Map<Integer, Integer> received = new HashMap<>();
        transient List<Integer> blocked = new ArrayList<>();
        transient Set<Integer> unlocked = new HashSet<>();
        transient long lastBeat, vipUntil;
        transient String phone, pendingPhone, pendingCode, fcmToken;
        transient Integer invitedBy;
    }

    static final class Gift {
        int id, type, worth, weight;
        String name, raw_src, thumb_src;
    }

    static final class Product {
        String product_id, title_ar, title_en;
        int coin, discount, vip_days;
        double usd_price;
        boolean subscribe, lifetime;
    }

    static final class Media {
        int id, owner, type, status;
        String src, thumb;
    }

    static final class Feed {
        int id, user_id;
        String content, image;
        long time;
        Set<Integer> likes = new HashSet<>();
    }

    static final class Update {
        int version_code, type;
        String msg, url;
    }

    static final class Rules {
        int message_price, free_messages, unlock_photo, unlock_video, aff_award, new_user_coins,
                online_seconds = 90, minute_seconds = 60;
        String welcome_en, welcome_ar;
    }

    static final class Seed {
        Map<String, String> countries;
        List<User> users;
        List<Gift> gifts;
        List<Product> products;
        List<Media> media;
        List<Feed> feeds;
        Update update;
        Rules rules;
    }

    /** A call from prepare to end; the caller pays the callee's price for each minute begun. */
    static final class Call {
        int id, caller, callee, price, minutesPaid;
        long prepared, started, ended;
    }

    static final class Stored {
        final byte[] bytes;
        final String type;

        Stored(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    final String base;
    final Seed seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Media> media = new LinkedHashMap<>();
    final List<Call> calls = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Set<String> purchaseTokens = new HashSet<>();
    final Map<String, String> phoneCodes = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextUser = 1, nextMedia = 1, nextCall = 1, nextFile = 1;

    ApiState(String seedPath, String base) throws IOException {
        this.base = base;
        try (Reader in = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        long now = System.currentTimeMillis();
        for (User u : seed.users) {
            if (u.free_messages == null) u.free_messages = seed.rules.free_messages;
            if (u.vip_days > 0) u.vipUntil = now + u.vip_days * 86_400_000L;
            u.lastBeat = u.online ? now : now - u.offline_minutes * 60_000L;
            if (u.aff_code == null) u.aff_code = affCode(u.id);
            users.put(u.id, u);
            nextUser = Math.max(nextUser, u.id + 1);
        }
        // the picture the Me screen shares with the invite code, and each gift's picture and
        // animation file (plain placeholders)
        byte[] placeholder = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAYAAAAf8/9hAAAAGUlEQVR42mOwD9z6nxLMMGrAqAGjBgwXAwAXB0QfUeXw9wAAAABJRU5ErkJggg==");
        files.put("files/share.png", new Stored(placeholder, "image/png"));
        for (Gift g : seed.gifts) {
            files.put(g.thumb_src, new Stored(placeholder, "image/png"));
            files.put(g.raw_src, new Stored("SVGA placeholder".getBytes(StandardCharsets.UTF_8), "application/octet-stream"));
        }
        for (Media m : seed.media) {
            media.put(m.id, m);
            nextMedia = Math.max(nextMedia, m.id + 1);
        }
    }

    // ---- replies ----

    static Reply ok(Object data) {
        return new Reply(OK, "success", data, false);
    }

    static Reply ok(Object data, String msg) {
        return new Reply(OK, msg, data, false);
    }

    static Reply fail(String code, String msg) {
        return new Reply(code, msg, null, false);
    }

    /** Routes one request. A call off the guest list without a known token answers "100201". */
    Reply handle(Req r) {
        User me = r.token == null ? null : users.get(tokens.get(r.token));
        if (me == null && !GUEST.contains(r.path)) return fail(EXPIRED, "Your session has expired, please sign in again");
        switch (r.path) {
            case "user/login/google/callback": return login(r.str("code"), true);
            case "login/facebook": return login(blank(r.str("follow_anchor_id")) ? r.str("token") : r.str("follow_anchor_id"), false);
            case "aff/send": return ok(map("aff_code", me.aff_code));
            case "aff/accept": return acceptAff(me, r.str("aff_code"));
            case "message/agoraLogin": return ok(map("agora_rtm_token", "rtm-" + me.id + "-" + randomHex(8)));
            case "message/check": return checkMessage(me, r.num("to_uid", 0));
            case "message/send": return sendMessage(me, r.num("to_uid", 0));
            case "list/hot": return anchors(me, r.num("page", 1), r.num("lang", 0), true);
            case "list/new": return anchors(me, r.num("page", 1), r.num("lang", 0), false);
            case "list/audience/hot": return audience(me, r);
            case "ai/anchor/match": return match(me, r.num("max", 0));
            case "list/langs": return ok(new LinkedHashMap<>(seed.countries));
            case "follow/getfollowing": return following(me, r);
            case "follow/getfans": return fans(me, r);
            case "follow/confirm": return follow(me, r.num("uid", 0), true);
            case "follow/cancel": return follow(me, r.num("uid", 0), false);
            case "rank/charming": return rank(me, u -> u.charm);
            case "rank/topgiver": return rank(me, u -> u.given);
            case "feed/list": return feeds(me, r.num("page", 1), r.num("page_size", 10));
            case "feed/like": return like(me, r.num("feed_id", 0), true);
            case "feed/unlike": return like(me, r.num("feed_id", 0), false);
            case "blacklist/get": return ok(me.blocked.stream().map(users::get).map(u -> card(u, me)).collect(Collectors.toList()));
            case "blacklist/add": return block(me, r.num("uid", 0), true);
            case "blacklist/delete": return block(me, r.num("uid", 0), false);
            case "gift/all": return ok(seed.gifts.stream().map(g -> gift(g, 0)).collect(Collectors.toList()));
            case "gift/give": return giveGift(me, r.num("to_uid", 0), r.num("gift_id", 0));
            case "gift/user/received": return received(r.num("user_id", 0));
            case "private/video/list": return privateMedia(me, r.num("user_id", 0));
            case "private/video/mylist": return myMedia(me, r.num("status", 0));
            case "private/video/upload": return uploadMedia(me, r);
            case "private/video/delete": return deleteMedia(me, r.num("id", 0));
            case "private/video/unlock": return unlock(me, r.num("anchor_id", 0), r.num("video_id", 0));
            case "prosecute/submit": return report(me, r.num("uid", 0), r.str("content"));
            case "recharge/google/products/new": return products(r.num("is_subscribe", 0));
            case "recharge/google/consume": return consume(me, r.str("productId"), r.str("purchaseToken"), r.str("orderId"));
            case "user/heartbeat": me.lastBeat = System.currentTimeMillis(); return ok("");
            case "user/info/update": return updateInfo(me, r.json);
            case "user/info/get": return userInfo(me, r.num("uid", 0));
            case "user/my/info": return ok(myInfo(me));
            case "user/my/coin": return ok(me.coins);
            case "user/batchstatus": return batchStatus(r.str("user_ids"));
            case "user/lastactive": return lastActive(r.num("uid", 0));
            case "user/firebase/token": me.fcmToken = r.str("token"); return ok("");
            case "user/phone/bind/sendcode": return sendCode(me, r.str("phone"));
            case "user/phone/bind/do": return bindPhone(me, r.str("code"));
            case "file/upload": return upload(r, false);
            case "file/upload/msg": return upload(r, true);
            case "client/check/update": return checkUpdate(r.clientVersion);
            case "video/prepare": return prepareCall(me, r.num("called_user_account", 0));
            case "video/start": return startCall(me, r.num("video_id", 0));
            case "video/heartbeat": return beatCall(me, r.num("video_id", 0));
            case "video/end": return endCall(me, r.num("video_id", 0));
            case "video/history": return history(me, r.num("page", 0));
            case "video/historyOne": return historyOne(me, r.num("uid", 0));
            case "users": return usersSince(r.num("since", 0), r.num("per_page", 30));
            default: return null;
        }
    }

    // ---- sign-in and invite codes ----

    /** Finds or creates the user of a social id (the Google code, or the Facebook user id) and issues a token. */
    Reply login(String socialId, boolean google) {
        if (blank(socialId)) return fail(BAD, "Sign-in failed");
        User u = users.values().stream().filter(x -> socialId.equals(google ? x.google : x.facebook)).findFirst().orElse(null);
        boolean created = u == null;
        if (created) {
            u = new User();
            u.id = nextUser++;
            u.nick_name = "User" + u.id;
            u.portrait = "files/portrait/" + u.id + ".jpg";
            u.nationality = "";
            u.about_me = "";
            u.greeting = "";
            u.birthday = "";
            u.coins = seed.rules.new_user_coins;
            u.free_messages = seed.rules.free_messages;
            u.aff_code = affCode(u.id);
            if (google) u.google = socialId; else u.facebook = socialId;
            users.put(u.id, u);
        }
        String token = randomHex(16);
        tokens.put(token, u.id);
        u.lastBeat = System.currentTimeMillis();
        Map<String, Object> m = map("id", u.id, "token", token, "nick_name", u.nick_name, "portrait", url(u.portrait),
                "gender", u.gender, "type", u.type, "is_vip", vip(u), "is_left_vip", u.life_vip, "birthday", u.birthday,
                "about_me", u.about_me, "greeting", u.greeting, "nationality", u.nationality, "is_new_user", created,
                "welcome_ar", created ? seed.rules.welcome_ar : "", "welcome_en", created ? seed.rules.welcome_en : "");
        return ok(m);
    }

    Reply acceptAff(User me, String code) {
        User inviter = users.values().stream().filter(u -> u.aff_code.equalsIgnoreCase(String.valueOf(code).trim())).findFirst().orElse(null);
        if (inviter == null) return fail(BAD, "This invite code does not exist");
        if (inviter == me) return fail(BAD, "You cannot use your own invite code");
        if (me.invitedBy != null) return fail(DONE, "You have already used an invite code");
        me.invitedBy = inviter.id;
        me.coins += seed.rules.aff_award;
        return ok("", "Invite code accepted: " + seed.rules.aff_award + " coins added");
    }

    // ---- messages ----

    /** Who pays for a message: an ordinary user (type 0) without VIP. Hosts and VIPs send free. */
    boolean paysMessages(User u) {
        return u.type == 0 && !vip(u);
    }

    Reply checkMessage(User me, int to) {
        if (!users.containsKey(to)) return fail(NOT_FOUND, "This user does not exist");
        if (to == me.id) return fail(BAD, "You cannot message yourself");
        if (paysMessages(me) && me.free_messages <= 0 && me.coins < seed.rules.message_price) return fail(NO_COINS, "Not enough coins");
        return ok(map("free_count", paysMessages(me) ? me.free_messages : 0));
    }

    /** Keeps the message and spends a free message, else the message price; answers the coins left. */
    Reply sendMessage(User me, int to) {
        Reply check = checkMessage(me, to);
        if (!OK.equals(check.code)) return check;
        int paid = 0;
        if (paysMessages(me)) {
            if (me.free_messages > 0) me.free_messages--;
            else me.coins -= paid = seed.rules.message_price;
        }
        messages.add(map("from", me.id, "to", to, "time", System.currentTimeMillis() / 1000, "coins", paid));
        return ok(map("remain_coin", me.coins));
    }

    // ---- lists of people ----

    /** Everyone but the users the viewer has blocked. */
    List<User> visible(User me, Predicate<User> filter) {
        return users.values().stream()
                .filter(u -> me == null || !me.blocked.contains(u.id))
                .filter(filter).collect(Collectors.toList());
    }

    /** The hot (online first, then charm) or new (newest first) hosts of a country; country key 0 is all. */
    Reply anchors(User me, int page, int lang, boolean hot) {
        String country = lang > 0 ? seed.countries.get(String.valueOf(lang)) : null;
        List<User> list = visible(me, u -> u != me && u.type == 1 && (country == null || country.equals(u.nationality)));
        list.sort(hot ? Comparator.comparing((User u) -> !online(u)).thenComparing(u -> -u.charm)
                : Comparator.comparing((User u) -> -u.id));
        return ok(cards(page(list, page, 20), me));
    }

    /** Ordinary users (or everyone, only_audience 0), the biggest givers first. */
    Reply audience(User me, Req r) {
        boolean onlyAudience = r.num("only_audience", 1) == 1;
        List<User> list = visible(me, u -> u != me && (!onlyAudience || u.type == 0));
        list.sort(Comparator.comparing((User u) -> -u.given).thenComparing(u -> u.id));
        return ok(cards(page(list, r.num("page", 1), r.num("per_page", 20)), me));
    }

    /** The radar's match: online hosts, the most charming first, at most max of them. */
    Reply match(User me, int max) {
        List<User> list = visible(me, u -> u != me && u.type == 1 && online(u));
        list.sort(Comparator.comparing(u -> -u.charm));
        return ok(cards(max > 0 && list.size() > max ? list.subList(0, max) : list, me));
    }

    /** Both readers of this path: online=1 keeps the online ones, page_size pages (a guest follows nobody). */
    Reply following(User me, Req r) {
        if (me == null) return ok(new ArrayList<>());
        boolean onlineOnly = r.num("online", 0) == 1;
        List<User> list = me.following.stream().map(users::get)
                .filter(u -> u != null && !me.blocked.contains(u.id) && (!onlineOnly || online(u)))
                .collect(Collectors.toList());
        return ok(cards(page(list, r.num("page", 1), r.num("page_size", 20)), me));
    }

    Reply fans(User me, Req r) {
        List<User> list = visible(me, u -> u.following.contains(me.id));
        return ok(cards(page(list, r.num("page", 1), r.num("page_size", 20)), me));
    }

    Reply follow(User me, int uid, boolean follow) {
        if (!users.containsKey(uid)) return fail(NOT_FOUND, "This user does not exist");
        if (uid == me.id) return fail(BAD, "You cannot follow yourself");
        me.following.remove((Integer) uid);
        if (follow) me.following.add(uid);
        return ok("", follow ? "Followed" : "Unfollowed");
    }

    Reply block(User me, int uid, boolean block) {
        if (!users.containsKey(uid)) return fail(NOT_FOUND, "This user does not exist");
        if (uid == me.id) return fail(BAD, "You cannot block yourself");
        me.blocked.remove((Integer) uid);
        if (block) me.blocked.add(uid);
        return ok("", block ? "Blocked" : "Unblocked");
    }

    Reply rank(User me, ToIntFunction<User> value) {
        List<User> list = visible(me, u -> value.applyAsInt(u) > 0);
        list.sort(Comparator.comparingInt(u -> -value.applyAsInt(u)));
        return ok(page(list, 1, 50).stream().map(u -> map("id", u.id, "value", value.applyAsInt(u),
                "value_str", String.valueOf(value.applyAsInt(u)), "nick_name", u.nick_name,
                "portrait", url(u.portrait), "vip", vip(u))).collect(Collectors.toList()));
    }

    Reply usersSince(int since, int perPage) {
        List<Map<String, Object>> list = users.values().stream().filter(u -> u.id > since)
                .sorted(Comparator.comparingInt(u -> u.id)).limit(Math.max(perPage, 0))
                .map(u -> map("id", u.id, "nick_name", u.nick_name, "portrait", url(u.portrait)))
                .collect(Collectors.toList());
        return new Reply(OK, "", list, true);
    }

    // ---- profile ----

    Reply userInfo(User me, int uid) {
        User u = users.get(uid);
        if (u == null) return fail(NOT_FOUND, "This user does not exist");
        Map<String, Object> m = card(u, me);
        m.putAll(map("type", u.type, "greeting", u.greeting, "birthday", u.birthday, "charm", u.charm,
                "follow_num", u.following.size(), "fans_num", fanCount(u), "blocked", me != null && me.blocked.contains(uid)));
        return ok(m);
    }

    Map<String, Object> myInfo(User me) {
        return map("id", me.id, "nick_name", me.nick_name, "portrait", url(me.portrait), "follow_num", me.following.size(),
                "fans_num", fanCount(me), "is_vip", vip(me), "is_life_vip", me.life_vip, "coin", me.coins,
                "about_me", me.about_me, "greeting", me.greeting, "nationality", me.nationality,
                "birthday", me.birthday, "phone", me.phone == null ? "" : me.phone, "lang", me.lang == null ? "" : me.lang);
    }

    /** Saves the given profile keys; an empty nickname or a value past its length answers "300006" and saves nothing. */
    Reply updateInfo(User me, JsonObject body) {
        Map<String, Integer> limits = map("nickname", 20, "about_me", 200, "greeting", 100, "nationality", 60,
                "portrait", 500, "lang", 10, "birthday", 10);
        Map<String, String> values = new HashMap<>();
        for (String key : body.keySet()) {
            JsonElement e = body.get(key);
            String v = e.isJsonPrimitive() ? e.getAsString().trim() : "";
            if (!limits.containsKey(key)) continue;
            if (v.length() > limits.get(key) || (key.equals("nickname") && v.isEmpty())) return fail(REJECTED, "This content is not allowed");
            if (key.equals("birthday") && !v.isEmpty() && age(v) < 0) return fail(BAD, "Invalid birthday");
            values.put(key, v);
        }
        values.forEach((key, v) -> {
            switch (key) {
                case "nickname": me.nick_name = v; break;
                case "about_me": me.about_me = v; break;
                case "greeting": me.greeting = v; break;
                case "nationality": me.nationality = v; break;
                case "portrait": me.portrait = v; break;
                case "lang": me.lang = v; break;
                default: me.birthday = v;
            }
        });
        return ok("", "Saved");
    }

    Reply batchStatus(String ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : String.valueOf(ids).split("\\D+")) {
            User u = id.isEmpty() ? null : users.get(Integer.valueOf(id));
            if (u != null) list.add(map("user_id", u.id, "online", online(u) ? 1 : 0, "online_status", online(u),
                    "is_vip", vip(u), "nick_name", u.nick_name, "portrait", url(u.portrait)));
        }
        return ok(list);
    }

    Reply lastActive(int uid) {
        User u = users.get(uid);
        if (u == null) return fail(NOT_FOUND, "This user does not exist");
        return ok(map("off_durition", online(u) ? 0L : (System.currentTimeMillis() - u.lastBeat) / 1000));
    }

    /** Remembers a 6-digit code for the phone; the user/phone/bind/do that follows must give it back. */
    Reply sendCode(User me, String phone) {
        String digits = String.valueOf(phone).replaceAll("\\D", "");
        if (digits.length() < 6 || digits.length() > 15) return fail(BAD, "Invalid phone number");
        String code = String.format("%06d", random.nextInt(1_000_000));
        phoneCodes.put(digits, code);
        me.pendingPhone = phone.trim();
        me.pendingCode = code;
        return ok("", "Code sent");
    }

    Reply bindPhone(User me, String code) {
        if (me.pendingCode == null || !me.pendingCode.equals(String.valueOf(code).trim())) return fail(BAD, "Wrong verification code");
        me.phone = me.pendingPhone;
        me.pendingCode = null;
        return ok("", "Phone bound");
    }

    Reply report(User me, int uid, String content) {
        if (!users.containsKey(uid)) return fail(NOT_FOUND, "This user does not exist");
        reports.add(map("from", me.id, "uid", uid, "content", content == null ? "" : content, "time", System.currentTimeMillis() / 1000));
        return ok("", "Report received");
    }

    // ---- gifts, feed, media ----

    Map<String, Object> gift(Gift g, int num) {
        return map("id", g.id, "name", g.name, "type", g.type, "worth", g.worth, "weight", g.weight,
                "raw_src", url(g.raw_src), "thumb_src", url(g.thumb_src), "num", num);
    }

    /** Spends the gift's worth: the receiver gains that much charm and the giver as much given. */
    Reply giveGift(User me, int to, int giftId) {
        User receiver = users.get(to);
        Gift g = seed.gifts.stream().filter(x -> x.id == giftId).findFirst().orElse(null);
        if (receiver == null || g == null) return fail(NOT_FOUND, "This user or gift does not exist");
        if (receiver == me) return fail(BAD, "You cannot give yourself a gift");
        if (me.coins < g.worth) return fail(NO_COINS, "Not enough coins");
        me.coins -= g.worth;
        me.given += g.worth;
        receiver.charm += g.worth;
        receiver.received.merge(g.id, 1, Integer::sum);
        return ok(map("remain_coin", me.coins));
    }

    Reply received(int uid) {
        User u = users.get(uid);
        if (u == null) return fail(NOT_FOUND, "This user does not exist");
        return ok(seed.gifts.stream().filter(g -> u.received.getOrDefault(g.id, 0) > 0)
                .map(g -> gift(g, u.received.get(g.id))).collect(Collectors.toList()));
    }

    Reply feeds(User me, int page, int size) {
        List<Feed> list = seed.feeds.stream().filter(f -> users.containsKey(f.user_id) && (me == null || !me.blocked.contains(f.user_id)))
                .sorted(Comparator.comparingLong(f -> -f.time)).collect(Collectors.toList());
        return ok(page(list, page, size).stream().map(f -> {
            User u = users.get(f.user_id);
            return map("id", f.id, "user_id", u.id, "nick_name", u.nick_name, "portrait", url(u.portrait),
                    "content", f.content, "image", url(f.image), "time", f.time, "like_count", f.likes.size(),
                    "liked", me != null && f.likes.contains(me.id));
        }).collect(Collectors.toList()));
    }

    Reply like(User me, int feedId, boolean like) {
        Feed f = seed.feeds.stream().filter(x -> x.id == feedId).findFirst().orElse(null);
        if (f == null) return fail(NOT_FOUND, "This post does not exist");
        if (like) f.likes.add(me.id); else f.likes.remove(me.id);
        return ok("");
    }

    Map<String, Object> media(Media m, boolean locked) {
        return map("id", m.id, "type", m.type, "src", url(m.src), "thumb", url(m.thumb), "locked", locked, "status", m.status);
    }

    /** A user's photos and videos; locked for others unless they are VIP or have unlocked the item. */
    Reply privateMedia(User me, int uid) {
        return ok(media.values().stream().filter(m -> m.owner == uid)
                .map(m -> media(m, me == null || !(me.id == uid || vip(me) || me.unlocked.contains(m.id))))
                .collect(Collectors.toList()));
    }

    Reply myMedia(User me, int status) {
        return ok(media.values().stream().filter(m -> m.owner == me.id && m.status == status)
                .map(m -> media(m, false)).collect(Collectors.toList()));
    }

    /** Stores the upload under review (status 0); media_type 1 is a video, 0 a photo. */
    Reply uploadMedia(User me, Req r) {
        ApiServer.Part p = r.file("medias", "file");
        if (p == null || p.bytes.length == 0) return fail(BAD, "No file received");
        Media m = new Media();
        m.id = nextMedia++;
        m.owner = me.id;
        m.type = r.num("media_type", 0) == 1 ? 1 : 0;
        m.src = m.thumb = store(p);
        media.put(m.id, m);
        return ok(url(m.src), "Uploaded, under review");
    }

    Reply deleteMedia(User me, int id) {
        Media m = media.get(id);
        if (m == null || m.owner != me.id) return fail(NOT_FOUND, "This item does not exist");
        media.remove(id);
        files.remove(m.src);
        return ok("", "Deleted");
    }

    /** Spends the unlock price of a photo or a video once; the owner, a VIP or a repeat unlock pays nothing. */
    Reply unlock(User me, int anchorId, int mediaId) {
        Media m = media.get(mediaId);
        // anchor_id 0: the caller does not know the owner (the unlock screen is given the item's id only)
        if (m == null || anchorId != 0 && m.owner != anchorId) return fail(NOT_FOUND, "This item does not exist");
        if (m.owner != me.id && !vip(me) && !me.unlocked.contains(m.id)) {
            int price = m.type == 1 ? seed.rules.unlock_video : seed.rules.unlock_photo;
            if (me.coins < price) return fail(NO_COINS, "Not enough coins");
            me.coins -= price;
            me.unlocked.add(m.id);
        }
        Map<String, Object> data = media(m, false);
        data.put("remain_coin", me.coins);
        return ok(data);
    }

    Reply upload(Req r, boolean forMessage) {
        ApiServer.Part p = r.file("file", "description");
        if (p == null || p.bytes.length == 0) return fail(BAD, "No file received");
        String url = url(store(p));
        return ok(forMessage ? map("src", url) : url);
    }

    String store(ApiServer.Part p) {
        String name = p.filename == null ? "upload" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/upload/" + (nextFile++) + "-" + name;
        String type = URLConnection.guessContentTypeFromName(name);
        files.put(path, new Stored(p.bytes, type != null ? type : p.contentType.startsWith("multipart/") ? "application/octet-stream" : p.contentType));
        return path;
    }

    // ---- purchases and the update entry ----

    Reply products(int subscribe) {
        return ok(seed.products.stream().filter(p -> subscribe == 1 ? p.subscribe : !p.subscribe && !p.lifetime)
                .map(p -> map("product_id", p.product_id, "coin", p.coin, "usd_price", p.usd_price, "original_price", "",
                        "title_ar", p.title_ar, "title_en", p.title_en, "discount", p.discount))
                .collect(Collectors.toList()));
    }

    /** Credits the product's coins, or its VIP, once per purchase token; a token seen before credits nothing. */
    Reply consume(User me, String productId, String purchaseToken, String orderId) {
        if (blank(productId) || blank(purchaseToken)) return fail(BAD, "Invalid purchase");
        Product p = seed.products.stream().filter(x -> x.product_id.equals(productId)).findFirst().orElse(null);
        if (p == null) return fail(NOT_FOUND, "Unknown product");
        if (purchaseTokens.add(purchaseToken)) {
            me.coins += p.coin;
            if (p.lifetime) me.life_vip = true;
            if (p.vip_days > 0) me.vipUntil = Math.max(me.vipUntil, System.currentTimeMillis()) + p.vip_days * 86_400_000L;
        }
        return ok(map("current_coin", me.coins, "is_vip", vip(me), "order_id", orderId == null ? "" : orderId));
    }

    Reply checkUpdate(int clientVersion) {
        Update u = seed.update;
        return ok(map("update", clientVersion < u.version_code, "type", u.type, "msg", u.msg, "url", u.url,
                "version_code", u.version_code));
    }

    // ---- video calls ----

    Call call(User me, int id) {
        return calls.stream().filter(c -> c.id == id && (c.caller == me.id || c.callee == me.id)).findFirst().orElse(null);
    }

    /** Opens a call record; the caller must hold at least one minute of the callee's price. */
    Reply prepareCall(User me, int calleeId) {
        User callee = users.get(calleeId);
        if (callee == null) return fail(NOT_FOUND, "This user does not exist");
        if (callee == me) return fail(BAD, "You cannot call yourself");
        if (me.coins < callee.price) return fail(NO_COINS, "Not enough coins");
        Call c = new Call();
        c.id = nextCall++;
        c.caller = me.id;
        c.callee = calleeId;
        c.price = callee.price;
        c.prepared = System.currentTimeMillis();
        calls.add(c);
        return ok(map("video_id", c.id, "price", c.price, "remain_coin", me.coins));
    }

    Reply startCall(User me, int id) {
        Call c = call(me, id);
        if (c == null || c.ended > 0) return fail(NOT_FOUND, "This call does not exist");
        if (c.started == 0) c.started = System.currentTimeMillis();
        return beatCall(me, id);
    }

    /** Charges the caller for every minute begun since the start; when the coins run out the call ends with "100301". */
    Reply beatCall(User me, int id) {
        Call c = call(me, id);
        if (c == null || c.ended > 0 || c.started == 0) return fail(NOT_FOUND, "This call is not running");
        User payer = users.get(c.caller);
        long now = System.currentTimeMillis();
        int due = (int) ((now - c.started) / (seed.rules.minute_seconds * 1000L)) + 1;
        for (; c.minutesPaid < due; c.minutesPaid++) {
            if (payer.coins < c.price) {
                c.ended = now;
                return fail(NO_COINS, "Not enough coins");
            }
            payer.coins -= c.price;
            payer.given += c.price;
            users.get(c.callee).charm += c.price;
        }
        return ok(map("video_id", c.id, "remain_coin", payer.coins, "minutes", c.minutesPaid,
                "duration", (now - c.started) / 1000));
    }

    Reply endCall(User me, int id) {
        Call c = call(me, id);
        if (c == null) return fail(NOT_FOUND, "This call does not exist");
        if (c.ended == 0) c.ended = System.currentTimeMillis();
        return ok("", "Call ended");
    }

    int duration(Call c) {
        if (c.started == 0) return 0;
        return (int) (((c.ended > 0 ? c.ended : System.currentTimeMillis()) - c.started) / 1000);
    }

    Map<String, Object> callTime(Call c) {
        return map("start_time", (c.started > 0 ? c.started : c.prepared) / 1000, "call_duration", duration(c));
    }

    List<Call> callsOf(User me, Predicate<Call> filter) {
        List<Call> list = calls.stream().filter(c -> c.caller == me.id || c.callee == me.id).filter(filter).collect(Collectors.toList());
        list.sort(Comparator.comparingLong(c -> -c.prepared));
        return list;
    }

    /** page is 0-based here (PageReq), 20 calls a page, newest first, each with the other party. */
    Reply history(User me, int page) {
        return ok(page(callsOf(me, c -> true), page + 1, 20).stream().map(c -> {
            User other = users.get(c.caller == me.id ? c.callee : c.caller);
            return map("id", c.id, "user", map("id", other.id, "nick_name", other.nick_name, "portrait", url(other.portrait),
                    "is_online", online(other), "is_vip", vip(other)), "video", callTime(c));
        }).collect(Collectors.toList()));
    }

    Reply historyOne(User me, int uid) {
        return ok(callsOf(me, c -> c.caller == uid || c.callee == uid).stream().map(this::callTime).collect(Collectors.toList()));
    }

    // ---- helpers ----

    /** The card every list of people answers: the fields of Anchors and FollowEntity together. */
    Map<String, Object> card(User u, User viewer) {
        return map("id", u.id, "nick_name", u.nick_name, "portrait", url(u.portrait), "age", age(u.birthday),
                "gender", u.gender, "nationality", u.nationality, "about_me", u.about_me, "online", online(u) ? 1 : 0,
                "online_status", online(u), "followed", viewer != null && viewer.following.contains(u.id),
                "is_vip", vip(u), "price", u.price);
    }

    List<Map<String, Object>> cards(List<User> list, User viewer) {
        return list.stream().map(u -> card(u, viewer)).collect(Collectors.toList());
    }

    boolean vip(User u) {
        return u.life_vip || u.vipUntil > System.currentTimeMillis();
    }

    boolean online(User u) {
        return u.online || System.currentTimeMillis() - u.lastBeat < seed.rules.online_seconds * 1000L;
    }

    long fanCount(User u) {
        return users.values().stream().filter(x -> x.following.contains(u.id)).count();
    }

    static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return blank(birthday) ? 0 : -1;
        }
    }

    /** A 1-based page (page 0 counts as the first). */
    static <T> List<T> page(List<T> list, int page, int size) {
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(size, 1))));
    }

    String url(String path) {
        if (blank(path)) return "";
        return path.startsWith("http://") || path.startsWith("https://") ? path : base + path;
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    static String affCode(int id) {
        return "V" + Integer.toString(id * 7919 + 104729, 36).toUpperCase();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }
}

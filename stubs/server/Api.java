/**
 * The JSON endpoints of the stand-in backend (network/RetrofitService of the app): method, path,
 * query and body names as the app sends them; answers in the shape of its bean/result classes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import server.Server.Fail;
import server.Server.Req;

/**
 * Holds no state of its own: register attaches one handler per method and path to the Server.
 * Every handler reads and changes the records of the shared Store, and the static helpers below
 * turn those records into the app's answer shapes. Handlers change the records they get from db in
 * place, with no separate save step. So wherever an answer adds fields to a record, the record is
 * deep-copied first. Rules are enforced by throwing Fail with an error code and a message.
 */
final class Api {
    /**
     * Used for the four-digit sign-in codes only.
     */
    private static final Random RANDOM = new Random();
    /**
     * Page size shared by page, cursor and the offset slicing of the course list.
     */
    private static final int PAGE = 10;

    private Api() {
    }

    /**
     * The success envelope: error_code 0 and an empty error_message. Answers here are built on it,
     * on okWith or on items, or in two routes are bare arrays.
     */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", 0);
        o.addProperty("error_message", "");
        return o;
    }

    /**
     * The same envelope, with a given failure code and message.
     */
    static JsonObject err(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_message", message);
        return o;
    }

    /** ok() with the record's fields (a bean answered at the top level). */
    static JsonObject okWith(JsonObject record) {
        // Works on a deep copy, so the stored record does not gain error_code and error_message.
        // The record's own keys sit beside them at the top level, and a record key named
        // error_code would be overwritten.
        JsonObject o = record.deepCopy();
        o.addProperty("error_code", 0);
        o.addProperty("error_message", "");
        return o;
    }

    /**
     * Answers the list under items in a success envelope.
     */
    static JsonObject items(List<JsonObject> list) {
        JsonObject o = ok();
        o.add("items", arr(list));
        return o;
    }

    /**
     * Adds the same objects, not copies, so a list of stored records is answered as it stands;
     * this is why handlers that add per-viewer fields deep-copy first.
     */
    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject e : list) a.add(e);
        return a;
    }

    /**
     * Reads the value as text, parses it as a double, then truncates toward zero: "12.7" gives 12
     * and "-2.5" gives -2. Anything Double.parseDouble rejects, null included, gives 0. So a
     * missing count, price or status reads as 0, and so does "true".
     */
    static long num(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(Store.str(o, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Page n (from 1) of ten. */
    static List<JsonObject> page(List<JsonObject> l, int n) {
        // Page 1 starts at index 0 and page 3 at index 20; a page number of 0 or below is clamped
        // to the first page. With 25 records, page 3 holds indices 20 to 24 and page 4 is empty.
        // The result is a subList view of l, not a copy.
        int from = Math.max(0, (n - 1) * PAGE);
        return from >= l.size() ? Collections.<JsonObject>emptyList() : l.subList(from, Math.min(l.size(), from + PAGE));
    }

    /**
     * Cursor paging, newest (highest id) first: prev=X answers those newer than X, next=Y those
     * older than Y, neither the first page; prev/next of the answer are its first and last ids.
     */
    static JsonObject cursor(List<JsonObject> l, Req r) {
        // Sorting a copy leaves the caller's list in its own order.
        List<JsonObject> s = new ArrayList<>(l);
        s.sort(Comparator.comparingLong((JsonObject o) -> num(o, "id")).reversed());
        // A bound of 0, or no query value, means no bound on that side.
        long prev = r.qi("prev", 0), next = r.qi("next", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s) {
            long id = num(o, "id");
            // With ids 1 to 25, next=16 gives 15 down to 6, and prev=20 gives 25 down to 21. With
            // prev, the ten highest ids above it are taken, so prev=5 on the same ids gives 25
            // down to 16.
            if ((prev > 0 && id <= prev) || (next > 0 && id >= next)) continue;
            // The loop still scans every record after ten are kept; only the first ten in
            // descending id order are answered.
            if (out.size() < PAGE) out.add(o);
        }
        JsonObject o = items(out);
        // An empty page answers prev and next as 0, which a following request reads as no bound.
        o.addProperty("prev", out.isEmpty() ? 0 : num(out.get(0), "id"));
        o.addProperty("next", out.isEmpty() ? 0 : num(out.get(out.size() - 1), "id"));
        return o;
    }

    static boolean has(JsonObject o, String k, String text) {
        // A null text is no filter and matches every record. With a text, a record without the key
        // never matches, and the test is a plain, case-sensitive substring test.
        return text == null || (Store.str(o, k) != null && Store.str(o, k).contains(text));
    }

    /** Copies the body into the record; "from:to" renames a key. Keys not listed are copied as sent. */
    static JsonObject fill(JsonObject rec, Req r, String... renames) {
        // Every body key is copied first, so a renamed key also stays under its sent name: with
        // "title:activityName" the record gets both title and activityName. Body values are added
        // as the same JsonElement objects the body holds.
        for (String k : r.body.keySet()) rec.add(k, r.body.get(k));
        for (String m : renames) {
            String[] kv = m.split(":");
            if (r.body.has(kv[0])) rec.add(kv[1], r.body.get(kv[0]));
        }
        return rec;
    }

    /** Copies only the named body keys into the record; "from:to" writes the value under both names. */
    static JsonObject copy(JsonObject rec, Req r, String... names) {
        for (String m : names) {
            String[] kv = m.split(":");
            // A plain name is written once, under itself; "lat:latitude" writes the sent lat under
            // both lat and latitude. Keys absent from the body leave the record's values
            // untouched, which lets an edit send only some fields.
            if (r.body.has(kv[0])) for (String k : kv) rec.add(k, r.body.get(kv[0]));
        }
        return rec;
    }

    /** Game methods as the user sees them: "buy" (still to be paid for) when priced and not bought. */
    static List<JsonObject> methods(Store db, List<JsonObject> l, String uid) {
        // Copies each method, so the per-user flag does not stick to the stored record. A free
        // method (price 0 or missing) answers buy false. A priced one answers buy true until the
        // user holds a method collection for it. With a null uid, collected finds nothing, so a
        // visitor sees buy true on every priced method.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : l) {
            JsonObject v = m.deepCopy();
            v.addProperty("buy", num(m, "price") > 0 && collected(db, uid, "method", Store.str(m, "id")) == null);
            out.add(v);
        }
        return out;
    }

    static boolean ofTheme(Store db, JsonObject m, String theme) {
        String id = Store.str(m, "themeId");
        // A null theme matches every method. Otherwise a method matches when its themeId equals
        // the theme as sent, or when some methodThemes record has that text as its title and the
        // method's themeId as its id.
        return theme == null || theme.equals(id) || db.where("methodThemes", t -> theme.equals(Store.str(t, "title")) && Store.str(t, "id").equals(id)).size() > 0;
    }

    /** Great-circle distance in km from the request's position (query lat/lng) to the record's place; NaN when either is unknown. */
    static double away(Req r, JsonObject o, String latKey, String lngKey) {
        // Both query values must be present; the pair 0,0 is read below as no position too.
        if (r.q("lat") == null || r.q("lng") == null) return Double.NaN;
        double lat = Double.parseDouble(r.q("lat")), lng = Double.parseDouble(r.q("lng"));
        if (lat == 0 && lng == 0 || Store.str(o, latKey) == null || Store.str(o, lngKey) == null) return Double.NaN;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(Double.parseDouble(Store.str(o, latKey)));
        double dl = Math.toRadians(Double.parseDouble(Store.str(o, lngKey)) - lng);
        // Spherical law of cosines with an Earth radius of 6371 km. From 30,120 to 30,121 the
        // cosine term is about 0.999886 and the distance about 96.3 km. The min(1, ...) stops
        // rounding from pushing the cosine just above 1 for two equal points, where acos would
        // give NaN instead of 0.
        return 6371 * Math.acos(Math.min(1, Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl)));
    }

    /** Copies of the records nearest first (those with no place last), each with its distance shown as "1.2km" under the keys. */
    static List<JsonObject> nearest(Req r, List<JsonObject> l, String latKey, String lngKey, String... keys) {
        // Works on deep copies, so the distance text does not stick to the stored records.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            JsonObject v = o.deepCopy();
            double km = away(r, o, latKey, lngKey);
            // Locale.ROOT keeps the decimal point a dot whatever the server's locale: 96.25 km
            // becomes "96.3km". A record or request without a place gets an empty string. With no
            // keys, as for web/area, only the order changes.
            for (String k : keys) v.addProperty(k, Double.isNaN(km) ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", km));
            out.add(v);
        }
        // Distance is worked out again from the copies, which still carry their place. Unknown
        // distances sort as Double.MAX_VALUE, so they come last. List.sort is stable, so they keep
        // their order among themselves.
        out.sort(Comparator.comparingDouble(v -> Double.isNaN(away(r, v, latKey, lngKey)) ? Double.MAX_VALUE : away(r, v, latKey, lngKey)));
        return out;
    }

    /** Whether two age ranges ("3-6岁", "3-12"; one number is a range of one) overlap; a side with no number takes any age. */
    static boolean agesMeet(String a, String b) {
        List<Integer> x = new ArrayList<>(), y = new ArrayList<>();
        // a is not null at the one call, which checks the query first. b may be null, and then it
        // has no numbers, which takes any age.
        for (java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(a); m.find(); ) x.add(Integer.parseInt(m.group()));
        for (java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(b == null ? "" : b); m.find(); ) y.add(Integer.parseInt(m.group()));
        // Uses the first and last number of each side: "3-6岁" against "5-12" gives 3 <= 12 and 5
        // <= 6, so they meet. "3-6" against "7" fails on 7 <= 6. A lone number is both ends of its
        // range.
        return x.isEmpty() || y.isEmpty() || x.get(0) <= y.get(y.size() - 1) && y.get(0) <= x.get(x.size() - 1);
    }

    static List<String> ids(String commaList) {
        List<String> l = new ArrayList<>();
        // Strips brackets, double quotes and all whitespace before splitting, so both "1, 2" and
        // the JSON array text ["1","2"] give [1, 2]. Empty pieces, as in "1,,2", are dropped, and
        // null gives an empty list.
        if (commaList != null) for (String s : commaList.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!s.isEmpty()) l.add(s);
        return l;
    }

    /**
     * The third argument of on is true on the sign-in routes, which their heading marks open, and
     * on the public listings. Where such a handler reads the caller, it guards r.uid against null
     * or goes through uidOf.
     */
    static void register(Server s) {
        Store db = s.db;

        // ---- sign-in: codes, tokens, registration (open) ----
        s.on("POST", "v1/reg/sendcode", true, r -> {
            // The phone is required before any code is drawn.
            String phone = r.need("phone");
            // %04d zero-pads, so a draw of 7 gives "0007"; every code has four digits, 0000 to
            // 9999.
            String code = String.format("%04d", RANDOM.nextInt(10000));
            // Kept under the phone for checkCode. checkCode compares against it but does not
            // remove it, so one code can serve both registration and sign-in.
            Server.CODES.put(phone, code);
            // The code goes only to standard output; this handler sends nothing to the phone.
            System.out.println("[server] SMS code for " + phone + ": " + code);
            return ok();
        });
        s.on("POST", "v1/reg/checkcode", true, r -> {
            // Checks the code with failure code 1000, without signing in or creating anything.
            checkCode(r, 1000);
            return ok();
        });
        s.on("POST", "v1/auth", true, r -> {
            // A refresh token is removed as it is used, so each one works once; tokens then
            // answers a new pair with is_bind 0.
            if (r.body.has("refresh_token")) {
                String uid = r.b("refresh_token") == null ? null : s.refresh.remove(r.b("refresh_token"));
                if (uid == null) throw new Fail(400, "登录已过期，请重新登录"); // not HTTP 401: the app refreshes on 401
                return tokens(s, db.get("users", uid), 0);
            }
            // WeChat is tried before QQ, and the first openid key present decides. This path takes
            // no code, and an openid that no user holds fails with 1004.
            for (String k : new String[]{"wechat_openid", "qq_openid"}) {
                if (r.body.has(k)) {
                    List<JsonObject> u = db.where("users", k, r.need(k));
                    if (u.isEmpty()) throw new Fail(1004, "该账号未绑定手机号");
                    return tokens(s, u.get(0), 1);
                }
            }
            // Phone sign-in checks the code before looking the user up, so a wrong code fails with
            // 1000 even for an unknown phone.
            checkCode(r, 1000);
            List<JsonObject> u = db.where("users", "userPhone", r.need("phone"));
            if (u.isEmpty()) throw new Fail(1004, "用户不存在，请先注册");
            return tokens(s, u.get(0), 1);
        });
        s.on("POST", "v1/reg", true, r -> {
            checkCode(r, 1000);
            String phone = r.need("phone");
            // A phone that already has an account is not refused. Registration then signs that
            // account in and answers is_bind 1, after applying any openids in the body.
            List<JsonObject> found = db.where("users", "userPhone", phone);
            JsonObject u = found.isEmpty() ? null : found.get(0);
            int bound = u == null ? 0 : 1;
            if (u == null) {
                // Copied, so the newUser template stays as it is for the next registration.
                u = db.all("newUser").get(0).getAsJsonObject().deepCopy(); // what every account starts with
                u.addProperty("userName", r.b("name") == null ? phone : r.b("name"));
                u.addProperty("userPhone", phone);
                u.addProperty("userAvatarUrl", r.b("avatar_url") == null ? "" : r.b("avatar_url"));
                db.add("users", u, "userId");
                // These two read the record's id as it stands after add, so they have to follow
                // it. With id 12, the invite code is "TX12", which v5/invit/enter_code looks users
                // up by, and the chat token is "chat-12".
                u.addProperty("invitCode", "TX" + Store.str(u, "id"));
                u.addProperty("rongyunToken", "chat-" + Store.str(u, "id"));
            }
            // Runs for new and existing accounts alike, so registering with a wechat_openid or
            // qq_openid binds it to the phone's account.
            bind(u, r.body);
            return tokens(s, u, bound);
        });

        // ---- the signed-in user ----
        s.on("GET", "v1/app/user", false, r -> okWith(user(db, r.user())));
        s.on("PATCH", "v1/user", false, r -> {
            JsonObject u = db.get("users", r.user());
            // With captcha, the request only changes the phone. The code is checked against the
            // new phone with failure code 1002, and a phone that any account holds is refused, the
            // caller's current one included. No other field in the body is applied.
            if (r.body.has("captcha")) {
                checkCode(r, 1002);
                if (!db.where("users", "userPhone", r.b("phone")).isEmpty()) throw new Fail(1002, "该手机号已被使用");
                u.addProperty("userPhone", r.b("phone"));
                return ok();
            }
            bind(u, r.body);
            // Body key on the left, stored key on the right. Only keys present in the body are
            // written, and a JSON null is stored as null.
            String[][] names = {{"name", "userName"}, {"avatar_url", "userAvatarUrl"}, {"real_name", "trueName"},
                    {"standing", "relationshipName"}, {"child_name", "childName"}, {"child_gender", "sex"}, {"child_age", "age"},
                    {"child_height", "height"}, {"child_weight", "weight"}, {"child_interest_ids", "childInterestIds"},
                    {"school", "school"}, {"classes", "classes"}, {"school_type", "schoolType"}, {"class_num", "classNum"},
                    {"class_enroldate", "classEnroldate"}};
            for (String[] n : names) if (r.body.has(n[0])) u.add(n[1], r.body.get(n[0]));
            // classes reads schoolType and classEnroldate from the stored user, so the loop above
            // must run first for values sent in the same request to count.
            if (r.body.has("class_num")) classes(u);
            // Marks the user name as changed; tokensOf answers this as changed.
            if (r.body.has("name")) u.addProperty("changed", 1);
            // Answers a new token pair with the updated user_data, as sign-in does.
            return okWith(tokensOf(s, u, 1));
        });
        s.on("PUT", "v5/user", false, r -> {
            JsonObject u = db.get("users", r.user()); // the user's place (PinFrientsPersonFragment), the profile goes through PATCH v1/user
            // Only lat and lng are taken from the body.
            for (String k : new String[]{"lat", "lng"}) if (r.body.has(k)) u.add(k, r.body.get(k));
            return ok();
        });

        // ---- albums, images, faces ----
        s.on("POST", "v1/albums", false, r -> {
            // The caller becomes the creator, the sole member and the sole admin. createTime is
            // kept in milliseconds, and album() answers it in seconds.
            JsonObject a = new JsonObject();
            a.addProperty("photoName", r.need("name"));
            a.addProperty("creatorId", r.user());
            a.addProperty("createTime", System.currentTimeMillis());
            a.addProperty("photoType", 1);
            JsonArray covers = new JsonArray();
            if (r.b("cover_url") != null) covers.add(r.b("cover_url"));
            a.add("photoCoverUrls", covers);
            JsonArray members = new JsonArray();
            members.add(r.user());
            a.add("members", members);
            // A separate copy, so later member additions and removals do not change the admin
            // list.
            a.add("admins", members.deepCopy());
            db.add("albums", a, "photoId");
            JsonObject o = okWith(album(db, a));
            return o;
        });
        s.on("PATCH", "v1/albums/{}", false, r -> {
            JsonObject a = db.get("albums", r.p[0]);
            if (r.b("name") != null) a.addProperty("photoName", r.b("name"));
            // Any of these keys hands the album over: admins becomes that one id, and creatorId
            // follows it. Each key present replaces the last, so when several are sent the last in
            // this order wins.
            for (String k : new String[]{"uid", "admin_id", "user_id", "admin"}) {
                if (r.b(k) != null) {
                    JsonArray admins = new JsonArray();
                    admins.add(r.b(k));
                    a.add("admins", admins);
                    a.addProperty("creatorId", r.b(k));
                }
            }
            return ok();
        });
        s.on("GET", "v1/app/albums", false, r -> {
            JsonArray out = new JsonArray();
            // Answered as a bare array of album views, without the error_code envelope.
            for (JsonObject a : db.where("albums", a -> contains(a, "members", r.uid))) out.add(album(db, a));
            return out;
        });
        // Images are matched on the album's stored id, looked up from the path.
        s.on("GET", "v1/app/albums/{}/images", false, r -> gallery(db.where("images", "albumId", db.get("albums", r.p[0]).get("id").getAsString()), r.uid, db));
        // Matches the path values directly against albumId and creatorId, without looking the
        // album up, so an unknown album answers an empty gallery.
        s.on("GET", "v1/app/albums/{}/users/{}/images", false, r -> gallery(db.where("images", i -> r.p[0].equals(Store.str(i, "albumId")) && r.p[1].equals(Store.str(i, "creatorId"))), r.uid, db));
        s.on("POST", "v1/albums/{}/images", false, r -> {
            JsonObject a = db.get("albums", r.p[0]);
            JsonObject i = new JsonObject();
            i.addProperty("albumId", r.p[0]);
            i.addProperty("imageUrl", r.need("url"));
            i.addProperty("localPath", r.b("localPath"));
            i.addProperty("creatorId", r.user());
            i.addProperty("uploadTime", System.currentTimeMillis());
            db.add("images", i, "imageId");
            // The album's cover list becomes just this image, replacing any earlier covers.
            JsonArray covers = new JsonArray();
            covers.add(r.b("url"));
            a.add("photoCoverUrls", covers);
            JsonObject o = ok();
            o.addProperty("id", Store.str(i, "id"));
            return o;
        });
        s.on("DELETE", "v1/images/{}", false, r -> {
            // The path may name several images as a comma list such as "3,4,5". Their faces are
            // removed with them, and the request fails only when no image matched.
            List<String> ids = ids(r.p[0]);
            if (!db.remove("images", i -> ids.contains(Store.str(i, "id")))) throw new Fail(400, "图片不存在");
            db.remove("faces", f -> ids.contains(Store.str(f, "imageId")));
            return ok();
        });
        s.on("PUT", "v1/user/albums/{}", false, r -> {
            JsonObject a = db.get("albums", r.p[0]);
            // Joining twice still adds the caller only once.
            if (!contains(a, "members", r.uid)) a.getAsJsonArray("members").add(r.uid);
            return ok();
        });
        s.on("DELETE", "v1/user/albums/{}", false, r -> {
            JsonObject a = db.get("albums", r.p[0]);
            if (!contains(a, "members", r.uid)) throw new Fail(400, "你不在这个相册中");
            // Removes the first element equal to the caller's id as a JSON string.
            a.getAsJsonArray("members").remove(new JsonPrimitive(r.uid));
            return ok();
        });
        s.on("DELETE", "v1/albums/{}", false, r -> {
            JsonObject a = db.get("albums", r.p[0]);
            // Only the user named as the album's creatorId may dissolve it.
            if (!r.uid.equals(Store.str(a, "creatorId"))) throw new Fail(400, "只有看管人可以解散相册");
            // Removes by identity, this exact record, rather than by content. The single-record
            // deletes below use the same pattern.
            db.remove("albums", x -> x == a);
            db.remove("images", i -> r.p[0].equals(Store.str(i, "albumId")));
            return ok();
        });
        s.on("GET", "v1/app/albums/{}/users", false, r -> {
            JsonObject a = db.get("albums", r.p[0]);
            JsonArray users = new JsonArray();
            // members() adds an empty list when the album has none. Members with no user record
            // are skipped, so memberCount counts only users that were found.
            for (JsonElement m : members(a)) {
                JsonObject u = db.find("users", m.getAsString());
                if (u == null) continue;
                JsonObject pu = new JsonObject();
                pu.addProperty("userId", m.getAsString());
                pu.addProperty("userName", Store.str(u, "userName"));
                pu.addProperty("userAvatarUrl", Store.str(u, "userAvatarUrl"));
                // Counts only this member's uploads to this album.
                pu.addProperty("userUploadCount", db.where("images", i -> r.p[0].equals(Store.str(i, "albumId")) && m.getAsString().equals(Store.str(i, "creatorId"))).size());
                users.add(pu);
            }
            JsonObject o = ok();
            o.addProperty("creatorId", Store.str(a, "creatorId"));
            o.addProperty("photoShareName", Store.str(a, "photoName"));
            o.addProperty("memberCount", users.size());
            o.add("photoUsers", users);
            return o;
        });
        s.on("GET", "v1/qcloudcos/sign", false, r -> {
            JsonObject o = ok();
            // The sign is a random UUID unrelated to the request. It expires one hour ahead,
            // counted in seconds, and the upload URL points back at this server.
            o.addProperty("sign", UUID.randomUUID().toString());
            o.addProperty("expiration", System.currentTimeMillis() / 1000 + 3600);
            o.addProperty("upload_url", r.base + "upload");
            return o;
        });

        s.on("POST", "v1/qcloudcos/faceurl", false, r -> {
            // A face records its image and that image's album, so faces can be listed per album
            // and removed with their image.
            JsonObject img = db.get("images", r.need("imageId"));
            JsonObject f = new JsonObject();
            f.addProperty("imageId", Store.str(img, "id"));
            f.addProperty("albumId", Store.str(img, "albumId"));
            f.addProperty("faceUrl", r.need("face_url"));
            // The face picture also serves as the avatar shown for its person.
            f.addProperty("userAvatarUrl", r.b("face_url"));
            // 0 means not followed; follow sets 1 on every face of the person.
            f.addProperty("attention", 0);
            db.add("faces", f, "faceId");
            JsonObject o = ok();
            o.addProperty("id", Store.str(f, "id"));
            return o;
        });
        s.on("GET", "v1/qcloudcos/selectimagesforperson/{}/state/{}/selectimages", false, r -> {
            JsonObject f = db.get("faces", r.p[0]);
            Set<String> imgs = new HashSet<>();
            // Gathers the images of every face of the same person, each image once.
            for (JsonObject g : db.where("faces", g -> same(g, f))) imgs.add(Store.str(g, "imageId"));
            return gallery(db.where("images", i -> imgs.contains(Store.str(i, "id"))), r.uid, db);
        });
        s.on("GET", "v1/qcloudcos/{}", false, r -> {
            db.get("albums", r.p[0]);
            List<JsonObject> all = new ArrayList<>(), followed = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject f : db.where("faces", "albumId", r.p[0])) {
                // A face's person is its person_id or, when it has none, its own id. The first
                // face seen for a person stands for that person.
                String person = Store.str(f, "person_id") != null ? Store.str(f, "person_id") : Store.str(f, "id");
                if (!seen.add(person)) continue;
                JsonObject v = f.deepCopy();
                // count covers that person's faces across all albums, since same does not look at
                // albumId.
                v.addProperty("count", db.where("faces", g -> same(g, f)).size());
                (num(f, "attention") == 1 ? followed : all).add(v);
            }
            JsonObject o = ok();
            o.add("attentionItems", arr(followed));
            o.add("photoItems", arr(all));
            return o;
        });
        s.on("POST", "v1/qcloudcos/addfollow", false, r -> follow(db, r, "1"));
        s.on("POST", "v1/qcloudcos/cancelfollow", false, r -> follow(db, r, "0"));
        s.on("POST", "v1/qcloudcos/addremarks", false, r -> {
            JsonObject f = db.get("faces", r.need("id"));
            // With person_id, the face joins another face's person. It takes that face's
            // person_id, or that face's own id when it has none, and its note name. Only this face
            // record moves; other faces of its old person stay where they are.
            if (r.b("person_id") != null) {
                JsonObject other = db.get("faces", r.b("person_id"));
                f.addProperty("person_id", Store.str(other, "person_id") != null ? Store.str(other, "person_id") : Store.str(other, "id"));
                if (Store.str(other, "noteName") != null) f.addProperty("noteName", Store.str(other, "noteName"));
            } else {
                String name = r.need("notename");
                // A name is taken when a face of a different person already carries it.
                Predicate<String> taken = n -> !db.where("faces", g -> !same(g, f) && n.equals(Store.str(g, "noteName"))).isEmpty();
                if (taken.test(name)) { // another person has this name: "remarks" 0 asks whether it is the same one
                    JsonObject other = db.where("faces", g -> !same(g, f) && name.equals(Store.str(g, "noteName"))).get(0);
                    JsonObject o = ok();
                    o.addProperty("remarks", "0");
                    // This is the other face's own id; sending it back as person_id joins this
                    // face to that person through the branch above.
                    o.addProperty("person_id", Store.str(other, "id"));
                    o.addProperty("noteName", name);
                    o.addProperty("userAvatarUrl", Store.str(other, "userAvatarUrl"));
                    // Suggests the first free numbered name, starting from 2: with "Tom" and
                    // "Tom2" taken, new_name is "Tom3".
                    int n = 2;
                    while (taken.test(name + n)) n++;
                    o.addProperty("new_name", name + n);
                    return o;
                }
                // A free name is set on every face of the person, not just this one.
                for (JsonObject g : db.where("faces", g -> same(g, f))) g.addProperty("noteName", name);
            }
            JsonObject o = okWith(f);
            // remarks "1" tells the app the name was applied; the rest of the answer is the
            // updated face.
            o.addProperty("remarks", "1");
            return o;
        });
        // ---- sharing, invitations, reports ----
        s.on("POST", "v1/share", false, r -> share(db, r, "album", r.need("album_id")));
        s.on("POST", "v1/share/image", false, r -> share(db, r, "images", r.need("image_ids")));
        // The activity is looked up, so the share records its stored id rather than the text sent.
        s.on("POST", "v2/share", false, r -> share(db, r, "activity", db.get("activities", r.need("actId")).get("id").getAsString()));
        s.on("POST", "v1/share/sms", false, r -> sms(db, r, "album_id"));
        s.on("POST", "v1/share/image_sms", false, r -> sms(db, r, "image_ids"));
        s.on("POST", "v2/share/game/wechat", false, r -> {
            JsonObject g = db.get("games", r.need("gid"));
            JsonObject o = ok();
            // The link is this server's base, then web/game/, then the game's id.
            o.addProperty("url", r.base + "web/game/" + Store.str(g, "id"));
            return o;
        });
        s.on("GET", "v5/invit/enter_code", false, r -> {
            String code = r.q("code");
            List<JsonObject> u = db.where("users", "invitCode", code);
            // The code must belong to some user other than the caller.
            if (u.isEmpty() || r.uid.equals(Store.str(u.get(0), "id"))) throw new Fail(400, "邀请码无效");
            JsonObject me = db.get("users", r.uid);
            // A user can enter an invitation code once. The inviter's invitCount counts from 0
            // when missing, so a first invitation makes it 1.
            if (me.has("invitedBy")) throw new Fail(400, "已经填写过邀请码");
            me.addProperty("invitedBy", Store.str(u.get(0), "id"));
            u.get(0).addProperty("invitCount", num(u.get(0), "invitCount") + 1);
            return ok();
        });
        s.on("GET", "v1/report", false, r -> items(db.where("reports", "uid", r.uid)));
        s.on("DELETE", "v1/report/{}", false, r -> {
            if (!db.remove("reports", x -> r.p[0].equals(Store.str(x, "id")) && r.uid.equals(Store.str(x, "uid")))) throw new Fail(400, "简报不存在");
            return ok();
        });
        s.on("POST", "v1/feedback", false, r -> {
            // content is checked after the record is built but before it is stored.
            JsonObject f = fill(new JsonObject(), r);
            r.need("content");
            // uid is set after fill, so a uid sent in the body is overwritten by the caller's.
            f.addProperty("uid", r.uid);
            db.add("feedback", f);
            return ok();
        });

        // ---- travellers and addresses ----
        s.on("GET", "v2/trains", false, r -> items(db.where("travellers", "uid", r.uid)));
        s.on("POST", "v2/trains", false, r -> {
            r.need("userName");
            JsonObject t = fill(new JsonObject(), r);
            t.addProperty("uid", r.uid);
            db.add("travellers", t, "userId");
            JsonObject o = ok();
            o.addProperty("id", Store.str(t, "id"));
            return o;
        });
        s.on("PUT", "v2/trains/{}", false, r -> {
            // fill writes every body key over the caller's own traveller; keys not sent keep their
            // values.
            fill(mine(db, "travellers", r), r);
            return ok();
        });
        s.on("DELETE", "v2/trains/{}", false, r -> {
            JsonObject t = mine(db, "travellers", r);
            db.remove("travellers", x -> x == t);
            return ok();
        });
        s.on("GET", "v5/address", false, r -> items(db.where("addresses", "uid", r.uid)));
        s.on("POST", "v5/address", false, r -> {
            JsonObject a = fill(new JsonObject(), r);
            a.addProperty("uid", r.uid);
            db.add("addresses", a);
            JsonObject o = ok();
            o.addProperty("id", Store.str(a, "id"));
            return o;
        });
        s.on("PUT", "v5/address/{}", false, r -> {
            fill(mine(db, "addresses", r), r);
            return ok();
        });
        s.on("DELETE", "v5/address/{}", false, r -> {
            JsonObject a = mine(db, "addresses", r);
            db.remove("addresses", x -> x == a);
            return ok();
        });

        // ---- activities (v2), orders and collections ----
        s.on("GET", "v2/activity", true, r -> {
            // tid: label ids that an event must all carry ("0", the all tab, is none); rec=1 answers
            // the pinned (rec) events apart in tops, on every page, and leaves them out of items;
            // updates: the ids of events taken off (displaySwitch 0), for the app to drop.
            List<String> tids = ids(r.q("tid"));
            // The all tab's "0" is dropped. With no label ids left, allMatch over an empty list
            // passes every event.
            tids.remove("0");
            // With rec=1, pinned events leave the paged items and come whole in tops on every
            // page. Without it, tops is empty and pinned events page with the rest.
            boolean apart = r.qi("rec", 0) == 1;
            // An event must be shown (displaySwitch 1), contain the keyword in its title when one
            // is given, and carry every label id.
            Predicate<JsonObject> match = a -> num(a, "displaySwitch") == 1 && has(a, "title", r.q("keyword")) && tids.stream().allMatch(t -> contains(a, "tids", t));
            JsonObject o = cursor(db.where("activities", a -> match.test(a) && !(apart && num(a, "rec") == 1)), r);
            o.add("tops", arr(apart ? db.where("activities", a -> match.test(a) && num(a, "rec") == 1) : Collections.<JsonObject>emptyList()));
            JsonArray off = new JsonArray();
            // updates lists every hidden event, whatever the filters and the page.
            for (JsonObject a : db.where("activities", a -> num(a, "displaySwitch") != 1)) off.add(Store.str(a, "id"));
            o.add("updates", off);
            return o;
        });
        s.on("GET", "v2/activity/ticket/{}", true, r -> okWith(db.get("tickets", r.p[0])));
        s.on("GET", "v2/activity/{}", true, r -> {
            JsonObject o = okWith(db.get("activities", r.p[0]));
            // Favourite state is for the uid query value when one is sent, else for the caller.
            // With neither, collected finds nothing, and the answer is not favourite.
            JsonObject c = collected(db, r.q("uid") != null ? r.q("uid") : r.uid, "activity", r.p[0]);
            o.addProperty("favorite", c == null ? 0 : 1);
            o.addProperty("collectId", c == null ? "" : Store.str(c, "id"));
            return o;
        });
        s.on("GET", "v2/tag", true, r -> {
            JsonObject o = ok();
            for (int i = 1; i <= 4; i++) {
                String n = String.valueOf(i);
                // Answers the four label groups "1" to "4". belongto limits which are filled, so
                // belongto=1,3 gives empty lists for 2 and 4.
                o.add(n, arr(db.where("labels", l -> n.equals(Store.str(l, "group")) && (r.q("belongto") == null || ids(r.q("belongto")).contains(n)))));
            }
            return o;
        });
        s.on("GET", "web/news", true, r -> {
            // Without top, the news is paged by cursor. With top, every headline is answered as a
            // plain list of titles.
            if (r.q("top") == null) return cursor(db.where("news", t -> true), r);
            JsonArray titles = new JsonArray(); // the headlines that roll above the events list
            for (JsonObject n : db.where("news", t -> true)) titles.add(Store.str(n, "title"));
            JsonObject o = ok();
            o.add("items", titles);
            return o;
        });
        s.on("GET", "web/age", true, r -> strings(db, "ages"));
        s.on("POST", "v2/collection", false, r -> collect(db, r, "activity", db.get("activities", r.need("actId"))));
        s.on("DELETE", "v2/collection/del", false, r -> uncollect(db, r, "activity"));
        s.on("GET", "v2/collection", false, r -> items(collectedItems(db, r.uid, "activity", "activities")));
        s.on("POST", "v2/course/collection", false, r -> collect(db, r, "course", db.get("courses", r.need("cid"))));
        s.on("DELETE", "v2/course/collection/del", false, r -> uncollect(db, r, "course"));
        s.on("GET", "v2/course/collection", false, r -> items(collectedItems(db, r.uid, "course", "courses")));
        s.on("GET", "v2/user/joined", false, r -> {
            Set<String> acts = new HashSet<>();
            // Every order of the caller counts, whatever its status, and the set keeps each
            // activity once.
            for (JsonObject o : db.where("orders", "uid", r.uid)) acts.add(Store.str(o, "activityId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : db.where("activities", a -> acts.contains(Store.str(a, "id")))) { // each with its album, if it has one
                JsonObject v = a.deepCopy(), album = db.find("albums", Store.str(a, "albumId"));
                // An activity with no album answers photoName null and inAlbum false.
                v.addProperty("photoName", album == null ? null : Store.str(album, "photoName"));
                v.addProperty("inAlbum", album != null && contains(album, "members", r.uid));
                l.add(v);
            }
            return items(l);
        });
        s.on("POST", "v2/order", false, r -> {
            JsonObject act = db.get("activities", r.need("aid"));
            // Both come from the body's ticket object. pick gives null when ticket is missing or
            // not an object, and then no date below can match.
            String tid = pick(r.body, "ticket", "id"), day = pick(r.body, "ticket", "time"); // the package and its chosen date
            JsonObject pack = null, date = null;
            // Looks for the package with that id, and one of its dates with that formatDate and a
            // ticketStatus above 0. When several match, the last one wins. A sold-out date fails
            // below, as if no date had been chosen.
            for (JsonObject t : db.where("tickets", "activityId", Store.str(act, "id")))
                for (JsonElement d : t.getAsJsonArray("ticketDateInfos"))
                    if (Store.str(t, "id").equals(tid) && Store.str(d.getAsJsonObject(), "formatDate").equals(day) && num(d.getAsJsonObject(), "ticketStatus") > 0) {
                        pack = t;
                        date = d.getAsJsonObject();
                    }
            if (date == null) throw new Fail(400, "请选择出行日期");
            // date is set only when pick found a ticket object, so this object exists here.
            JsonObject tk = r.body.getAsJsonObject("ticket");
            long kids = num(tk, "inc_student"), adults = num(tk, "inc_parent");
            // The date's price covers the package; inc_student and inc_parent are the extra
            // children and adults, each at the package's add price. Example: date price 300, one
            // extra child at 80, a package of one adult and one child, and insurance at 10 per
            // adult and 5 per child. That gives 380 here; then kids becomes 2 and adults 1, and
            // insurance makes it 380 + 10 + 10 = 400.
            double price = num(date, "price") + kids * num(pack, "addStudentPrice") + adults * num(pack, "addPatriarchPrice");
            JsonArray joiners = travellers(db, r.uid, Store.str(tk, "trains"));
            // The counts grow only after the base price is set, so the package's own people pay no
            // add price but still count in the people text and the insurance.
            adults += num(pack, "patriarchCount");
            kids += num(pack, "studentCount");
            if (num(tk, "insurance") == 1) price += adults * num(pack, "patriarchInsurancePrice") + kids * num(pack, "studentInsurancePrice"); // for each person booked
            JsonObject o = new JsonObject();
            o.addProperty("uid", r.uid);
            o.addProperty("activityId", Store.str(act, "id"));
            // The same value goes under each name that one of the app's screens reads.
            for (String k : new String[]{"title", "eventTitle"}) o.addProperty(k, Store.str(act, "title"));
            for (String k : new String[]{"ticketTitle", "ticketName"}) o.addProperty(k, Store.str(pack, "title"));
            for (String k : new String[]{"imageUrl", "eventImageUrl"}) o.addProperty(k, Store.str(act, "coverUrl"));
            o.addProperty("eventDesc", Store.str(act, "subtitle"));
            o.addProperty("ticketDesc", Store.str(pack, "title"));
            String people = kids + "小" + adults + "大"; // children first, as TravelPeopleManageActivity reads it
            for (String k : new String[]{"peopleNum", "eventMember"}) o.addProperty(k, people);
            o.addProperty("startTime", Store.str(date, "formatDate"));
            o.addProperty("eventStartDate", num(date, "eventTime"));
            o.addProperty("time", num(date, "eventTime")); // the event's start in seconds, as the order list hands it on
            // Minute precision, in the server's default time zone.
            o.addProperty("orderCreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            for (String k : new String[]{"price", "orderPrice", "doneOrderPrice"}) o.addProperty(k, price);
            o.addProperty("orderContact", r.b("contact"));
            o.addProperty("insurance", (int) num(tk, "insurance"));
            o.addProperty("orderStatus", 0);
            // orderStatue mirrors orderStatus; setStatus keeps the two equal.
            o.addProperty("orderStatue", 0);
            o.addProperty("evaluated", 0);
            o.addProperty("canEditTravels", 1);
            o.addProperty("travelinfos", joiners.size());
            o.add("joinerList", joiners);
            o.add("eventPlaces", act.get("collections"));
            db.add("orders", o, "orderId", "orderSn");
            JsonObject res = ok();
            res.addProperty("id", Store.str(o, "id"));
            // The answer carries only the id and the price; the payment request comes from
            // v2/pay/appCharge.
            res.addProperty("orderPrice", price);
            return res;
        });
        // Only the caller's orders, narrowed to one status when status is given, paged by cursor.
        s.on("GET", "v2/order", false, r -> cursor(db.where("orders", o -> r.uid.equals(Store.str(o, "uid")) && (r.q("status") == null || Store.str(o, "orderStatus").equals(r.q("status")))), r));
        s.on("GET", "v2/order/{}", false, r -> okWith(mine(db, "orders", r)));
        s.on("DELETE", "v2/order/{}", false, r -> {
            JsonObject o = mine(db, "orders", r);
            // Orders below status 2 cannot be deleted. Status 2 is the one that allows comments
            // below, and 3 is cancelled.
            if (num(o, "orderStatus") < 2) throw new Fail(400, "订单未完成，不能删除");
            db.remove("orders", x -> x == o);
            return ok();
        });
        // setStatus allows this only from status 0 or 1.
        s.on("PATCH", "v2/order/{}/status", false, r -> setStatus(mine(db, "orders", r), "orderStatus", 3, 1)); // 3: cancelled
        s.on("PUT", "v2/order/{}", false, r -> {
            JsonObject o = mine(db, "orders", r);
            // Replaces the whole joiner list; ids that are not the caller's travellers are
            // dropped.
            o.add("joinerList", travellers(db, r.uid, r.need("train_ids")));
            o.addProperty("travelinfos", o.getAsJsonArray("joinerList").size());
            return ok();
        });
        s.on("POST", "v2/comments", false, r -> {
            JsonObject o = mine(db, "orders", r, r.need("oid"));
            // The checks run in this order: the order has ended, it has no comment yet, a star of
            // at least 1, and non-empty content.
            if (num(o, "orderStatus") != 2) throw new Fail(400, "活动结束后才能评价");
            if (num(o, "evaluated") == 1) throw new Fail(400, "已经评价过了");
            if (num(r.body, "star") < 1) throw new Fail(400, "请为活动打分");
            if (r.b("content") == null || r.b("content").trim().isEmpty()) throw new Fail(400, "请填写评价内容");
            JsonObject c = fill(new JsonObject(), r);
            c.addProperty("uid", r.uid);
            c.addProperty("activityId", Store.str(o, "activityId"));
            c.addProperty("userName", Store.str(db.get("users", r.uid), "userName"));
            db.add("comments", c);
            // One comment per order: the flag set here blocks a second one.
            o.addProperty("evaluated", 1);
            return ok();
        });
        s.on("GET", "v2/pay/appCharge", false, r -> {
            // mine refuses another user's order; only an unpaid order (status 0) gets a payment
            // request.
            JsonObject o = mine(db, "orders", r, r.q("order_id"));
            if (num(o, "orderStatus") != 0) throw new Fail(400, "订单不能支付");
            return preOrder(r.q("pay_type"), o);
        });

        // ---- courses and reservations ----
        s.on("GET", "web/course", true, r -> {
            // A keyword matches courseTitle or title. The list is sorted by distance to the query
            // position, with the text under distance.
            List<JsonObject> l = nearest(r, db.where("courses", c -> has(c, "courseTitle", r.q("keyword")) || has(c, "title", r.q("keyword"))), "placeLat", "placeLng", "distance");
            // Paged by record offset rather than by page number: offset 20 answers records 20 to
            // 29.
            int off = r.qi("offset", 0);
            JsonObject o = items(off >= l.size() ? Collections.<JsonObject>emptyList() : l.subList(off, Math.min(l.size(), off + PAGE)));
            List<JsonObject> tops = db.where("news", t -> true);
            // The first news record, when there is one, comes along as the top banner.
            if (!tops.isEmpty()) o.add("top", tops.get(0));
            return o;
        });
        s.on("GET", "web/course/ticket/{}", true, r -> okWith(db.get("courseTickets", r.p[0])));
        s.on("GET", "web/course/(\\d+)", true, r -> {
            JsonObject o = okWith(nearest(r, Collections.singletonList(db.get("courses", r.p[0])), "placeLat", "placeLng", "distance").get(0));
            // Favourite state is for the uid query value unless it is missing or "0", and then for
            // the caller.
            JsonObject c = collected(db, r.q("uid") != null && !"0".equals(r.q("uid")) ? r.q("uid") : r.uid, "course", r.p[0]);
            // The detail answers the distance as a bare number text: "96.3km" becomes "96.3", and
            // an unknown distance stays empty.
            o.addProperty("distance", Store.str(o, "distance").replace("km", ""));
            o.addProperty("favorite", c == null ? 0 : 1);
            o.addProperty("collectId", c == null ? "" : Store.str(c, "id"));
            return o;
        });
        s.on("POST", "v2/reservation", false, r -> {
            JsonObject course = db.get("courses", r.need("cid"));
            JsonObject sub = db.get("courseTickets", pick(r.body, "ticket", "id")), date = null;
            // The ticket must belong to the course named by cid.
            if (!Store.str(course, "id").equals(Store.str(sub, "courseId"))) throw new Fail(400, "找不到 courseTickets " + Store.str(sub, "id"));
            // The date is matched on formatDate alone; when several match, the last one wins.
            for (JsonElement d : sub.getAsJsonArray("curriculumDateInfoVos"))
                if (Store.str(d.getAsJsonObject(), "formatDate").equals(pick(r.body, "ticket", "time"))) date = d.getAsJsonObject();
            if (date == null) throw new Fail(400, "请选择上课时间");
            // A matched date with ticketStatus 0 is sold out.
            if (num(date, "ticketStatus") == 0) throw new Fail(400, "没有足够的票");
            // At least one student: a missing or zero student_num counts as 1.
            long n = Math.max(1, num(r.body.getAsJsonObject("ticket"), "student_num"));
            // The first student is in the date's price, and each further one costs
            // addStudentPrice: price 200, add price 150 and 3 students give 500.
            double price = num(date, "price") + (n - 1) * num(sub, "addStudentPrice");
            JsonObject b = new JsonObject();
            b.addProperty("uid", r.uid);
            b.addProperty("curriculumId", Store.str(course, "id"));
            b.addProperty("curriculumStatus", 0);
            b.addProperty("evaluated", 0);
            b.addProperty("title", Store.str(course, "courseTitle"));
            b.addProperty("ticketTitle", Store.str(sub, "title"));
            b.addProperty("organizationName", Store.str(course, "companyName"));
            b.addProperty("imageUrl", Store.str(course, "imageUrl"));
            b.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            b.addProperty("personContact", r.b("contact"));
            b.addProperty("tel", r.b("tel"));
            b.addProperty("peopleNum", String.valueOf(n));
            b.addProperty("startTime", Store.str(date, "formatDate"));
            b.addProperty("startDate", num(date, "eventTime"));
            b.addProperty("placeName", Store.str(course, "courseAddress"));
            b.add("placeLat", course.get("placeLat"));
            b.add("placeLng", course.get("placeLng"));
            b.addProperty("price", price);
            JsonArray subs = new JsonArray();
            // Keeps the course's sub-courses whose courseId is the chosen ticket's id.
            for (JsonElement x : course.getAsJsonArray("subCourseVos")) if (Store.str(x.getAsJsonObject(), "courseId").equals(Store.str(sub, "id"))) subs.add(x);
            b.add("tickets", subs);
            db.add("reservations", b, "reservationNumber");
            JsonObject o = ok();
            o.addProperty("id", Store.str(b, "id"));
            o.addProperty("orderPrice", price);
            return o;
        });
        s.on("GET", "v2/reservation", false, r -> cursor(db.where("reservations", o -> r.uid.equals(Store.str(o, "uid")) && (r.q("status") == null || Store.str(o, "curriculumStatus").equals(r.q("status")))), r));
        s.on("GET", "v2/reservation/{}", false, r -> okWith(mine(db, "reservations", r)));
        // Cancels (status 2) only from status 0.
        s.on("PATCH", "v2/reservation/{}/status", false, r -> setStatus(mine(db, "reservations", r), "curriculumStatus", 2, 0));
        s.on("DELETE", "v2/reservation/{}", false, r -> {
            JsonObject b = mine(db, "reservations", r);
            db.remove("reservations", x -> x == b);
            return ok();
        });
        s.on("POST", "v2/course/comments", false, r -> {
            // The course may be named as cid or as course_id.
            JsonObject course = db.get("courses", r.b("cid") != null ? r.b("cid") : r.need("course_id"));
            String cid = Store.str(course, "id");
            if (num(r.body, "star") < 1) throw new Fail(400, "请为课程打分");
            // The count goes up, and every reservation of the caller for this course is marked
            // evaluated. A comment does not need a reservation.
            course.addProperty("commentCount", num(course, "commentCount") + 1);
            for (JsonObject b : db.where("reservations", "curriculumId", cid)) if (r.uid.equals(Store.str(b, "uid"))) b.addProperty("evaluated", 1);
            JsonObject c = fill(new JsonObject(), r);
            c.addProperty("uid", r.uid);
            c.addProperty("userName", Store.str(db.get("users", r.uid), "userName"));
            db.add("courseComments", c);
            return ok();
        });

        // ---- wallet, points, messages, chat ----
        s.on("GET", "v2/user/wallet", false, r -> {
            // the self-help activity account: money records; totalCount is the balance in yuan
            List<JsonObject> l = db.where("wallet", "uid", r.uid);
            // The balance sums amount over all of the user's wallet records, while the list is
            // paged ten at a time.
            long balance = 0;
            for (JsonObject m : l) balance += num(m, "amount");
            JsonObject o = ok();
            // page 1 by default; a page past the end answers an empty list with the full balance.
            o.add("integralArray", arr(page(l, r.qi("page", 1))));
            o.addProperty("totalCount", balance);
            return o;
        });
        s.on("GET", "v2/score", false, r -> {
            List<JsonObject> l = db.where("points", "uid", r.uid);
            long total = 0;
            for (JsonObject p : l) total += num(p, "integral");
            JsonObject o = ok();
            o.add("integralArray", arr(l));
            o.addProperty("totalIntegral", total);
            return o;
        });
        s.on("GET", "v4/currency", false, r -> {
            JsonObject o = ok();
            List<JsonObject> l = db.where("coins", "uid", r.uid);
            long total = 0;
            for (JsonObject p : l) total += num(p, "num");
            o.addProperty("txCoinBalance", total);
            // Signed in when the user record carries the signed flag that v4/sign sets; no route
            // here removes that flag.
            o.addProperty("isSignIn", db.get("users", r.uid).has("signed") ? 1 : 0);
            o.addProperty("isWanshan", (int) num(db.get("users", r.uid), "isWanshan"));
            o.add("items", arr(l));
            return o;
        });
        s.on("GET", "v5/message/new", false, r -> {
            // A message without a uid is for everyone. With a type query, only that type is
            // answered.
            List<JsonObject> l = db.where("messages", m -> (r.q("type") == null || Store.str(m, "type").equals(r.q("type")))
                    && (Store.str(m, "uid") == null || r.uid.equals(Store.str(m, "uid"))));
            // The top-level fields come from the last matching message.
            JsonObject o = l.isEmpty() ? ok() : okWith(l.get(l.size() - 1));
            o.add("items", arr(l));
            int unread = 0;
            // Unread means status 0; marking a message read sets status 1.
            for (JsonObject m : l) if (num(m, "status") == 0) unread++;
            o.addProperty("unreadCount", unread);
            return o;
        });
        s.on("GET", "v1/app/messages", false, r -> arr(db.where("messages", m -> Store.str(m, "uid") == null || r.uid.equals(Store.str(m, "uid")))));
        s.on("POST", "v1/messages/msgid/{}/status/1", false, r -> {
            db.get("messages", r.p[0]).addProperty("status", 1);
            return ok();
        });
        s.on("GET", "v2/chat/users", false, r -> {
            // a chat group is a parents' activity (by its groupId) or a partner group (by its id)
            List<JsonObject> g = db.where("games", "groupId", r.q("chat_id"));
            // chat_id first names a self-help game by its groupId ("g" plus the game's id, set
            // when the game is created), else a pin-friends post by its own id.
            JsonObject group = g.isEmpty() ? db.find("yobers", r.q("chat_id")) : g.get(0);
            if (group == null) throw new Fail(400, "群聊不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement m : members(group)) {
                JsonObject u = db.find("users", m.getAsString()), c = new JsonObject();
                if (u == null) continue;
                c.addProperty("id", Store.str(u, "id"));
                c.addProperty("name", Store.str(u, "userName"));
                c.addProperty("avatar", Store.str(u, "userAvatarUrl"));
                l.add(c);
            }
            return items(l);
        });

        // ---- game methods (同乐) ----
        s.on("GET", "web/v5/index_method", true, r -> {
            JsonObject o = ok();
            // Through uidOf, a visitor can send uid in the query to get the buy flags for that
            // user.
            o.add("recList", arr(methods(db, db.where("methods", m -> num(m, "rec") == 1), uidOf(r))));
            o.add("themeList", arr(db.where("methodThemes", m -> true)));
            o.add("cateList", arr(db.where("methodCates", m -> true)));
            return o;
        });
        s.on("GET", "web/v5/method_rec", true, r -> items(db.where("methodCates", m -> true)));
        s.on("GET", "web/v5/method_rec/{}", true, r -> {
            db.get("methodCates", r.p[0]);
            JsonObject o = ok();
            o.add("gameItems", arr(methods(db, db.where("methods", "cateId", r.p[0]), uidOf(r))));
            o.add("gameTypeItems", arr(db.where("methodThemes", m -> true)));
            return o;
        });
        s.on("GET", "web/v5/method_themes", true, r -> items(db.where("methodThemes", m -> true)));
        // the app sends the theme's title as "theme" (GameSelectFragment); an id is taken too
        s.on("GET", "web/v5/game_method", true, r -> items(db.where("gamePlays", m -> ofTheme(db, m, r.q("theme")))));
        s.on("GET", "web/v5/new_game_method", true, r -> items(methods(db, db.where("methods", m -> ofTheme(db, m, r.q("theme"))), uidOf(r))));
        s.on("POST", "v5/game_method/order", false, r -> {
            JsonObject m = db.get("methods", r.need("method_id"));
            // A method is held at most once; holding it means having a method collection for it.
            if (collected(db, r.uid, "method", Store.str(m, "id")) != null) throw new Fail(400, "已经拥有");
            long price = num(m, "price");
            // The balance must cover the price; a free method passes with any balance of 0 or
            // more.
            if (coins(db, r.uid) < price) throw new Fail(400, "桃溪币不足");
            // Paying writes a negative coin record: price 30 on a balance of 50 leaves 20. A free
            // method writes none.
            if (price > 0) {
                JsonObject c = new JsonObject();
                c.addProperty("uid", r.uid);
                c.addProperty("content", "购买玩法");
                c.addProperty("txCoinChangeNumber", "-" + price);
                c.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                c.addProperty("num", -price);
                db.add("coins", c);
            }
            // The collection is what marks the method as held; its answer is dropped, and a plain
            // ok is returned.
            collect(db, r, "method", m);
            return ok();
        });
        s.on("GET", "v5/user_methods", false, r -> items(collectedItems(db, r.uid, "method", "methods")));
        s.on("GET", "v5/user_methods/del_more", false, r -> {
            List<String> ids = ids(r.q("ids"));
            // ids may be collection ids or method ids. Only the caller's method collections are
            // removed, and no match is not an error.
            db.remove("collections", c -> r.uid.equals(Store.str(c, "uid")) && "method".equals(Store.str(c, "kind")) && (ids.contains(Store.str(c, "targetId")) || ids.contains(Store.str(c, "id"))));
            return ok();
        });

        // ---- pin friends (v5/game, 同行) ----
        s.on("GET", "web/game/cate", true, r -> {
            JsonObject o = ok();
            o.add("naturalActivity", arr(db.where("props", p -> true)));
            // Every game, by distance, viewed with no viewer, so join and meGroup are false.
            o.add("scrollInfo", arr(nearest(r, db.where("games", g -> true), "latitude", "longitude", "distanceDes").stream().map(g -> game(db, g, null)).collect(java.util.stream.Collectors.toList())));
            return o;
        });
        s.on("GET", "web/game", true, r -> {
            if (r.q("cate") != null) {
                // cate 0 takes every category; any other value is matched as text against the
                // game's cate.
                List<JsonObject> l = nearest(r, db.where("games", g -> r.qi("cate", 0) == 0 || r.q("cate").equals(Store.str(g, "cate"))), "latitude", "longitude", "distanceDes");
                JsonObject o = ok();
                // total (as text) and nearCount are both the full count before paging.
                o.addProperty("total", String.valueOf(l.size()));
                o.addProperty("nearCount", l.size());
                o.add("list", arr(page(l, r.qi("page", 1)).stream().map(g -> game(db, g, uidOf(r))).collect(java.util.stream.Collectors.toList())));
                // Whether the viewer holds any prop appointment.
                o.addProperty("propStatus", !db.where("appointments", "uid", uidOf(r)).isEmpty());
                return o;
            }
            // Without cate, the answer is the pin-friends posts the viewer may see, paged, with
            // the distance text under both keys.
            return items(page(nearest(r, db.where("yobers", y -> visible(db, y, uidOf(r))), "lat", "lng", "distance", "distance_echo"), r.qi("page", 1)).stream().map(y -> yober(db, y, uidOf(r))).collect(java.util.stream.Collectors.toList()));
        });
        s.on("GET", "web/v5/user", true, r -> people(db, r, u -> true));
        s.on("GET", "web/v5/teacher", true, r -> people(db, r, u -> num(u, "teacherStatus") == 1));
        s.on("GET", "web/v5/home_partners", true, r -> {
            JsonObject o = ok();
            o.addProperty("gameplayCount", db.all("yobers").size());
            o.addProperty("signed", r.uid != null && db.get("users", r.uid).has("signed") ? 1 : 0);
            return o;
        });
        s.on("GET", "v5/teacher/show", false, r -> {
            List<JsonObject> t = db.where("teachers", "uid", r.uid);
            JsonObject none = ok();
            none.addProperty("status", -1); // not applied yet: the form starts empty
            return t.isEmpty() ? none : okWith(t.get(0));
        });
        s.on("POST", "v5/teacher", false, r -> {
            // A new application replaces any earlier one from the caller.
            db.remove("teachers", t -> r.uid.equals(Store.str(t, "uid")));
            JsonObject t = fill(new JsonObject(), r);
            t.addProperty("uid", r.uid);
            t.addProperty("status", 0);
            db.add("teachers", t);
            db.get("users", r.uid).addProperty("teacherStatus", 0); // under review
            return ok();
        });
        s.on("GET", "v5/fans", false, r -> {
            String who = r.q("uid") != null ? r.q("uid") : r.uid;
            // type=2 lists who follows the user (fans); any other value, 1 by default, lists whom
            // the user follows.
            boolean fans = r.qi("type", 1) == 2;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : db.where("follows", fans ? "to" : "from", who)) {
                JsonObject u = db.find("users", Store.str(f, fans ? "from" : "to"));
                if (u != null) l.add(person(db, u, r.uid));
            }
            JsonObject o = items(l);
            o.addProperty("isAdmin", who.equals(r.uid) ? 1 : 0); // the caller's own list
            return o;
        });
        s.on("POST", "v5/fans", false, r -> {
            String to = db.get("users", r.need("uid")).get("id").getAsString();
            // The target is resolved to its stored id before the self-follow check, which compares
            // ids.
            if (to.equals(r.uid)) throw new Fail(400, "不能关注自己");
            // Following twice keeps one record.
            if (db.where("follows", f -> r.uid.equals(Store.str(f, "from")) && to.equals(Store.str(f, "to"))).isEmpty()) {
                JsonObject f = new JsonObject();
                f.addProperty("from", r.uid);
                f.addProperty("to", to);
                db.add("follows", f);
            }
            return ok();
        });
        s.on("DELETE", "v5/fans/{}", false, r -> {
            if (!db.remove("follows", f -> r.uid.equals(Store.str(f, "from")) && r.p[0].equals(Store.str(f, "to")))) throw new Fail(400, "没有关注该用户");
            return ok();
        });
        s.on("GET", "v5/game/my", false, r -> items(nearest(r, db.where("yobers", y -> r.uid.equals(Store.str(y, "uid")) || contains(y, "members", r.uid)), "lat", "lng", "distance", "distance_echo").stream().map(y -> yober(db, y, r.uid)).collect(java.util.stream.Collectors.toList())));
        s.on("GET", "v5/game/member", false, r -> {
            JsonObject y = db.get("yobers", r.q("id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement m : members(y)) {
                JsonObject u = db.find("users", m.getAsString());
                if (u != null) l.add(person(db, u, r.uid));
            }
            JsonObject o = items(l);
            o.addProperty("isAdmin", r.uid.equals(Store.str(y, "uid")) ? 1 : 0);
            return o;
        });
        s.on("GET", "v5/game/join", false, r -> {
            JsonObject y = db.get("yobers", r.q("id"));
            if (contains(y, "members", r.uid)) throw new Fail(400, "已加入");
            // A person_count of 0, or none, is no limit. With a person_count of 4 and four
            // members, the post is full.
            if (num(y, "person_count") > 0 && members(y).size() >= num(y, "person_count")) throw new Fail(400, "人数已满");
            members(y).add(r.uid);
            JsonObject o = ok();
            // price is answered as text, "0" when the post has none.
            o.addProperty("price", Store.str(y, "price") == null ? "0" : Store.str(y, "price"));
            return o;
        });
        s.on("POST", "v5/game/invit", false, r -> {
            JsonObject y = db.get("yobers", r.need("game_id"));
            // One unread message of type "2" for each invited uid.
            for (String u : ids(r.need("uids"))) {
                JsonObject m = new JsonObject();
                m.addProperty("uid", u);
                m.addProperty("type", "2");
                m.addProperty("status", 0);
                m.addProperty("title", "邀请你参加 " + Store.str(y, "title"));
                m.addProperty("messageContent", Store.str(db.get("users", r.uid), "userName") + " 邀请你参加 " + Store.str(y, "title"));
                m.addProperty("content", Store.str(y, "content"));
                m.addProperty("gameId", Store.str(y, "id"));
                m.addProperty("createTime", System.currentTimeMillis());
                db.add("messages", m);
            }
            return ok();
        });
        s.on("DELETE", "v5/game/user/{}", false, r -> {
            JsonObject y = db.get("yobers", r.need("gid"));
            // The owner may remove anyone; a member may remove only itself.
            if (!r.uid.equals(Store.str(y, "uid")) && !r.uid.equals(r.p[0])) throw new Fail(400, "只有发起人可以移除成员");
            // Fails when the id is not a member.
            if (!members(y).remove(new JsonPrimitive(r.p[0]))) throw new Fail(400, "不是成员");
            return ok();
        });
        s.on("GET", "v5/game/{}/edit", false, r -> okWith(db.get("yobers", r.p[0])));
        s.on("GET", "v5/game/{}", false, r -> okWith(yober(db, nearest(r, Collections.singletonList(db.get("yobers", r.p[0])), "lat", "lng", "distance", "distance_echo").get(0), r.uid)));
        s.on("POST", "v5/game", false, r -> {
            r.need("title");
            JsonObject y = fill(new JsonObject(), r);
            y.addProperty("uid", r.uid);
            JsonArray m = new JsonArray();
            m.add(r.uid);
            // uid and members are set after fill, so the body cannot set them; the owner is the
            // first member.
            y.add("members", m);
            y.addProperty("createTime", System.currentTimeMillis());
            db.add("yobers", y);
            return ok();
        });
        s.on("PUT", "v5/game/{}", false, r -> {
            // Only the listed keys are copied, and only for the owner. Keys not sent keep their
            // values.
            copy(owned(db, "yobers", r.p[0], r.uid), r, "title", "start_time", "lat", "lng", "address", "content", "person_count", "price", "age", "view_type",
                    "view_type_uids", "type", "type_24_methods_id", "type_3_gid", "type_1_img_urls", "type_24_methods_name"); // Yober, as YoberActivity sends it
            return ok();
        });
        s.on("DELETE", "v5/game/{}", false, r -> { // the owner deletes the post, a member leaves it
            JsonObject y = db.get("yobers", r.p[0]);
            // && stops at the owner check, so an owner is not taken off members. Anyone else is
            // removed, or refused when not a member.
            if (!r.uid.equals(Store.str(y, "uid")) && !members(y).remove(new JsonPrimitive(r.uid))) throw new Fail(400, "只有发起人可以操作");
            // Only the owner's request deletes the post itself.
            if (r.uid.equals(Store.str(y, "uid"))) db.remove("yobers", x -> x == y);
            return ok();
        });
        s.on("GET", "web/v5/new_activity", true, r -> {
            // Every filter is optional. theme matches the event's themeId or its theme's
            // eventName, and that theme lookup runs only when the id did not match. age uses
            // agesMeet, and show_can_buy=1 keeps only events with canBuy 1.
            List<JsonObject> l = db.where("clubEvents", e -> (has(e, "title", r.q("keyword")) || has(e, "activityName", r.q("keyword")))
                    && (r.q("area") == null || has(e, "areaName", r.q("area"))) && (r.q("age") == null || agesMeet(r.q("age"), Store.str(e, "age")))
                    && (r.q("type") == null || r.q("type").equals(Store.str(e, "type"))) && (r.q("theme") == null || r.q("theme").equals(Store.str(e, "themeId")) || r.q("theme").equals(Store.str(db.get("themes", Store.str(e, "themeId")), "eventName")))
                    && (r.q("bourn_id") == null || r.q("bourn_id").equals(Store.str(e, "bournId"))) && (r.qi("show_can_buy", 0) == 0 || num(e, "canBuy") == 1));
            // Sorted by distance before paging, so page 1 holds the ten nearest.
            return items(page(nearest(r, l, "lat", "lng", "distance"), r.qi("page", 1)));
        });

        // ---- communities and their events (v4 drill, v5 activity) ----
        s.on("GET", "web/v5/activity", true, r -> {
            List<JsonObject> clubs = new ArrayList<>();
            for (JsonObject c : db.where("clubs", c -> true)) {
                JsonObject v = c.deepCopy();
                List<JsonObject> acts = new ArrayList<>();
                // Each club carries its events inside it; they are sorted by distance within the
                // club.
                for (JsonElement e : c.getAsJsonArray("activity")) acts.add(e.getAsJsonObject());
                v.add("activity", arr(nearest(r, acts, "lat", "lng", "distance")));
                clubs.add(v);
            }
            JsonObject o = items(clubs);
            o.addProperty("signed", r.uid != null && db.get("users", r.uid).has("signed") ? 1 : 0);
            return o;
        });
        s.on("GET", "web/v5/activity/{}", true, r -> okWith(nearest(r, Collections.singletonList(db.get("clubEvents", r.p[0])), "lat", "lng", "distance").get(0)));
        s.on("GET", "web/v5/index", true, r -> {
            JsonObject m = new JsonObject();
            m.add("nearList", arr(nearest(r, db.where("clubEvents", t -> true), "lat", "lng", "distance")));
            m.add("themeList", arr(db.where("themes", t -> true)));
            m.add("bournList", arr(db.where("bourns", t -> true)));
            // activityList is the pinned (rec 1) events by distance, nearList all of them.
            m.add("activityList", arr(nearest(r, db.where("clubEvents", t -> num(t, "rec") == 1), "lat", "lng", "distance")));
            JsonObject o = ok();
            o.add("items", m);
            return o;
        });
        s.on("GET", "web/v5/themes", true, r -> items(db.where("themes", t -> true)));
        s.on("GET", "web/v5/bourns", true, r -> items(db.where("bourns", t -> true)));
        s.on("GET", "web/v5/tags", true, r -> items(db.where("tags", t -> true)));
        // Areas sorted by distance with no distance text; isJoin is for the caller.
        s.on("GET", "web/area", true, r -> items(nearest(r, areas(db, a -> true, r.uid), "lat", "lng")));
        s.on("GET", "web/v5/member", true, r -> {
            JsonObject u = db.get("users", r.q("id"));
            String id = Store.str(u, "id"), viewer = uidOf(r);
            JsonObject o = ok();
            o.addProperty("userId", id);
            o.addProperty("userName", Store.str(u, "userName"));
            o.addProperty("userImgUrl", Store.str(u, "userAvatarUrl"));
            // The relationship name is answered under three keys.
            for (String k : new String[]{"familyRelationships", "userRelationship", "myIdentity"}) o.addProperty(k, Store.str(u, "relationshipName"));
            o.addProperty("myName", Store.str(u, "trueName"));
            o.addProperty("childName", Store.str(u, "childName"));
            o.addProperty("childGender", Store.str(u, "sex"));
            o.addProperty("childAge", Store.str(u, "age"));
            o.addProperty("address", Store.str(u, "school"));
            o.addProperty("authentication", num(u, "authentication") == 1);
            o.addProperty("teacherAuthentication", num(u, "teacherStatus") == 1);
            o.addProperty("idAuthentication", num(u, "authentication") == 1);
            o.addProperty("level", (int) num(u, "member"));
            // isFollow is 1 when the viewer follows this user; a visitor with no uid gets 0.
            o.addProperty("isFollow", viewer != null && !db.where("follows", f -> viewer.equals(Store.str(f, "from")) && id.equals(Store.str(f, "to"))).isEmpty() ? 1 : 0);
            o.addProperty("followNum", db.where("follows", "to", id).size()); // 粉丝
            o.addProperty("attendNum", db.where("follows", "from", id).size()); // 关注
            o.add("intersetVoList", arr(interests(db, Store.str(u, "childInterestIds"))));
            List<JsonObject> ps = nearest(r, db.where("yobers", y -> id.equals(Store.str(y, "uid"))), "lat", "lng", "distance", "distance_echo").stream().map(y -> yober(db, y, viewer)).collect(java.util.stream.Collectors.toList());
            o.addProperty("partner", ps.size());
            o.add("newPartnerVoList", arr(ps));
            return o;
        });
        s.on("GET", "v5/tickets", false, r -> items(db.where("ticketDates", "activityId", db.get("clubEvents", r.q("aid")).get("id").getAsString())));
        s.on("GET", "v5/activity/buy/{}", false, r -> {
            // the id is a ticket's tid (a dated event) or the event's own id
            JsonObject t = db.find("ticketDates", r.p[0]);
            // An id that names a dated ticket resolves to its event; any other id is taken as the
            // event's own.
            JsonObject e = db.get("clubEvents", t != null ? Store.str(t, "activityId") : r.p[0]);
            JsonObject o = okWith(e);
            if (t != null) {
                // With a ticket, the answer's id is the ticket's tid and eventTime is its date,
                // replacing the event's own values.
                o.addProperty("id", Store.str(t, "tid"));
                o.addProperty("eventTime", Store.str(t, "formatDate"));
                o.add("groupStatus", t.get("groupStatus"));
            }
            // The coin balance and the full price; no coin deduction is applied at this step.
            o.addProperty("coin", coins(db, r.uid));
            o.addProperty("need_pay", num(e, "price"));
            return o;
        });
        s.on("POST", "v5/order", false, r -> {
            // "id": the ticket's tid (or the event's id when it has no dates), as the buy info gave it
            JsonObject t = r.b("id") == null ? null : db.find("ticketDates", r.b("id"));
            // The body's id is tried as a ticket first, then as an event; with neither, the order
            // is refused.
            JsonObject e = t != null ? db.get("clubEvents", Store.str(t, "activityId")) : r.b("id") == null ? null : db.find("clubEvents", r.b("id"));
            if (e == null) throw new Fail(400, "请选择场次");
            // Without dated tickets, the event itself is read for formatDate, title and eventTime
            // below.
            if (t == null) t = e;
            long kids = num(r.body, "child_count"), adults = num(r.body, "adult_count");
            // At least one person must be booked.
            if (kids + adults < 1) throw new Fail(400, "请选择报名人数");
            // Two children at 50 and one adult at 80 give 180.
            double price = kids * num(e, "studentPrice") + adults * num(e, "parentsPrice");
            // With point_status 1 and an event that takes coins, the useCoin amount is written off
            // at once as a coin record, and rmb comes off the price, not below 0. With useCoin 100
            // and rmb 10, 180 becomes 170.
            if (num(r.body, "point_status") == 1 && num(e, "useCoin") > 0) {
                if (coins(db, r.uid) < num(e, "useCoin")) throw new Fail(400, "桃溪币不足");
                JsonObject c = new JsonObject();
                c.addProperty("uid", r.uid);
                c.addProperty("content", "活动抵扣");
                c.addProperty("txCoinChangeNumber", "-" + num(e, "useCoin"));
                c.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                c.addProperty("num", -num(e, "useCoin"));
                db.add("coins", c);
                price = Math.max(0, price - num(e, "rmb"));
            }
            JsonArray joiners = travellers(db, r.uid, r.b("train_ids"));
            JsonObject o = new JsonObject();
            o.addProperty("uid", r.uid);
            o.addProperty("activityId", Store.str(e, "id"));
            for (String k : new String[]{"activityName", "eventTitle"}) o.addProperty(k, Store.str(e, "activityName"));
            o.addProperty("activityImgUrl", Store.str(e, "imageUrl"));
            o.addProperty("activityTime", Store.str(t, "formatDate"));
            o.addProperty("activityReservationTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            o.addProperty("communityName", Store.str(e, "communityName"));
            o.addProperty("catagoryName", Store.str(e, "catagoryName"));
            o.addProperty("ticketName", Store.str(t, "title"));
            o.addProperty("eventStartDate", num(t, "eventTime"));
            // Adults first here, as in "1大2小", unlike the children-first text of the v2 order.
            o.addProperty("eventMember", adults + "大" + kids + "小");
            // A free order is paid (1) at once; any other starts unpaid (0).
            o.addProperty("orderState", price == 0 ? 1 : 0);
            o.addProperty("orderType", 1);
            o.addProperty("unitPrice", num(e, "studentPrice"));
            for (String k : new String[]{"totalPrice", "need_pay"}) o.addProperty(k, price);
            o.addProperty("numberOfMembers", adults + "大" + kids + "小");
            o.addProperty("chilidNum", kids);
            o.addProperty("parentsNum", adults);
            o.addProperty("totalNum", kids + adults);
            o.addProperty("isInsurance", (int) num(r.body, "insurance"));
            o.addProperty("insurance", (int) num(r.body, "insurance"));
            for (String k : new String[]{"detailUrl", "shareUrl", "groupInfoUrl"}) o.add(k, e.get(k));
            o.add("travelList", joiners);
            db.add("communityOrders", o, "orderNumber");
            // preOrder carries need_pay, eventTitle and the other fields set above into the
            // payment answer.
            return preOrder(r.b("pay_type"), o);
        });
        s.on("GET", "v5/activity/order/group_member", false, r -> items(groups(db, r.q("id"))));
        s.on("GET", "v5/activity/order/member", false, r -> {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject t : db.where("ticketDates", "activityId", r.q("aid") != null ? r.q("aid") : r.q("gid"))) {
                JsonObject d = new JsonObject();
                d.addProperty("isShow", true);
                d.addProperty("time", Store.str(t, "formatDate"));
                // Each ticket date lists the booked members whose order is for that date.
                d.add("communityActivitieyMemberVoList", arr(groups(db, Store.str(t, "activityId")).stream().filter(m -> Store.str(t, "formatDate").equals(Store.str(m, "time"))).collect(java.util.stream.Collectors.toList())));
                days.add(d);
            }
            return items(days);
        });
        s.on("GET", "v5/activity/order", false, r -> cursor(db.where("communityOrders", o -> r.uid.equals(Store.str(o, "uid")) && (r.q("status") == null || Store.str(o, "orderState").equals(r.q("status")))), r));
        s.on("GET", "v5/activity/order/{}", false, r -> {
            JsonObject o = okWith(clubOrder(db, r));
            JsonArray faces = new JsonArray(); // the avatars of those booked on the event
            for (JsonObject m : groups(db, Store.str(o, "activityId"))) faces.add(Store.str(m, "userImgUrl"));
            o.add("imgUrlList", faces);
            return o;
        });
        s.on("DELETE", "v5/order/{}", false, r -> { // a paid order is cancelled (3), any other deleted
            JsonObject o = clubOrder(db, r);
            // States 0 and 1 are cancelled to 3, and states above 1 are deleted; setStatus cannot
            // fail here.
            if (num(o, "orderState") <= 1) return setStatus(o, "orderState", 3, 1);
            db.remove("communityOrders", x -> x == o);
            return ok();
        });
        s.on("PUT", "v5/order/{}", false, r -> {
            clubOrder(db, r).add("travelList", travellers(db, r.uid, r.need("train_ids")));
            return ok();
        });
        s.on("GET", "v5/journey", false, r -> {
            // two periods, as the screen reads them: coming trips, then past ones; each a paid
            // community event order (type 0) or a partner game the user is in (its own type)
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            List<JsonObject> coming = new ArrayList<>(), past = new ArrayList<>();
            // Only paid (1) and finished (2) community orders become trips; events that are no
            // longer stored are skipped.
            for (JsonObject o : db.where("communityOrders", o -> r.uid.equals(Store.str(o, "uid")) && (num(o, "orderState") == 1 || num(o, "orderState") == 2))) {
                JsonObject j = db.find("clubEvents", Store.str(o, "activityId"));
                if (j == null) continue;
                JsonObject v = j.deepCopy();
                // Times compare as text in the same yyyy-MM-dd HH:mm form, which orders correctly
                // only because every part is zero-padded. A missing time becomes the text "null",
                // which sorts after any digit, so it counts as coming.
                boolean ahead = String.valueOf(Store.str(o, "activityTime")).compareTo(now) >= 0;
                v.addProperty("type", 0);
                // Community trips answer state 3 when coming and 2 when past; the games below
                // answer 1 and 2.
                v.addProperty("state", ahead ? 3 : 2);
                v.addProperty("timeStr", Store.str(o, "activityTime"));
                v.addProperty("placeCount", Store.str(o, "numberOfMembers"));
                (ahead ? coming : past).add(v);
            }
            for (JsonObject y : db.where("yobers", y -> contains(y, "members", r.uid))) {
                JsonObject v = yober(db, y, r.uid);
                boolean ahead = String.valueOf(Store.str(y, "start_time")).compareTo(now) >= 0;
                v.addProperty("state", ahead ? 1 : 2);
                v.addProperty("timeStr", Store.str(y, "start_time"));
                v.addProperty("placeCount", members(y).size() + "/" + Store.str(y, "person_count"));
                (ahead ? coming : past).add(v);
            }
            List<JsonObject> l = new ArrayList<>();
            String[] names = {"近期行程", "往期行程"};
            // Always two groups, coming first, even when empty.
            for (int i = 0; i < 2; i++) {
                List<JsonObject> part = i == 0 ? coming : past;
                JsonObject g = new JsonObject();
                g.addProperty("time", names[i]);
                g.addProperty("count", part.size());
                g.add("list", arr(part));
                l.add(g);
            }
            return items(l);
        });
        s.on("GET", "v4/drill", false, r -> {
            // A TreeMap keyed by the numeric date, so days come out in ascending order. The first
            // drill of each day gives the day its courseName.
            java.util.Map<Long, JsonObject> days = new java.util.TreeMap<>();
            for (JsonObject d : db.where("drills", d -> r.q("area_id") == null || r.q("area_id").equals(Store.str(d, "areaId")))) {
                JsonObject day = days.computeIfAbsent(num(d, "date"), k -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("date", k);
                    x.addProperty("courseName", Store.str(d, "courseName"));
                    x.add("activity", new JsonArray());
                    x.add("toy", new JsonArray());
                    return x;
                });
                // A drill is the caller's when a paid booking of it exists; it then answers state
                // 2.
                boolean mine = !db.where("myDrills", m -> r.uid.equals(Store.str(m, "uid")) && Store.str(d, "id").equals(Store.str(m, "drillId")) && "true".equals(Store.str(m, "paid"))).isEmpty();
                JsonObject v = d.deepCopy();
                if (mine) v.addProperty("state", 2);
                day.getAsJsonArray("activity").add(v);
                // reservation stays true once any drill of the day is booked.
                day.addProperty("reservation", day.has("reservation") && day.get("reservation").getAsBoolean() || mine);
            }
            JsonObject o = items(new ArrayList<>(days.values()));
            // The member field as a number, 0 when missing.
            o.addProperty("userIsVip", num(db.get("users", r.uid), "member"));
            return o;
        });
        s.on("POST", "v4/drill", false, r -> {
            JsonObject d = db.get("drills", r.need("drill_id"));
            int n = Math.max(1, (int) num(r.body, "num"));
            // The price text times the number of people, at least 1: "30" for two people gives
            // 60.0.
            double price = Double.parseDouble(Store.str(d, "price") == null ? "0" : Store.str(d, "price")) * n;
            // free for members unless the course charges them too
            if (num(db.get("users", r.uid), "member") == 1 && !"true".equals(Store.str(d, "isVipPay"))) price = 0;
            // uid and the drill fields are set after fill, so they replace any body values of the
            // same names.
            JsonObject c = fill(new JsonObject(), r);
            c.addProperty("uid", r.uid);
            c.addProperty("drillId", Store.str(d, "id"));
            c.addProperty("type", 1);
            c.addProperty("eventTitle", Store.str(d, "activityName"));
            c.addProperty("courseName", Store.str(d, "activityName"));
            c.addProperty("courseUrl", Store.str(d, "detailUrl"));
            c.addProperty("url", Store.str(d, "imageUrl"));
            c.addProperty("communityName", Store.str(d, "communityName"));
            c.addProperty("agePeriod", Store.str(d, "suitAge"));
            c.addProperty("timePeriod", Store.str(d, "time"));
            c.addProperty("courseTime", Store.str(d, "time"));
            c.addProperty("time", Store.str(d, "time"));
            // dates is the time text up to its first space, the day that v4/mydrill groups by.
            c.addProperty("dates", Store.str(d, "time").split(" ")[0]);
            c.addProperty("price", price);
            c.addProperty("need_pay", price);
            c.addProperty("courseState", 0);
            c.addProperty("paid", price == 0); // a booking to pay stays unpaid: no payment reaches here
            db.add("myDrills", c, "orderNumber");
            // Set on c after add: two people at 30 read "2人，共60.0元", since a double prints with
            // one decimal.
            c.addProperty("orderInformation", n + "人，共" + price + "元");
            return preOrder(r.b("pay_type"), c);
        });
        s.on("POST", "v4/drill/prop", false, r -> {
            JsonObject d = db.get("drills", r.need("id"));
            JsonObject g = new JsonObject();
            g.addProperty("uid", r.uid);
            g.addProperty("drillId", Store.str(d, "id"));
            db.add("drillProps", g);
            return ok();
        });
        s.on("GET", "v4/mydrill", false, r -> {
            java.util.Map<String, JsonObject> days = new java.util.TreeMap<>();
            // Only paid bookings, paged ten at a time before grouping, so one day can be split
            // across pages.
            for (JsonObject c : page(db.where("myDrills", m -> r.uid.equals(Store.str(m, "uid")) && "true".equals(Store.str(m, "paid"))), r.qi("page", 1))) {
                days.computeIfAbsent(Store.str(c, "dates"), k -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("dates", k);
                    x.add("dateCourseSList", new JsonArray());
                    return x;
                }).getAsJsonArray("dateCourseSList").add(c);
            }
            return items(new ArrayList<>(days.values()));
        });
        s.on("GET", "v4/mydrill/{}", false, r -> {
            return okWith(mine(db, "myDrills", r));
        });
        s.on("DELETE", "v4/mydrill/{}", false, r -> {
            JsonObject c = mine(db, "myDrills", r);
            db.remove("myDrills", x -> x == c);
            return ok();
        });
        s.on("GET", "v4/area", false, r -> items(areas(db, a -> has(a, "areaName", r.q("keyword")) || has(a, "address", r.q("keyword")), r.uid)));
        s.on("GET", "v4/myarea", false, r -> items(areas(db, a -> contains(a, "members", r.uid), r.uid)));
        s.on("POST", "v4/area", false, r -> {
            JsonObject a = db.get("areas", r.need("area_id"));
            if (contains(a, "members", r.uid)) throw new Fail(400, "已加入");
            members(a).add(r.uid);
            return ok();
        });
        s.on("DELETE", "v4/area/{}", false, r -> {
            JsonObject a = db.get("areas", r.p[0]);
            if (!members(a).remove(new JsonPrimitive(r.uid))) throw new Fail(400, "没有加入该聚会");
            return ok();
        });
        s.on("POST", "v3/area", false, r -> {
            JsonObject a = fill(new JsonObject(), r);
            // areaName comes from the body or, failing that, from the required name.
            if (Store.str(a, "areaName") == null) a.addProperty("areaName", r.need("name"));
            a.addProperty("uid", r.uid);
            JsonArray m = new JsonArray();
            m.add(r.uid);
            a.add("members", m);
            db.add("areas", a, "areaId");
            // Answers a list holding only the new area, found by identity.
            return items(areas(db, x -> x == a, r.uid));
        });
        s.on("POST", "v4/sign", false, r -> {
            JsonObject u = db.get("users", r.uid);
            // Once only: the signed flag is set here, and no route here clears it.
            if (u.has("signed")) throw new Fail(400, "今天已经签到");
            u.addProperty("signed", 1);
            // Signing in adds 5 to the user's integral and, separately, writes a +5 coin record.
            u.addProperty("integral", num(u, "integral") + 5);
            JsonObject c = new JsonObject();
            c.addProperty("uid", r.uid);
            c.addProperty("content", "签到");
            c.addProperty("txCoinChangeNumber", "+5");
            c.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            c.addProperty("num", 5);
            db.add("coins", c);
            return ok();
        });
        s.on("GET", "v4/interest", true, r -> {
            // the signed-in user's interests (kept by name, as the app writes them) come chosen
            List<String> mine = r.uid == null ? new ArrayList<>() : ids(Store.str(db.get("users", r.uid), "childInterestIds"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : db.where("interestGroups", g -> true)) {
                JsonObject c = g.deepCopy();
                // choose is true when the interest's name is among the user's childInterestIds.
                // The flags go on copies, so the stored groups keep none.
                for (JsonElement e : c.getAsJsonArray("list")) e.getAsJsonObject().addProperty("choose", mine.contains(Store.str(e.getAsJsonObject(), "interestName")));
                groups.add(c);
            }
            return items(groups);
        });
        s.on("PATCH", "v4/user/vip", false, r -> {
            // The first vip record, copied, becomes the order. preOrder takes need_pay from it or,
            // failing that, its price.
            JsonObject v = db.all("vip").get(0).getAsJsonObject().deepCopy(); // the membership's title and price
            v.addProperty("uid", r.uid);
            v.addProperty("status", 0);
            db.add("vipOrders", v);
            return preOrder(r.b("pay_type"), v);
        });

        // ---- self-help games (v2 game, v3 prop) ----
        s.on("GET", "v2/user/game", false, r -> items(nearest(r, db.where("games", g -> contains(g, "members", r.uid)), "latitude", "longitude", "distanceDes").stream().map(g -> game(db, g, r.uid)).collect(java.util.stream.Collectors.toList())));
        s.on("POST", "v2/user/game", false, r -> {
            JsonObject g = db.get("games", r.need("gid"));
            // Refused when the caller is already in or the game is full; maxNum 0 is no limit.
            if (contains(g, "members", r.uid)) throw new Fail(400, "已加入");
            if (num(g, "maxNum") > 0 && members(g).size() >= num(g, "maxNum")) throw new Fail(400, "人数已满");
            // a paid game is joined once its payment is confirmed; the pay stand-ins answer unpaid
            if (r.b("pay_type") == null) {
                // Without pay_type, a game with a cost is refused and a free one is joined at
                // once.
                if (num(g, "cost") > 0) throw new Fail(400, "请先支付");
                members(g).add(r.uid);
                return ok();
            }
            // With pay_type, an order is stored and a payment request answered; the caller is not
            // added to members here.
            JsonObject o = new JsonObject();
            o.addProperty("uid", r.uid);
            o.addProperty("eventTitle", Store.str(g, "title"));
            o.addProperty("need_pay", Double.parseDouble(Store.str(g, "price") == null ? "0" : Store.str(g, "price")));
            db.add("gameOrders", o);
            return preOrder(r.b("pay_type"), o);
        });
        s.on("DELETE", "v2/user/game", false, r -> {
            JsonObject g = db.get("games", r.need("gid"));
            // The owner leaving removes the whole game. Anyone else is taken off members, or
            // refused when not a member.
            if (r.uid.equals(Store.str(g, "uid"))) db.remove("games", x -> x == g); // the owner's leaving ends the game
            else if (!members(g).remove(new JsonPrimitive(r.uid))) throw new Fail(400, "没有参加该活动");
            return ok();
        });
        s.on("POST", "v2/game", false, r -> {
            // OriginateActivity's GameItem, kept under PatriarchalActivity's names; with an id it edits the caller's game
            boolean edit = r.b("id") != null;
            // An id edits the game with that id, and only its owner may edit it.
            JsonObject g = edit ? db.get("games", r.b("id")) : new JsonObject();
            if (edit && !r.uid.equals(Store.str(g, "uid"))) throw new Fail(400, "只能编辑自己发起的活动");
            // Each pair stores the sent value under both names: title under title and
            // activityName, and cate_id under cate_id, cateId and cate.
            copy(g, r, "title:activityName", "active_time", "address:activityAddress", "position:locationAddress", "lat:latitude", "lng:longitude",
                    "age:suitedAge", "need_count", "tissue:professional", "tissue_money", "description:rule", "cate_id:cateId", "cate_id:cate");
            // tissue 1 makes the game paid at tissue_money; any other value makes it free.
            g.addProperty("cost", num(g, "tissue") == 1 ? Double.parseDouble(r.b("tissue_money")) : 0);
            g.addProperty("price", String.valueOf(num(g, "cost")));
            // need_count caps the members. 0 or missing gives maxNum 0, which is no cap, and
            // setMaxMember false.
            g.addProperty("maxNum", num(g, "need_count"));
            g.addProperty("setMaxMember", num(g, "need_count") > 0);
            // An edit stops here, so the owner, creator name, state, start time and members keep
            // their values.
            if (edit) return ok();
            g.addProperty("uid", r.uid);
            g.addProperty("creator", Store.str(db.get("users", r.uid), "userName"));
            g.addProperty("state", 1);
            g.addProperty("startTime", System.currentTimeMillis());
            JsonArray m = new JsonArray();
            m.add(r.uid);
            g.add("members", m);
            db.add("games", g, "gid");
            // Set after add because it reads the id: game 7 gets chat group "g7", the value
            // v2/chat/users looks up.
            g.addProperty("groupId", "g" + Store.str(g, "id")); // its chat group
            return ok();
        });
        s.on("GET", "v3/prop", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : db.where("props", p -> r.q("area_id") == null || r.q("area_id").equals(Store.str(p, "areaId")))) {
                JsonObject v = p.deepCopy();
                // appointment is true when the caller has picked this prop.
                v.addProperty("appointment", !db.where("appointments", a -> r.uid.equals(Store.str(a, "uid")) && Store.str(p, "id").equals(Store.str(a, "propId"))).isEmpty());
                l.add(v);
            }
            return items(l);
        });
        s.on("POST", "v3/prop", false, r -> {
            // the caller's whole choice for the area (comma-joined prop ids; none cancels)
            String area = r.need("area_id");
            // The chosen props are all looked up before the caller's old picks in the area are
            // removed.
            List<JsonObject> props = new ArrayList<>();
            for (String id : ids(r.b("prop_id"))) props.add(db.get("props", id));
            // The new choice replaces the old one in the area; an empty prop_id leaves no picks.
            db.remove("appointments", a -> r.uid.equals(Store.str(a, "uid")) && area.equals(Store.str(a, "areaId")));
            for (JsonObject p : props) {
                JsonObject a = new JsonObject();
                a.addProperty("uid", r.uid);
                a.addProperty("propId", Store.str(p, "id"));
                a.addProperty("areaId", area);
                db.add("appointments", a);
            }
            return ok();
        });
    }

    // ---------------------------------------------------------------- helpers

    /** A list of plain texts from the data (answered as items). */
    private static JsonObject strings(Store db, String kind) {
        // Answers a copy of the whole stored list under items.
        JsonObject o = ok();
        o.add("items", db.all(kind).deepCopy());
        return o;
    }

    private static void checkCode(Req r, int failCode) {
        String phone = r.need("phone");
        String code = r.b("captcha");
        // A missing captcha, or one that differs from the code stored for the phone, fails with
        // the given code: 1000 for sign-in, 1002 for a phone change.
        if (code == null || !code.equals(Server.CODES.get(phone))) throw new Fail(failCode, "验证码错误");
    }

    /** The class text as the profile's wheels write it (小学三年级2班), from the school type, the school year of the
     * enrol date (a school year starts in September) and the class number; left as it is when they name no class. */
    static void classes(JsonObject u) {
        String enrol = String.valueOf(Store.str(u, "classEnroldate"));
        int type = u.get("schoolType").getAsInt();
        Calendar now = Calendar.getInstance();
        // The school year counts from the current year from September on, else from the year
        // before. Calendar.MONTH counts from 0 and is compared with its own constant. grade is
        // that year minus the enrol year. An enrol date not starting with four digits gives 9999,
        // which drives grade far below 0. Enrolled two school years ago, with school type 1 and
        // class 2, gives 小学三年级2班.
        int grade = now.get(Calendar.YEAR) - (now.get(Calendar.MONTH) < Calendar.SEPTEMBER ? 1 : 0)
                - (enrol.matches("\\d{4}.*") ? Integer.parseInt(enrol.substring(0, 4)) : 9999);
        // Only types 1 to 3 and grades 0 to 5 are written; anything else leaves classes as it was.
        if (type < 1 || type > 3 || grade < 0 || grade > 5) return;
        u.addProperty("classes", new String[]{"小学", "初中", "高中"}[type - 1]
                + new String[]{"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"}[grade] + Store.str(u, "classNum") + "班");
    }

    /** Writes third-party sign-in ids sent as {wechat,qq}_openid / _name (null unbinds). */
    private static void bind(JsonObject u, JsonObject body) {
        // Only platforms whose _openid key is in the body are touched. Unbinding clears the flag
        // and empties the nick name; binding updates the nick name only when _name is sent.
        for (String p : new String[]{"wechat", "qq"}) {
            String flag = p.equals("qq") ? "isQqBinding" : "isWechatBinding";
            String nick = p.equals("qq") ? "qqNickName" : "wechatNickName";
            if (!body.has(p + "_openid")) continue;
            JsonElement id = body.get(p + "_openid");
            if (id.isJsonNull()) {
                u.remove(p + "_openid");
                u.addProperty(flag, false);
                u.addProperty(nick, "");
            } else {
                u.add(p + "_openid", id);
                u.addProperty(flag, true);
                if (body.has(p + "_name")) u.add(nick, body.get(p + "_name"));
            }
        }
    }

    private static JsonObject tokens(Server s, JsonObject u, int bound) {
        return okWith(tokensOf(s, u, bound));
    }

    /**
     * Each call makes a new random access token and refresh token for the user, and earlier tokens
     * are not removed here. user_id is the id parsed as a number; id is the same value as text.
     */
    private static JsonObject tokensOf(Server s, JsonObject u, int bound) {
        String id = Store.str(u, "id");
        String a = UUID.randomUUID().toString(), f = UUID.randomUUID().toString();
        s.access.put(a, id);
        s.refresh.put(f, id);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", a);
        t.addProperty("refresh_token", f);
        t.addProperty("user_id", Long.parseLong(id));
        t.addProperty("id", id);
        t.addProperty("changed", (int) num(u, "changed"));
        t.addProperty("is_bind", bound);
        // user_data is the full user view, with counts.
        t.add("user_data", user(s.db, id));
        return t;
    }

    /** The user as UserInfoVo, with the counts taken from the data. */
    static JsonObject user(Store db, String uid) {
        // A copy, so the counts are not stored on the user.
        JsonObject u = db.get("users", uid).deepCopy();
        u.addProperty("userId", uid);
        u.addProperty("orderNum", db.where("orders", "uid", uid).size());
        u.addProperty("noEvaluationNum", db.where("orders", o -> uid.equals(Store.str(o, "uid")) && num(o, "orderStatus") == 2).size());
        u.addProperty("travelNum", db.where("travellers", "uid", uid).size());
        u.addProperty("courseNum", db.where("reservations", "uid", uid).size());
        u.addProperty("communityNum", db.where("communityOrders", "uid", uid).size());
        u.addProperty("collectNum", db.where("collections", "uid", uid).size());
        u.addProperty("followNum", db.where("follows", "to", uid).size()); // 粉丝
        u.addProperty("attendNum", db.where("follows", "from", uid).size()); // 关注
        u.addProperty("partnerNum", db.where("yobers", "uid", uid).size());
        // Distinct activity ids among the user's orders whose activity still exists.
        u.addProperty("joinNum", db.where("orders", "uid", uid).stream().map(o -> Store.str(o, "activityId")).filter(a -> db.find("activities", a) != null).distinct().count()); // as v2/user/joined lists them
        u.addProperty("gameNum", db.where("games", g -> contains(g, "members", uid)).size());
        u.addProperty("reportNum", db.where("reports", "uid", uid).size());
        return u;
    }

    /** Who may see a post (view_type, as LookPermission codes): the author, or anyone that one of its codes lets in. */
    static boolean visible(Store db, JsonObject y, String viewer) {
        // A post with no view_type, or with code 1 or 2, is public, and the author always sees its
        // own.
        String owner = Store.str(y, "uid");
        if (Store.str(y, "view_type") == null || contains(y, "view_type", "1") || contains(y, "view_type", "2") || owner.equals(viewer)) return true;
        // Code 3 lets in those the author follows, 4 those who follow the author, and 5 the users
        // listed in view_type_uids. Codes may be a JSON array or comma text such as "3,5".
        return contains(y, "view_type", "3") && follows(db, owner, viewer) || contains(y, "view_type", "4") && follows(db, viewer, owner)
                || contains(y, "view_type", "5") && contains(y, "view_type_uids", viewer);
    }

    /**
     * True when a follow record from from to to exists.
     */
    static boolean follows(Store db, String from, String to) {
        return !db.where("follows", f -> Store.str(f, "from").equals(from) && Store.str(f, "to").equals(to)).isEmpty();
    }

    static boolean contains(JsonObject o, String key, String v) {
        JsonElement e = o.get(key);
        if (e == null || v == null) return false;
        // An array matches only string elements: a stored number 5 does not equal the text "5".
        // Text is split on commas, and each piece is compared whole.
        if (e.isJsonArray()) return e.getAsJsonArray().contains(new JsonPrimitive(v));
        return Arrays.asList(e.getAsString().split(",")).contains(v);
    }

    static JsonArray members(JsonObject o) {
        // Creates and stores an empty members array when it is missing or not an array, so callers
        // can add to what they get back. Even a read leaves the key in place.
        if (!o.has("members") || !o.get("members").isJsonArray()) o.add("members", new JsonArray());
        return o.getAsJsonArray("members");
    }

    private static String uidOf(Req r) {
        // The signed-in user, else the uid query value of an open route; null when there is
        // neither.
        return r.uid != null ? r.uid : r.q("uid");
    }

    /** The caller's own record of a kind (id in the path, or given). */
    private static JsonObject mine(Store db, String kind, Req r) {
        return mine(db, kind, r, r.p[0]);
    }

    /**
     * The record must carry the caller's uid; another user's record fails with 400.
     */
    private static JsonObject mine(Store db, String kind, Req r, String id) {
        JsonObject o = db.get(kind, id);
        if (!r.uid.equals(Store.str(o, "uid"))) throw new Fail(400, "无权操作");
        return o;
    }

    /** The caller's community-event order named in the path by its event (as the app names it) or its own id. */
    private static JsonObject clubOrder(Store db, Req r) {
        // The path is tried as an event id first, taking the last of the caller's orders for that
        // event. Otherwise it is an order id, checked by mine.
        List<JsonObject> l = db.where("communityOrders", o -> r.uid.equals(Store.str(o, "uid")) && r.p[0].equals(Store.str(o, "activityId")));
        return l.isEmpty() ? mine(db, "communityOrders", r) : l.get(l.size() - 1);
    }

    private static JsonObject owned(Store db, String kind, String id, String uid) {
        JsonObject o = db.get(kind, id);
        if (!uid.equals(Store.str(o, "uid"))) throw new Fail(400, "只有发起人可以操作");
        return o;
    }

    /** Moves the status under key k to `to` when it is at most `max`. */
    private static JsonObject setStatus(JsonObject o, String k, int to, int max) {
        // With max 1, statuses 0 and 1 move to the new one, and 2 or above fail.
        if (num(o, k) > max) throw new Fail(400, "当前状态不能操作");
        o.addProperty(k, to);
        // orderStatue, where present, is kept equal to the new status.
        if (o.has("orderStatue")) o.addProperty("orderStatue", to);
        return ok();
    }

    private static String pick(JsonObject body, String obj, String key) {
        JsonElement e = body.get(obj);
        // Null when the object is missing or is not a JSON object.
        return e != null && e.isJsonObject() ? Store.str(e.getAsJsonObject(), key) : null;
    }

    /** The user's TX coin balance (the sum of the coin records). */
    private static long coins(Store db, String uid) {
        long total = 0;
        // The sum of num over the user's coin records: sign-in adds +5 records, and purchases add
        // negative ones.
        for (JsonObject c : db.where("coins", "uid", uid)) total += num(c, "num");
        return total;
    }

    /** The user's travellers with the given ids (none when ids is null). */
    private static JsonArray travellers(Store db, String uid, String ids) {
        List<String> l = ids(ids);
        // Only the user's own travellers; unknown ids are dropped.
        return arr(db.where("travellers", t -> uid.equals(Store.str(t, "uid")) && l.contains(Store.str(t, "id"))));
    }

    /** An unpaid order's payment request: Alipay gets an order string, WeChat its pay object. */
    private static JsonObject preOrder(String payType, JsonObject order) {
        JsonObject o = ok();
        // Copies only those listed fields that the order has.
        for (String k : new String[]{"eventTitle", "ticketName", "eventMember", "eventStartDate", "need_pay", "share_group_url", "share_group_str", "insurance"})
            if (order.has(k)) o.add(k, order.get(k));
        o.addProperty("order_id", Store.str(order, "id"));
        // need_pay falls back to the order's price.
        if (!o.has("need_pay")) o.addProperty("need_pay", num(order, "price"));
        // Alipay is the default when no pay type is given: order 5 with need_pay 180.0 gives
        // "out_trade_no=5&total_amount=180.0". Any other type gets a WeChat-shaped object with
        // fixed ids, an unsigned sign, a 32-hex-digit nonce from a UUID without dashes, and the
        // time in seconds.
        if ("alipay".equals(payType) || payType == null) {
            o.addProperty("pay_str", "out_trade_no=" + Store.str(order, "id") + "&total_amount=" + o.get("need_pay").getAsString());
        } else {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "stand-in");
            w.addProperty("partnerid", "stand-in");
            w.addProperty("prepayid", "prepay-" + Store.str(order, "id"));
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", "unsigned");
            o.add("pay_str", w);
        }
        return o;
    }

    private static JsonObject collected(Store db, String uid, String kind, String target) {
        // A null uid matches nothing, so a visitor holds no collections.
        List<JsonObject> l = db.where("collections", c -> uid != null && uid.equals(Store.str(c, "uid")) && kind.equals(Store.str(c, "kind")) && target.equals(Store.str(c, "targetId")));
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject collect(Store db, Req r, String kind, JsonObject target) {
        String id = Store.str(target, "id");
        // Collecting twice answers the existing record's id.
        JsonObject c = collected(db, r.uid, kind, id);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("uid", r.uid);
            c.addProperty("kind", kind);
            c.addProperty("targetId", id);
            db.add("collections", c);
        }
        JsonObject o = ok();
        o.addProperty("id", Store.str(c, "id"));
        return o;
    }

    /** Removes the user's collections of the kind named in "id" (a comma list of collection or target ids). */
    private static JsonObject uncollect(Store db, Req r, String kind) {
        List<String> ids = ids(r.q("id"));
        // Fails when nothing was removed.
        if (!db.remove("collections", c -> r.uid.equals(Store.str(c, "uid")) && kind.equals(Store.str(c, "kind")) && (ids.contains(Store.str(c, "id")) || ids.contains(Store.str(c, "targetId")))))
            throw new Fail(400, "收藏不存在");
        return ok();
    }

    private static List<JsonObject> collectedItems(Store db, String uid, String kind, String from) {
        List<JsonObject> l = new ArrayList<>();
        // Targets that are no longer stored are skipped.
        for (JsonObject c : db.where("collections", c -> uid.equals(Store.str(c, "uid")) && kind.equals(Store.str(c, "kind")))) {
            JsonObject t = db.find(from, Store.str(c, "targetId"));
            if (t == null) continue;
            JsonObject v = t.deepCopy();
            v.addProperty("collectId", Store.str(c, "id"));
            // The target's id goes under kind + "Id": activityId, courseId or methodId.
            v.addProperty(kind + "Id", Store.str(t, "id"));
            // imageUrl is answered as coverUrl when the target has no coverUrl, and companyName as
            // organizationName.
            if (t.has("imageUrl") && !t.has("coverUrl")) v.add("coverUrl", t.get("imageUrl"));
            if (t.has("companyName")) v.add("organizationName", t.get("companyName"));
            if (kind.equals("method")) v.addProperty("buy", true);
            l.add(v);
        }
        return l;
    }

    private static JsonObject share(Store db, Req r, String kind, String target) {
        JsonObject sh = new JsonObject();
        sh.addProperty("uid", r.uid);
        sh.addProperty("kind", kind);
        sh.addProperty("target", target);
        // The token is the first 8 characters of a random UUID. The link is this server's base,
        // then web/share/, then the token.
        sh.addProperty("token", UUID.randomUUID().toString().substring(0, 8));
        db.add("shares", sh);
        JsonObject o = ok();
        o.addProperty("id", Store.str(sh, "id"));
        o.addProperty("token", Store.str(sh, "token"));
        o.addProperty("url", r.base + "web/share/" + Store.str(sh, "token"));
        return o;
    }

    private static JsonObject sms(Store db, Req r, String key) {
        String phone = r.need("phone");
        r.need(key);
        // The invitation is printed and stored; nothing is sent.
        System.out.println("[server] SMS invitation to " + phone + " for " + key + "=" + r.b(key));
        JsonObject i = fill(new JsonObject(), r);
        i.addProperty("uid", r.uid);
        db.add("invitations", i);
        return ok();
    }

    private static JsonObject album(Store db, JsonObject a) {
        JsonObject v = a.deepCopy();
        String id = Store.str(a, "id");
        v.addProperty("photoId", id);
        // Counts are taken from the data at each call, and the member and admin lists stay out of
        // the answer.
        v.addProperty("userCount", members(a).size());
        v.addProperty("photoCount", db.where("images", "albumId", id).size());
        v.addProperty("faceCount", db.where("faces", "albumId", id).size());
        v.addProperty("createTime", num(a, "createTime") / 1000); // PhotoShareVo keeps seconds
        v.remove("members");
        v.remove("admins");
        return v;
    }

    /** Images as GalleryImageVo groups: one group per uploader and day. */
    private static JsonArray gallery(List<JsonObject> images, String uid, Store db) {
        JsonArray out = new JsonArray();
        JsonObject group = null;
        String lastKey = null;
        List<JsonObject> sorted = new ArrayList<>(images);
        // Newest upload first.
        sorted.sort(Comparator.comparingLong((JsonObject i) -> num(i, "uploadTime")).reversed());
        for (JsonObject i : sorted) {
            // uploadTime / 86400000 is the whole UTC day since the epoch. A new group starts
            // whenever this key differs from the previous image's. So one uploader's images on one
            // day split when another's fall between them: A at 10:00, B at 09:00 and A at 08:00
            // give three groups.
            String key = Store.str(i, "creatorId") + "/" + num(i, "uploadTime") / 86400000L;
            if (!key.equals(lastKey)) {
                group = new JsonObject();
                group.addProperty("creatorId", Store.str(i, "creatorId"));
                JsonObject u = db.find("users", Store.str(i, "creatorId"));
                group.addProperty("userName", u == null ? "" : Store.str(u, "userName"));
                group.addProperty("userAvatarUrl", u == null ? "" : Store.str(u, "userAvatarUrl"));
                group.addProperty("uploadTime", num(i, "uploadTime") / 1000); // GalleryImageVo keeps seconds
                group.addProperty("newFace", false);
                group.add("imageItems", new JsonArray());
                out.add(group);
                lastKey = key;
            }
            JsonObject item = i.deepCopy();
            item.addProperty("imageId", Store.str(i, "id"));
            item.addProperty("uploadUserId", Store.str(i, "creatorId"));
            item.addProperty("imageUserName", Store.str(group, "userName"));
            JsonObject album = db.find("albums", Store.str(i, "albumId"));
            // admin_id is the album's creatorId, or empty when the album is gone.
            item.addProperty("admin_id", album == null ? "" : Store.str(album, "creatorId"));
            group.getAsJsonArray("imageItems").add(item);
        }
        return out;
    }

    private static boolean same(JsonObject g, JsonObject f) {
        // Two faces are the same person when their person_ids are equal, using a face's own id
        // where it has no person_id.
        String pf = Store.str(f, "person_id") != null ? Store.str(f, "person_id") : Store.str(f, "id");
        String pg = Store.str(g, "person_id") != null ? Store.str(g, "person_id") : Store.str(g, "id");
        return pf.equals(pg);
    }

    private static JsonObject follow(Store db, Req r, String state) {
        JsonObject f = db.get("faces", r.need("id"));
        // Sets attention on every face of the person.
        for (JsonObject g : db.where("faces", g -> same(g, f))) g.addProperty("attention", Integer.parseInt(state));
        JsonObject o = ok();
        o.addProperty("follow", "1"); // "1": done (the app reads it so for both follow and unfollow)
        return o;
    }

    /** A user as AttentionVo, seen by viewer. */
    private static JsonObject person(Store db, JsonObject u, String viewer) {
        JsonObject v = new JsonObject();
        String id = Store.str(u, "id");
        v.addProperty("id", id);
        v.addProperty("uid", id);
        v.addProperty("userName", Store.str(u, "userName"));
        v.addProperty("userImageSrc", Store.str(u, "userAvatarUrl"));
        v.addProperty("userAvatarUrl", Store.str(u, "userAvatarUrl"));
        // sex "女" answers 2; anything else answers 1.
        v.addProperty("sex", "女".equals(Store.str(u, "sex")) ? 2 : 1);
        v.addProperty("age", (int) num(u, "age"));
        v.addProperty("relation", Store.str(u, "relationshipName"));
        v.addProperty("auth", num(u, "authentication") == 1);
        v.addProperty("level", (int) num(u, "member"));
        v.addProperty("translation", Store.str(u, "childName"));
        // distance is present only on the copies that nearest makes, which people passes in here.
        v.addProperty("distance", Store.str(u, "distance") == null ? "" : Store.str(u, "distance"));
        v.addProperty("isFollow", viewer != null && !db.where("follows", f -> viewer.equals(Store.str(f, "from")) && id.equals(Store.str(f, "to"))).isEmpty());
        return v;
    }

    private static JsonObject people(Store db, Req r, Predicate<JsonObject> test) {
        String viewer = uidOf(r);
        List<JsonObject> l = new ArrayList<>();
        // The viewer is left out, and the rest are sorted by distance before paging.
        for (JsonObject u : nearest(r, db.where("users", u -> !Store.str(u, "id").equals(viewer) && test.test(u)), "lat", "lng", "distance")) l.add(person(db, u, viewer));
        JsonObject o = items(page(l, r.qi("page", 1)));
        // Whether the viewer is an approved teacher (teacherStatus 1).
        o.addProperty("isTeacher", viewer != null && db.find("users", viewer) != null && num(db.find("users", viewer), "teacherStatus") == 1);
        return o;
    }

    private static List<JsonObject> interests(Store db, String ids) {
        // An interest matches by id or by name, since the user record may list either.
        List<String> want = ids(ids);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : db.where("interestGroups", g -> true))
            for (JsonElement e : g.getAsJsonArray("list"))
                if (want.contains(Store.str(e.getAsJsonObject(), "id")) || want.contains(Store.str(e.getAsJsonObject(), "interestName"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** A pin-friends event (v5/game, stored as the Yober it was made from) as PartnerVo / NewPartnerVo / PartnerDetailsVo. */
    private static JsonObject yober(Store db, JsonObject y, String viewer) {
        JsonObject v = y.deepCopy();
        JsonObject owner = db.find("users", Store.str(y, "uid"));
        String id = Store.str(y, "id");
        v.addProperty("gid", id);
        v.addProperty("activityName", Store.str(y, "title"));
        v.addProperty("time", Store.str(y, "start_time"));
        v.addProperty("beforeTime", Store.str(y, "start_time"));
        // state is 1 when the viewer is a member.
        v.addProperty("state", contains(y, "members", viewer) ? 1 : 0);
        v.addProperty("memberCount", members(y).size());
        // Both links use Server.BASE, not the request's base.
        v.addProperty("detailUrl", Server.BASE + "web/partner/" + id);
        v.addProperty("shareUrl", Server.BASE + "web/partner/" + id);
        if (owner != null) {
            v.addProperty("userName", Store.str(owner, "userName"));
            v.addProperty("avatar", Store.str(owner, "userAvatarUrl"));
            v.addProperty("userAge", Store.str(owner, "age"));
            v.addProperty("userGender", "女".equals(Store.str(owner, "sex")) ? 2 : 1);
        }
        JsonArray icons = new JsonArray();
        // Avatars of the members that have a user record, in member order.
        for (JsonElement m : members(y)) {
            JsonObject u = db.find("users", m.getAsString());
            if (u != null) icons.add(Store.str(u, "userAvatarUrl"));
        }
        v.add("icons", icons);
        v.remove("members");
        return v;
    }

    /** Areas as ActivityAreaVo. */
    private static List<JsonObject> areas(Store db, Predicate<JsonObject> test, String viewer) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : db.where("areas", test)) {
            JsonObject v = a.deepCopy();
            // isJoin is 1 when the viewer is a member; a null viewer never is.
            v.addProperty("isJoin", contains(a, "members", viewer) ? 1 : 0);
            v.addProperty("memberCount", members(a).size());
            v.remove("members");
            l.add(v);
        }
        return l;
    }

    /** A self-help game as PatriarchalActivity. */
    private static JsonObject game(Store db, JsonObject g, String viewer) {
        JsonObject v = g.deepCopy();
        // quota is maxNum minus the members, not below 0: maxNum 5 with 3 members gives 2, and a
        // game without a cap answers 0.
        v.addProperty("memberCount", members(g).size());
        v.addProperty("quota", Math.max(0, num(g, "maxNum") - members(g).size())); // places left
        v.addProperty("join", contains(g, "members", viewer));
        v.addProperty("meGroup", viewer != null && viewer.equals(Store.str(g, "uid")));
        v.remove("members");
        return v;
    }

    /** Members of a community event, grouped (CommunityActivityDateList / CommunityActivitieyMemberVo). */
    private static List<JsonObject> groups(Store db, String aid) {
        List<JsonObject> out = new ArrayList<>();
        // The event's orders that are not cancelled, paid or not; a null aid gives none.
        for (JsonObject o : db.where("communityOrders", o -> aid != null && aid.equals(Store.str(o, "activityId")) && num(o, "orderState") != 3)) {
            JsonObject u = db.find("users", Store.str(o, "uid"));
            if (u == null) continue;
            JsonObject m = new JsonObject();
            m.addProperty("userId", Store.str(u, "id"));
            m.addProperty("userName", Store.str(u, "userName"));
            m.addProperty("userImgUrl", Store.str(u, "userAvatarUrl"));
            m.addProperty("userPlaces", Store.str(o, "numberOfMembers"));
            m.addProperty("userRelationship", Store.str(u, "relationshipName"));
            m.addProperty("time", Store.str(o, "activityTime"));
            out.add(m);
        }
        return out;
    }
}

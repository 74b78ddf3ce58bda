/**
 * The stand-in backend's web pages (plain HTML made from the stored data, for the app's WebViews),
 * the file upload used by the Tencent COS stand-in, and the stored files.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import server.Server.Fail;

final class Pages {
    private Pages() {
    }

    static void register(Server s) {
        Store db = s.db;
        /*
         * Upload contract (used by the COS stand-in): POST /upload?name=<file name> with the file's
         * bytes as the raw body. Answers {"error_code":0,"url":"<base>/files/<name>"}; the file is
         * then served by GET /files/<name>. A name already taken is replaced.
         */
        s.on("POST", "upload", true, r -> {
            String name = r.q("name");
            if (name == null || name.contains("/") || name.contains("..")) throw new Fail(400, "缺少文件名 name");
            if (r.raw.length == 0) throw new Fail(400, "文件为空");
            s.files.put(name, r.raw);
            JsonObject o = Api.ok();
            o.addProperty("url", r.base + "files/" + name);
            return o;
        });
        s.on("GET", "files/{}", true, r -> {
            return s.files.get(r.p[0]); // null: 404
        });

        s.on("GET", "web/activity/detail/{}", true, r -> {
            JsonObject a = db.get("activities", r.p[0]);
            return page(t(a, "title"), img(t(a, "imageUrl")) + p(t(a, "content")) + p("地点：" + t(a, "address")) + p("价格：" + t(a, "price")));
        });
        s.on("GET", "web/comments", true, r -> comments(db.where("comments", "activityId", r.q("aid")), "活动评价"));
        s.on("GET", "web/course/comments", true, r -> comments(db.where("courseComments", c -> r.q("cid") != null && (r.q("cid").equals(Store.str(c, "cid")) || r.q("cid").equals(Store.str(c, "course_id")))), "课程评价"));
        s.on("GET", "web/help", true, r -> {
            JsonObject a = r.q("aid") == null ? null : db.find("activities", r.q("aid"));
            return page("帮助", p(a == null ? "" : "活动：" + t(a, "title")) + p("报名后可在“我的订单”中查看、取消或评价。") + p("如有疑问请联系客服。"));
        });
        s.on("GET", "web/news/{}", true, r -> {
            JsonObject n = db.get("news", r.p[0]);
            return page(t(n, "title"), img(t(n, "imageUrl")) + p(t(n, "content")));
        });
        s.on("GET", "web/drill/{}", true, r -> {
            JsonObject d = db.get("drills", r.p[0]);
            return page(t(d, "title"), img(t(d, "imageUrl")) + p(t(d, "content")) + p("价格：" + t(d, "price")));
        });
        s.on("GET", "web/course/inside/{}", true, r -> {
            JsonObject c = db.get("courses", r.p[0]);
            return page(t(c, "courseTitle"), p(t(c, "companyName")) + p(t(c, "introduction")) + p("地址：" + t(c, "courseAddress")));
        });
        s.on("GET", "web/invit", true, r -> {
            JsonObject u = db.find("users", r.q("uid"));
            if (u == null) throw new Fail(400, "用户不存在");
            return page("邀请好友", p(t(u, "userName") + " 邀请你加入") + p("邀请码：<b>" + t(u, "invitCode") + "</b>") + p("已邀请 " + Api.num(u, "invitCount") + " 人"));
        });
        s.on("GET", "web/event/{}", true, r -> {
            JsonObject e = db.get("clubEvents", r.p[0]);
            String id = js(Store.str(e, "id"));
            return page(t(e, "activityName"), img(t(e, "imageUrl")) + p(t(e, "description")) + p("时间：" + t(e, "time")) + p("地点：" + t(e, "address"))
                    + btn("报名", "activityBuy(" + id + "," + "true".equals(Store.str(e, "isTicket")) + ")") + btn("成员", "activityUserList('', " + id + ")")
                    + btn("拼团", "groupInfo()") + btn("发起拼玩", "createGame(" + Api.num(e, "id") + ",0)"));
        });
        s.on("GET", "web/method/{}", true, r -> {
            JsonObject m = db.get("methods", r.p[0]);
            String id = js(Store.str(m, "id"));
            return page(t(m, "title"), img(t(m, "imageUrl")) + p(t(m, "eventDes")) + p("适合年龄：" + t(m, "suitAge"))
                    + btn("发起活动", "publishGame(" + id + ")") + btn("分享", "shareMethod(" + id + ")"));
        });
        s.on("GET", "web/partner/{}", true, r -> {
            // as the viewer (uid) sees it: the owner edits, invites and deletes; a member chats and quits; others join
            JsonObject y = db.get("yobers", r.p[0]), owner = db.find("users", Store.str(y, "uid"));
            String id = js(Store.str(y, "id")), uid = js(Store.str(y, "uid")), viewer = r.uid != null ? r.uid : r.q("uid");
            boolean mine = Store.str(y, "uid").equals(viewer), in = Api.contains(y, "members", viewer), follows = viewer != null && Api.follows(db, viewer, Store.str(y, "uid"));
            String b = owner == null ? "" : p("<a onclick=\"mobileMethod.userDetail(" + esc(uid) + ")\">" + t(owner, "userName") + "</a>")
                    + (mine ? "" : btn(follows ? "已关注" : "关注", "attention(" + uid + "," + (follows ? 0 : 1) + "," + js(Store.str(owner, "userName")) + ")"));
            b += btn("成员", "memberList(" + id + ")") + (mine ? btn("编辑", "edit(" + id + ")") + btn("邀请", "invitUser(" + id + ")") + btn("删除", "deleteGame(" + id + ")")
                    : in ? btn("群聊", "chat(" + id + ")") + btn("退出", "quit(" + id + ")") : btn("加入", "join(" + id + ")"));
            return page(t(y, "title"), p(t(y, "content")) + p("时间：" + t(y, "start_time")) + p("地点：" + t(y, "address")) + b);
        });
        s.on("GET", "web/share/{}", true, r -> { // a shared album (v1/share token): its photos, and joining it with the phone's SMS code
            List<JsonObject> sh = db.where("shares", x -> r.p[0].equals(Store.str(x, "token")) && "album".equals(Store.str(x, "kind")));
            if (sh.isEmpty()) throw new Fail(400, "分享已失效");
            JsonObject a = db.get("albums", Store.str(sh.get(0), "target"));
            StringBuilder b = new StringBuilder(p(Api.members(a).size() + " 人在这个相册中"));
            for (JsonObject i : db.where("images", "albumId", Store.str(a, "id"))) b.append(img(Store.str(i, "imageUrl")));
            b.append("<p><input id=\"phone\" placeholder=\"手机号\"><button onclick=\"post('/v1/reg/sendcode')\">获取验证码</button></p>")
                    .append("<p><input id=\"captcha\" placeholder=\"验证码\"><button onclick=\"post(location.pathname)\">加入相册</button></p><p id=\"msg\"></p>")
                    .append("<script>function post(u){fetch(u,{method:'POST',headers:{'Content-Type':'application/json'},body:JSON.stringify({phone:phone.value,captcha:captcha.value})})")
                    .append(".then(function(r){return r.json()}).then(function(j){msg.textContent=j.error_code?j.error_message:'好了'})}</script>");
            return page(t(a, "photoName"), b.toString());
        });
        s.on("POST", "web/share/{}", true, r -> {
            List<JsonObject> sh = db.where("shares", x -> r.p[0].equals(Store.str(x, "token")) && "album".equals(Store.str(x, "kind")));
            if (sh.isEmpty()) throw new Fail(400, "分享已失效");
            if (r.b("captcha") == null || !r.b("captcha").equals(Server.CODES.get(r.need("phone")))) throw new Fail(1000, "验证码错误");
            List<JsonObject> u = db.where("users", "userPhone", r.b("phone"));
            if (u.isEmpty()) throw new Fail(1004, "请先在桃溪注册");
            JsonObject a = db.get("albums", Store.str(sh.get(0), "target"));
            if (!Api.contains(a, "members", Store.str(u.get(0), "id"))) Api.members(a).add(Store.str(u.get(0), "id"));
            return Api.ok();
        });
        s.on("GET", "web/share/image/{}", true, r -> { // shared photos (v1/share/image token): the pictures, under their album's name
            List<JsonObject> sh = db.where("shares", x -> r.p[0].equals(Store.str(x, "token")) && "images".equals(Store.str(x, "kind")));
            if (sh.isEmpty()) throw new Fail(400, "分享已失效");
            JsonObject a = null;
            StringBuilder b = new StringBuilder();
            for (JsonObject i : db.where("images", i -> Api.ids(Store.str(sh.get(0), "target")).contains(Store.str(i, "id")))) {
                a = db.find("albums", Store.str(i, "albumId"));
                b.append(img(Store.str(i, "imageUrl")));
            }
            return page(a == null ? "照片" : t(a, "photoName"), b.toString());
        });
        s.on("GET", "web/share/activity/{}", true, r -> { // a shared event (v2/share id): its page
            JsonObject a = db.get("activities", Store.str(db.get("shares", r.p[0]), "target"));
            return page(t(a, "title"), img(t(a, "imageUrl")) + p(t(a, "subtitle")) + p("时间：" + t(a, "time")) + p("地点：" + t(a, "address")));
        });
        s.on("GET", "web/game/{}", true, r -> {
            JsonObject g = db.get("games", r.p[0]);
            return page(t(g, "title"), p(t(g, "content")) + p("地址：" + t(g, "address")));
        });
        // Report pages: made from chosen images, edited, shown. The editor's submit() (ReportActivity's
        // save) sends the title through the draft that the page was made with; the share button hands
        // the page its relative address through the app's "mobileMethod" bridge.
        s.on("GET", "v1/report/create", false, r -> {
            if (Api.ids(r.q("ids")).isEmpty()) throw new Fail(400, "请选择图片");
            JsonObject rep = new JsonObject();
            rep.addProperty("ids", r.q("ids"));
            return report(db, rep, draft(db, r.uid, r.q("ids"), null));
        });
        s.on("GET", "v1/report/{}/edit", false, r -> {
            JsonObject rep = db.get("reports", r.p[0]);
            if (!r.uid.equals(Store.str(rep, "uid"))) throw new Fail(400, "无权操作");
            return report(db, rep, draft(db, r.uid, Store.str(rep, "ids"), Store.str(rep, "id")));
        });
        s.on("GET", "v1/report/{}/show", true, r -> report(db, db.get("reports", r.p[0]), null));
        s.on("POST", "v1/report/draft/{}", true, r -> {
            List<JsonObject> d = db.where("reportDrafts", "token", r.p[0]);
            if (d.isEmpty()) throw new Fail(400, "简报已失效");
            String title = r.need("title").trim();
            JsonObject rep = Store.str(d.get(0), "reportId") == null ? null : db.find("reports", Store.str(d.get(0), "reportId"));
            if (rep == null) {
                rep = new JsonObject();
                rep.addProperty("uid", Store.str(d.get(0), "uid"));
                rep.addProperty("ids", Store.str(d.get(0), "ids"));
                rep.addProperty("createTime", System.currentTimeMillis());
                JsonObject first = db.find("images", Api.ids(Store.str(d.get(0), "ids")).get(0));
                rep.addProperty("imageUrl", first == null ? "" : Store.str(first, "imageUrl"));
                db.add("reports", rep);
                rep.addProperty("shareUrl", Server.BASE + "v1/report/" + Store.str(rep, "id") + "/show");
                d.get(0).addProperty("reportId", Store.str(rep, "id"));
            }
            rep.addProperty("title", title);
            return Api.ok();
        });
    }

    /** A one-time key for the editor page's save (a page's script sends no sign-in). */
    private static String draft(Store db, String uid, String ids, String reportId) {
        JsonObject d = new JsonObject();
        d.addProperty("uid", uid);
        d.addProperty("ids", ids);
        d.addProperty("reportId", reportId);
        d.addProperty("token", java.util.UUID.randomUUID().toString());
        db.add("reportDrafts", d);
        return Store.str(d, "token");
    }

    private static String report(Store db, JsonObject rep, String draft) {
        StringBuilder b = new StringBuilder();
        if (draft != null) b.append("<p><input id=\"title\" placeholder=\"简报标题\" value=\"").append(t(rep, "title")).append("\"></p>")
                .append("<script>function submit(){fetch('/v1/report/draft/").append(draft).append("',{method:'POST',headers:{'Content-Type':'application/json'},")
                .append("body:JSON.stringify({title:document.getElementById('title').value})})}</script>");
        for (String id : Api.ids(Store.str(rep, "ids"))) {
            JsonObject i = db.find("images", id);
            if (i != null) b.append(img(Store.str(i, "imageUrl")));
        }
        String show = "v1/report/" + Store.str(rep, "id") + "/show";
        if (rep.has("id")) b.append("<button onclick=\"window.mobileMethod&&mobileMethod.getReportUrl('").append(show).append("')\">分享</button>");
        return page(rep.has("id") ? t(rep, "title") : "新简报", b.toString());
    }

    private static String comments(List<JsonObject> list, String title) {
        StringBuilder b = new StringBuilder();
        if (list.isEmpty()) b.append(p("暂无评价"));
        for (JsonObject c : list) b.append(p("<b>" + t(c, "userName") + "</b> " + t(c, "star") + "星：" + t(c, "content")));
        return page(title, b.toString());
    }

    static String t(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : esc(e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A button calling the app's "mobileMethod" bridge with the call (arguments already JavaScript). */
    private static String btn(String label, String call) {
        return "<button onclick=\"mobileMethod." + esc(call) + "\">" + label + "</button>";
    }

    /** A text as a JavaScript string. */
    private static String js(String s) {
        return Server.GSON.toJson(s == null ? "" : s);
    }

    private static String p(String html) {
        return "<p>" + html + "</p>";
    }

    private static String img(String url) {
        return url.isEmpty() ? "" : "<img style=\"max-width:100%\" src=\"" + url + "\">";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}

package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import server.Server.Fail;

/**
 * The stand-in backend's web pages (plain HTML made from the stored data, for the app's WebViews),
 * the file upload used by the Tencent COS stand-in, and the stored files.
 */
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
            byte[] b = s.files.get(r.p[0]);
            if (b != null) return b;
            return placeholder();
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
            return page(t(e, "activityName"), img(t(e, "imageUrl")) + p(t(e, "description")) + p("时间：" + t(e, "time")) + p("地点：" + t(e, "address")));
        });
        s.on("GET", "web/method/{}", true, r -> {
            JsonObject m = db.get("methods", r.p[0]);
            return page(t(m, "title"), img(t(m, "imageUrl")) + p(t(m, "eventDes")) + p("适合年龄：" + t(m, "suitAge")));
        });
        s.on("GET", "web/partner/{}", true, r -> {
            JsonObject y = db.get("yobers", r.p[0]);
            return page(t(y, "title"), p(t(y, "content")) + p("时间：" + t(y, "start_time")) + p("地点：" + t(y, "address")));
        });
        s.on("GET", "web/share/{}", true, r -> page("分享", p("分享码 " + esc(r.p[0]))));
        s.on("GET", "web/share/activity/{}", true, r -> { // a shared event (v2/share id): its page
            JsonObject a = db.get("activities", Store.str(db.get("shares", r.p[0]), "target"));
            return page(t(a, "title"), img(t(a, "imageUrl")) + p(t(a, "subtitle")) + p("时间：" + t(a, "time")) + p("地点：" + t(a, "address")));
        });
        s.on("GET", "web/game/{}", true, r -> {
            JsonObject g = db.get("games", r.p[0]);
            return page(t(g, "title"), p(t(g, "content")) + p("地址：" + t(g, "address")));
        });
        // Report pages: made from chosen images, edited, shown; the share button hands the page
        // its relative address through the app's "mobileMethod" bridge.
        s.on("GET", "v1/report/create", false, r -> {
            JsonObject rep = new JsonObject();
            rep.addProperty("uid", r.uid);
            rep.addProperty("title", "我的简报");
            rep.addProperty("ids", r.q("ids") == null ? "" : r.q("ids"));
            rep.addProperty("createTime", System.currentTimeMillis());
            List<String> ids = Api.ids(r.q("ids"));
            if (ids.isEmpty()) throw new Fail(400, "请选择图片");
            JsonObject first = db.find("images", ids.get(0));
            rep.addProperty("imageUrl", first == null ? "" : Store.str(first, "imageUrl"));
            db.add("reports", rep);
            rep.addProperty("shareUrl", Server.BASE + "v1/report/" + Store.str(rep, "id") + "/show");
            return report(db, rep);
        });
        s.on("GET", "v1/report/{}/edit", false, r -> report(db, db.get("reports", r.p[0])));
        s.on("GET", "v1/report/{}/show", true, r -> report(db, db.get("reports", r.p[0])));
    }

    private static String report(Store db, JsonObject rep) {
        StringBuilder b = new StringBuilder();
        for (String id : Api.ids(Store.str(rep, "ids"))) {
            JsonObject i = db.find("images", id);
            if (i != null) b.append(img(Store.str(i, "imageUrl")));
        }
        String show = "v1/report/" + Store.str(rep, "id") + "/show";
        b.append("<button onclick=\"window.mobileMethod&&mobileMethod.getReportUrl('").append(show).append("')\">分享</button>");
        return page(t(rep, "title"), b.toString());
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

    /** A stored image that is missing: a small solid grey PNG. */
    private static byte[] placeholder() {
        java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = im.getGraphics();
        g.setColor(new java.awt.Color(0xB0BEC5));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(im, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}

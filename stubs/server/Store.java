/**
 * The stand-in server's data (part of the backend stand-in): named lists of JSON records, each
 * with an "id", copied from data.json at start and changed by the writes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Store {
    private final JsonObject root;
    private long next = 1000;

    Store(JsonObject seed) {
        root = seed.deepCopy();
    }

    synchronized JsonArray all(String kind) {
        if (!root.has(kind)) root.add(kind, new JsonArray());
        return root.getAsJsonArray(kind);
    }

    /** Records of a kind that pass the test (a copy of the list, the records themselves). */
    synchronized List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(kind)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Records whose key holds the value (compared as text). */
    List<JsonObject> where(String kind, String key, String value) {
        return where(kind, o -> value != null && value.equals(str(o, key)));
    }

    JsonObject find(String kind, String id) {
        List<JsonObject> l = where(kind, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The record, or a wrong-input answer when the id is unknown. */
    JsonObject get(String kind, String id) {
        JsonObject o = find(kind, id);
        if (o == null) throw new Server.Fail(400, "找不到 " + kind + " " + id);
        return o;
    }

    /** Adds the record with a new id, written also under each alias key. */
    synchronized JsonObject add(String kind, JsonObject o, String... idKeys) {
        String id = String.valueOf(++next);
        o.addProperty("id", id);
        for (String k : idKeys) o.addProperty(k, id);
        all(kind).add(o);
        return o;
    }

    synchronized boolean remove(String kind, Predicate<JsonObject> test) {
        JsonArray a = all(kind);
        boolean any = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (test.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                any = true;
            }
        }
        return any;
    }

    synchronized String newId() {
        return String.valueOf(++next);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

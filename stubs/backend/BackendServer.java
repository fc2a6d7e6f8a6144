/*
 * Stand-in for the app's backend server, which is not available. The app knows it under several
 * made-up hosts; requests keep the path and query the app built, so one local server answers them
 * all. Every answer is computed from a JSON data file (stubs/backend/data.json) and the request:
 *
 *   POST /codetable/loadLocations             {"countryId"}  -> country with regions and districts
 *   POST /ws/village/loadCitiesByProperties   {"cityName", "countryId", "districtId", "regionId"} -> towns
 *   GET  /ws/village/loadByCityId?cityId=      -> {"village": {...}} or, without a village, the town shape
 *   GET  /ws/post/load?postId=                 -> one post
 *   GET  /ws/post/loadAllValid?villageId=      -> the village's posts valid now, newest first
 *   GET  /ws/post/loadByCategory?categoryEnum=&villageId=  -> the same for one category
 *   POST /push_notifications/register|update  -> kept in registrations(), {"status":"OK"}
 *   GET|POST /registerDeviceServlet            -> 8 bytes, a new device id (big-endian long)
 *   POST /ws/contact/send                      -> kept in messages(), {"status":"OK"}
 *
 * Anything else is 404, a body that is not valid JSON is 400. Post validity is given in the data
 * file as day offsets from now and turned into epoch milliseconds when the file is loaded.
 * Uses only the JDK's HttpServer and org.json (from the android-all jar). Run:
 *   java -cp <classes>:<android-all.jar> backend.BackendServer [port] [data file]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    private static final String JSON_TYPE = "application/json;charset=UTF-8";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String[] TOWN_FIELDS = {"id", "email", "name", "percelNumber", "regionName",
            "districtName", "signImage", "street", "type", "zip", "webpage", "ic", "dic", "person",
            "streetNumber", "description", "phone", "function", "altitude"};

    private record Reply(int status, String type, byte[] body) {}
    private record Post(long villageId, String category, long validFrom, long validTo, JSONObject json) {}
    private static class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        BadRequest(String message) { super(message); }
    }

    private final HttpServer server;
    private final Map<Long, JSONObject> countries = new LinkedHashMap<>();
    private final Map<Long, String> regionNames = new HashMap<>(), districtNames = new HashMap<>();
    private final Map<Long, Long> regionCountry = new HashMap<>(), districtRegion = new HashMap<>();
    private final Map<Long, JSONObject> towns = new LinkedHashMap<>();
    private final Map<Long, JSONObject> villageByTown = new HashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final AtomicLong nextDeviceId;
    private final Map<String, JSONObject> registrations = new ConcurrentHashMap<>();
    private final List<JSONObject> messages = new CopyOnWriteArrayList<>();

    public BackendServer(int port, Path dataFile) throws IOException {
        try {
            JSONObject data = new JSONObject(Files.readString(dataFile, StandardCharsets.UTF_8));
            nextDeviceId = new AtomicLong(data.getLong("nextDeviceId"));
            load(data);
        } catch (JSONException e) {
            throw new IOException("Bad data file " + dataFile + ": " + e.getMessage(), e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    private void load(JSONObject data) throws JSONException {
        Map<String, Long> categoryIds = new HashMap<>();
        for (JSONObject c : objects(data.getJSONArray("categories"))) categoryIds.put(c.getString("nameEnum"), c.getLong("id"));
        for (JSONObject country : objects(data.getJSONArray("countries"))) {
            countries.put(country.getLong("id"), country);
            for (JSONObject region : objects(country.getJSONArray("regions"))) {
                regionNames.put(region.getLong("id"), region.getString("name"));
                regionCountry.put(region.getLong("id"), country.getLong("id"));
                for (JSONObject district : objects(region.getJSONArray("districts"))) {
                    districtNames.put(district.getLong("id"), district.getString("name"));
                    districtRegion.put(district.getLong("id"), region.getLong("id"));
                }
            }
        }
        for (JSONObject town : objects(data.getJSONArray("towns"))) towns.put(town.getLong("id"), town);
        for (JSONObject village : objects(data.getJSONArray("villages"))) villageByTown.put(village.getLong("cityId"), village);
        long now = System.currentTimeMillis();
        for (JSONObject p : objects(data.getJSONArray("posts"))) {
            String category = p.getString("category");
            if (!categoryIds.containsKey(category)) throw new JSONException("Unknown category " + category);
            JSONObject o = new JSONObject();
            copy(p, o, "id", "name", "description", "lat", "lon");
            long validFrom = now + Math.round(p.getDouble("validFromDays") * DAY_MS);
            long validTo = now + Math.round(p.getDouble("validToDays") * DAY_MS);
            o.put("valid_from", validFrom).put("valid_to", validTo).put("type", p.getString("type"));
            o.put("category_id", new JSONObject().put("id", categoryIds.get(category)).put("nameEnum", category));
            copy(p, o, "time", "location", "price");
            o.put("image_id", image(p.getString("image")));
            o.put("event_from", now + Math.round(p.getDouble("eventFromDays") * DAY_MS));
            o.put("event_to", now + Math.round(p.getDouble("eventToDays") * DAY_MS));
            posts.put(p.getLong("id"), new Post(p.getLong("villageId"), category, validFrom, validTo, o));
        }
    }

    public void start() { server.start(); }
    public void stop() { server.stop(0); }
    public int port() { return server.getAddress().getPort(); }
    /** Latest push registration (register or update) per deviceId. */
    public Map<String, JSONObject> registrations() { return Collections.unmodifiableMap(registrations); }
    /** Contact messages in arrival order. */
    public List<JSONObject> messages() { return Collections.unmodifiableList(messages); }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = route(method, uri.getPath(), query(uri.getRawQuery()), body);
        } catch (JSONException | BadRequest | NumberFormatException e) {
            reply = error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, e.toString());
        }
        String target = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        System.out.println("backend: " + method + " " + target + " -> " + reply.status());
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(String method, String path, Map<String, String> q, String body) throws JSONException {
        boolean get = method.equals("GET"), post = method.equals("POST");
        switch (path) {
            case "/codetable/loadLocations": if (post) return loadLocations(new JSONObject(body)); break;
            case "/ws/village/loadCitiesByProperties": if (post) return loadCities(new JSONObject(body)); break;
            case "/ws/village/loadByCityId": if (get) return loadByCityId(id(q, "cityId")); break;
            case "/ws/post/load":
                if (get) {
                    Post p = posts.get(id(q, "postId"));
                    return p == null ? error(404, "no such post") : ok(p.json().toString());
                }
                break;
            case "/ws/post/loadAllValid": if (get) return ok(validPosts(id(q, "villageId"), null).toString()); break;
            case "/ws/post/loadByCategory":
                if (get) return ok(validPosts(id(q, "villageId"), required(q, "categoryEnum")).toString());
                break;
            case "/push_notifications/register":
            case "/push_notifications/update": if (post) return register(new JSONObject(body)); break;
            case "/registerDeviceServlet":
                if (get || post) {
                    byte[] id = ByteBuffer.allocate(8).putLong(nextDeviceId.getAndIncrement()).array(); // as DataOutputStream.writeLong
                    return new Reply(200, "application/octet-stream", id);
                }
                break;
            case "/ws/contact/send": if (post) return contact(new JSONObject(body)); break;
            default: break;
        }
        return error(404, "no such path: " + method + " " + path);
    }

    private Reply loadLocations(JSONObject b) throws JSONException {
        JSONObject country = b.isNull("countryId") ? null : countries.get(b.getLong("countryId"));
        if (country == null) return error(404, "no such country");
        JSONArray regions = new JSONArray();
        for (JSONObject r : objects(country.getJSONArray("regions"))) {
            JSONArray districts = new JSONArray();
            for (JSONObject d : objects(r.getJSONArray("districts"))) districts.put(new JSONObject().put("id", d.getLong("id")).put("name", d.getString("name")));
            regions.put(new JSONObject().put("id", r.getLong("id")).put("name", r.getString("name")).put("districts", districts));
        }
        JSONObject c = new JSONObject().put("id", country.getLong("id")).put("name", country.getString("name")).put("regions", regions);
        return ok(new JSONObject().put("country", c).toString());
    }

    private Reply loadCities(JSONObject b) throws JSONException {
        String name = b.isNull("cityName") ? "" : b.getString("cityName").toLowerCase(Locale.ROOT);
        Long countryId = b.isNull("countryId") ? null : b.getLong("countryId");
        Long districtId = b.isNull("districtId") ? null : b.getLong("districtId");
        Long regionId = b.isNull("regionId") ? null : b.getLong("regionId");
        JSONArray result = new JSONArray();
        for (JSONObject t : towns.values()) {
            long district = t.getLong("districtId"), region = districtRegion.get(district);
            if (!t.getString("name").toLowerCase(Locale.ROOT).contains(name)) continue;
            if (districtId != null && district != districtId) continue;
            if (regionId != null && region != regionId) continue;
            if (countryId != null && regionCountry.get(region).longValue() != countryId) continue;
            result.put(town(t));
        }
        return ok(result.toString());
    }

    private Reply loadByCityId(long cityId) throws JSONException {
        JSONObject t = towns.get(cityId);
        if (t == null) return error(404, "no such city");
        JSONObject village = villageByTown.get(cityId);
        JSONObject source = village != null ? village : t;
        long district = t.getLong("districtId");
        JSONObject o = new JSONObject();
        if (village != null) o.put("id", village.getLong("id"));
        o.put("city", town(t));
        copy(source, o, "description", "code");
        o.put("districtName", districtNames.get(district)).put("regionName", regionNames.get(districtRegion.get(district)));
        if (source.has("infoImage")) o.put("info_image", image(source.getString("infoImage")));
        return ok((village != null ? new JSONObject().put("village", o) : o).toString());
    }

    private JSONArray validPosts(long villageId, String category) {
        long now = System.currentTimeMillis();
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.villageId() == villageId && p.validFrom() <= now && now <= p.validTo()
                    && (category == null || category.equals(p.category()))) list.add(p);
        }
        list.sort(Comparator.comparingLong(Post::validFrom).reversed());
        JSONArray result = new JSONArray();
        for (Post p : list) result.put(p.json());
        return result;
    }

    private Reply register(JSONObject b) throws JSONException {
        if (b.isNull("deviceId") || b.getString("deviceId").isEmpty()) return error(400, "deviceId missing");
        registrations.put(b.getString("deviceId"), b);
        return ok(new JSONObject().put("status", "OK").toString());
    }

    private Reply contact(JSONObject b) throws JSONException {
        if (b.isNull("message") || b.getString("message").trim().isEmpty()) return error(400, "message missing");
        messages.add(b);
        return ok(new JSONObject().put("status", "OK").toString());
    }

    /** The town as the app reads it, with region and district names looked up. */
    private JSONObject town(JSONObject t) throws JSONException {
        long district = t.getLong("districtId");
        JSONObject o = new JSONObject();
        for (String field : TOWN_FIELDS) {
            switch (field) {
                case "regionName": o.put(field, regionNames.get(districtRegion.get(district))); break;
                case "districtName": o.put(field, districtNames.get(district)); break;
                case "signImage": if (t.has(field)) o.put(field, image(t.getString(field))); break;
                default: copy(t, o, field);
            }
        }
        return o;
    }

    private static JSONObject image(String base64) throws JSONException { return new JSONObject().put("image", base64); }

    private static void copy(JSONObject from, JSONObject to, String... fields) throws JSONException {
        for (String f : fields) if (from.has(f)) to.put(f, from.get(f));
    }

    private static List<JSONObject> objects(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        try {
            for (String part : raw.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                q.putIfAbsent(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new BadRequest("bad query: " + e.getMessage());
        }
        return q;
    }

    private static String required(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) throw new BadRequest("missing query argument " + name);
        return value;
    }

    private static long id(Map<String, String> q, String name) { return Long.parseLong(required(q, name).trim()); }

    private static Reply ok(String json) { return new Reply(200, JSON_TYPE, json.getBytes(StandardCharsets.UTF_8)); }

    private static Reply error(int status, String message) {
        return new Reply(status, JSON_TYPE, ("{\"error\":" + JSONObject.quote(String.valueOf(message)) + "}").getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendServer backend = new BackendServer(port, data);
        backend.start();
        System.out.println("Backend stand-in listening on http://localhost:" + backend.port());
    }
}

/*
 * Serves the app's backend calls from an in-process JDK HttpServer, answering from two JSON data
 * files and from in-memory maps. A static start reads the base URL, parses settings.json and
 * locations.json, binds to the URL's host and port, and keeps that one instance in a static field
 * until stop drops it with all its state. Each request passes through handle, which cuts off the
 * base path, decodes the query and reads the body, then calls route while holding the instance
 * lock, so endpoint methods and the synchronized test accessors never overlap. Endpoints share the
 * device, bad-server, subscription and token maps: a profile request records the device's last
 * server, which report and a later retry then act on.
 */
package server;

import android.content.Context;

import com.app.gofast.vpn.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's backend HTTP API (the real hosts can't be had here): a small server on
 * this machine that does the work of every endpoint the app calls.
 *
 * <p>It listens where the app's one address setting, the {@code base_url} string of
 * src/main/res/values/server.xml, points (host 127.0.0.1). {@link #start()} reads that file from
 * the project folder; {@link #start(Context)} reads the same string through the app's resources.
 * Its data files (locations.json, settings.json) sit beside this file in stubs/server/.
 *
 * <p>Endpoints (paths under the base URL):
 * <ul>
 * <li>GET config, GET maxvpnst*&#47;REGION/config.json: the config JSON {"commonInfo": {...}}</li>
 * <li>GET country: the caller's country code as plain text</li>
 * <li>GET locations?offset=&amp;limit=: {status, data: [{name, countryCode}]}</li>
 * <li>POST certificates/connect (form countryISOCode, mobileId, isAdsDisabled, locale) and
 * certificates/retry (form namecert, uuid, ads, deviceRegion): {status, data: {keycontent,
 * timeRemaining}}, an OpenVPN profile for the location with "NEWLINE" for line breaks</li>
 * <li>POST vpnserver/report (form mobileId): marks the server last given to the device as bad</li>
 * <li>POST vpnserver/recordtime (JSON mobileid, sessionTimeUsage, isVip): subtracts the used time
 * of a free device, answers {status, remaintime}</li>
 * <li>POST feedback: keeps the Feedback JSON</li>
 * <li>POST signin, getsubcription, purchase, cancelsubcription: per-account subscription records
 * in the envelope {message, status, data, dataError}</li>
 * <li>POST metrics: keeps the metrics lines; GET flags/CC.png: a flag image</li>
 * </ul>
 * State lives in memory for the life of the server.
 */
public final class BackendServer {

    /**
     * The single server of the process: start returns it while it is set, and stop clears it. It
     * is read and written only inside the static synchronized methods or the private start they
     * call.
     */
    private static BackendServer running;

    private final Gson gson = new Gson();
    /**
     * Always ends with '/'; config puts it in place of every {base} in string settings.
     */
    private final String baseUrl;
    /**
     * Path part of baseUrl, e.g. "/api/" when the URL's path is "/api". It is the one context
     * registered and the prefix that handle removes from request paths.
     */
    private final String basePath;
    private final File dataDir;
    /**
     * Parsed settings.json; the code reads its commonInfo, country, freeTimeMs and
     * subscriptionDays members, and setCountry edits it in place.
     */
    private final JsonObject settings;
    /**
     * Location objects with name, countryCode and servers (id, proto, host, port); their order
     * sets paging and which server connect tries first.
     */
    private final JsonArray locations;
    private HttpServer http;
    private ExecutorService executor;

    /**
     * Keyed by mobile id; device() makes the entries with the freeTimeMs of settings, and they are
     * kept until stop.
     */
    private final Map<String, Device> devices = new HashMap<>();
    /**
     * Server id to the number of reports. profile checks only whether an id is present, so one
     * report already makes it skip that server while others remain.
     */
    private final Map<String, Integer> badServers = new HashMap<>();
    private final java.util.Set<String> brokenServers = new java.util.HashSet<>();
    /**
     * Account (email, else mobile id) to its latest record; a later purchase for the same account
     * replaces it.
     */
    private final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
    /**
     * Purchase token to the account that last registered it, which lets purchase refuse a token
     * held by another account.
     */
    private final Map<String, String> tokenOwners = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<String> metrics = new ArrayList<>();

    /** Free time and the last server handed out, per device (mobile id). */
    private static final class Device {
        long remainingMs;
        String lastServerId;
    }

    /**
     * Both data files are read here, so a missing file fails start with an IOException and bad
     * JSON fails it with a Gson runtime exception, before any socket is bound.
     */
    private BackendServer(String baseUrl, File dataDir) throws IOException {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.basePath = URI.create(this.baseUrl).getPath();
        this.dataDir = dataDir;
        this.settings = JsonParser.parseString(read(new File(dataDir, "settings.json"))).getAsJsonObject();
        this.locations = JsonParser.parseString(read(new File(dataDir, "locations.json"))).getAsJsonArray();
    }

    // ------------------------------------------------------------------ start / stop

    /** Starts the backend at the base_url of src/main/res/values/server.xml (once per process). */
    public static synchronized BackendServer start() throws IOException {
        File root = projectDir();
        return start(readBaseUrl(new File(root, "src/main/res/values/server.xml")), root);
    }

    /** Starts the backend at the app's base_url string as the given context resolves it. */
    public static synchronized BackendServer start(Context context) throws IOException {
        // Only the base URL comes from resources; the data files are still found by walking up
        // from user.dir.
        return start(context.getString(R.string.base_url), projectDir());
    }

    /**
     * Callers hold the class lock. When a server already runs, it is returned as is and the new
     * baseUrl is ignored, so changing the address needs a stop first.
     */
    private static BackendServer start(String baseUrl, File root) throws IOException {
        if (running != null) {
            return running;
        }
        BackendServer server = new BackendServer(baseUrl, new File(root, "stubs/server"));
        // running is set only after listen succeeds, so a failed bind leaves nothing recorded and
        // the next start tries again.
        server.listen();
        running = server;
        return server;
    }

    /** Stops the running backend, if any; its state is dropped. */
    public static synchronized void stop() {
        if (running != null) {
            // stop(0) closes without waiting for open exchanges, and shutdownNow interrupts the
            // handler threads; the next start builds fresh state from the data files.
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The running backend, or null. */
    public static synchronized BackendServer get() {
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    private void listen() throws IOException {
        URI uri = URI.create(baseUrl);
        // The URL must carry an explicit port: URI.getPort gives -1 without one, which
        // InetSocketAddress rejects. Backlog 0 leaves the queue length to the system.
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        // Daemon threads, so a running server never keeps the JVM alive; four of them read
        // requests in parallel, but route still runs one at a time under the instance lock.
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        // Every path under basePath reaches handle, unknown ones included, and route answers those
        // with 404; paths outside it get the HttpServer's own 404.
        http.createContext(basePath, this::handle);
        http.start();
    }

    /** The folder holding stubs/server: the working folder or one of its parents. */
    private static File projectDir() throws IOException {
        // Walks up from the working folder, so a run started in a subfolder still finds the data;
        // the nearest folder holding stubs/server/locations.json wins.
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            if (new File(d, "stubs/server/locations.json").isFile()) {
                return d;
            }
        }
        throw new IOException("stubs/server not found above " + dir);
    }

    private static String readBaseUrl(File serverXml) throws IOException {
        // Takes the first base_url string element, allowing other attributes after the name and
        // whitespace around the value; a value with inner whitespace does not match, and start
        // then fails.
        Matcher m = Pattern.compile("<string\\s+name=\"base_url\"[^>]*>\\s*([^<\\s]+)\\s*</string>")
                .matcher(read(serverXml));
        if (!m.find()) {
            throw new IOException("no base_url in " + serverXml);
        }
        return m.group(1);
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ state, for tests

    /** The device's remaining free time in ms, or -1 when the device never called. */
    public synchronized long remainingTime(String mobileId) {
        // Looks up without creating, unlike setRemainingTime, so an unknown device stays
        // distinguishable from one with zero time left.
        Device d = devices.get(mobileId);
        return d == null ? -1L : d.remainingMs;
    }

    /** Sets a device's remaining free time (ms). */
    public synchronized void setRemainingTime(String mobileId, long ms) {
        // Creates the device if needed, so a test can set its time before the app first calls.
        device(mobileId).remainingMs = ms;
    }

    /** Sets the country the server reports to its callers. */
    public synchronized void setCountry(String countryCode) {
        // Edits the shared settings object, so every later country answer carries this code until
        // stop.
        settings.addProperty("country", countryCode);
    }

    /** Serves the server's profile without its remote line (the engine then reports No_Remote), or again with it. */
    public synchronized void setServerBroken(String serverId, boolean broken) {
        // Takes effect on the next profile built for that server; profiles already handed out keep
        // their remote line.
        if (broken) {
            brokenServers.add(serverId);
        } else {
            brokenServers.remove(serverId);
        }
    }

    /** How often each server id was reported bad. */
    public synchronized Map<String, Integer> badServers() {
        // A copy made under the lock, so later reports don't change what the caller holds.
        return new HashMap<>(badServers);
    }

    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<String> metrics() {
        return new ArrayList<>(metrics);
    }

    /** The subscription record of an account (email, or mobile id without one), or null. */
    public synchronized JsonObject subscription(String account) {
        JsonObject record = subscriptions.get(account);
        // A deep copy, so changes the caller makes never reach the stored record.
        return record == null ? null : record.deepCopy();
    }

    /** Gives an account (email, or mobile id without one) a subscription to the product, as a registered purchase would. */
    public synchronized void subscribe(String account, String sku) {
        // Runs the purchase endpoint's logic with the token "token-<account>-<sku>", the account
        // going in as mobileId because there is no email. subscriptionDays and the token owner
        // check apply, and the answer envelope is not passed on. Calling again for the same
        // account and sku replaces the record with a fresh expiry.
        JsonObject request = new JsonObject();
        request.addProperty("mobileId", account);
        request.addProperty("sku", sku);
        request.addProperty("purchaseToken", "token-" + account + "-" + sku);
        purchase(request);
    }

    /** Drops an account's subscription record. */
    public synchronized void unsubscribe(String account) {
        JsonObject record = subscriptions.remove(account);
        if (record != null) {
            // Frees the token, so another account may register it afterwards.
            tokenOwners.remove(record.get("purchaseToken").getAsString());
        }
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // E.g. "/api/locations" under base path "/api/" gives "locations"; a path shorter than
            // the prefix becomes empty and ends in the 404 branch.
            path = path.length() >= basePath.length() ? path.substring(basePath.length()) : "";
            // Takes the raw query because parseForm does the decoding.
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            // The body is read before the lock is taken, so a slow upload does not hold up other
            // requests.
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            // This is the same monitor as the synchronized test methods, so tests see each
            // request's changes whole.
            synchronized (this) {
                route(ex, method, path, query, body);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Ends every exchange, including one whose handler threw.
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> query, String body)
            throws IOException {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        // Matches e.g. "maxvpnsteu/de/config.json" or "maxvpnst/us-east/config.json"; every region
        // and the plain "config" get the same answer.
        if (get && (path.equals("config") || path.matches("maxvpnst(eu|asia)?/[a-z0-9-]+/config\\.json"))) {
            sendJson(ex, config());
        } else if (get && path.equals("country")) {
            send(ex, 200, "text/plain; charset=utf-8",
                    settings.get("country").getAsString().getBytes(StandardCharsets.UTF_8));
        } else if (get && path.equals("locations")) {
            sendJson(ex, locations(query));
        } else if (post && path.equals("certificates/connect")) {
            // connect names the device mobileId and the location countryISOCode; retry sends the
            // same two values as uuid and namecert. Other form fields are not read.
            Map<String, String> form = parseForm(body);
            sendJson(ex, profile(form.get("mobileId"), form.get("countryISOCode"), false));
        } else if (post && path.equals("certificates/retry")) {
            Map<String, String> form = parseForm(body);
            sendJson(ex, profile(form.get("uuid"), form.get("namecert"), true));
        } else if (post && path.equals("vpnserver/report")) {
            sendJson(ex, report(parseForm(body).get("mobileId")));
        } else if (post && path.equals("vpnserver/recordtime")) {
            // Unlike the form endpoints, recordtime and the subscription endpoints take a JSON
            // body.
            sendJson(ex, recordTime(json(body)));
        } else if (post && path.equals("feedback")) {
            // json() turns an empty or non-object body into an empty object, so such a request is
            // still kept.
            feedbacks.add(json(body));
            sendJson(ex, envelope(200, "success", null, null));
        } else if (post && path.equals("metrics")) {
            metrics.add(body);
            sendJson(ex, envelope(200, "success", null, null));
        } else if (post && (path.equals("signin") || path.equals("getsubcription"))) {
            sendJson(ex, findSubscription(json(body)));
        } else if (post && path.equals("purchase")) {
            sendJson(ex, purchase(json(body)));
        } else if (post && path.equals("cancelsubcription")) {
            sendJson(ex, cancel(json(body)));
        } else if (get && path.matches("flags/[a-z]{2}\\.png")) {
            // substring(6, 8) takes the two letters after "flags/", e.g. "de" from "flags/de.png";
            // upper-case codes fail the pattern and get 404.
            send(ex, 200, "image/png", flag(path.substring(6, 8)));
        } else {
            send(ex, 404, "text/plain", ("no such endpoint: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ VPN endpoints

    private JsonObject config() {
        // Copied so that filling in {base} never alters settings, and each call starts from the
        // template. Only top-level string values are rewritten; nested objects and arrays keep
        // {base} as written.
        JsonObject info = settings.getAsJsonObject("commonInfo").deepCopy();
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                e.setValue(new JsonPrimitive(v.getAsString().replace("{base}", baseUrl)));
            }
        }
        JsonObject config = new JsonObject();
        config.add("commonInfo", info);
        return config;
    }

    private JsonObject locations(Map<String, String> query) {
        // A missing or non-numeric offset means 0, and a missing or non-numeric limit means all. A
        // negative offset starts at 0, and a limit of 0 or less gives an empty list. E.g. 5
        // locations, offset=3, limit=10: entries 3 and 4.
        int offset = parseInt(query.get("offset"), 0);
        int limit = parseInt(query.get("limit"), locations.size());
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, offset); i < locations.size() && data.size() < limit; i++) {
            // Only name and countryCode go out; the servers of a location stay on this side.
            JsonObject loc = locations.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("name", loc.get("name").getAsString());
            item.addProperty("countryCode", loc.get("countryCode").getAsString());
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.add("data", data);
        return answer;
    }

    private Device device(String mobileId) {
        // Null and empty ids share one entry.
        String id = mobileId == null ? "" : mobileId;
        Device d = devices.get(id);
        if (d == null) {
            d = new Device();
            d.remainingMs = settings.get("freeTimeMs").getAsLong();
            devices.put(id, d);
        }
        return d;
    }

    private JsonObject findLocation(String countryCode) {
        for (JsonElement e : locations) {
            JsonObject loc = e.getAsJsonObject();
            // Case-insensitive, so "DE" finds "de"; a null code only matches a location whose code
            // is empty.
            if (loc.get("countryCode").getAsString().equalsIgnoreCase(countryCode == null ? "" : countryCode)) {
                return loc;
            }
        }
        return null;
    }

    /**
     * A profile for the location: connect gives its first server not reported bad; retry gives the
     * next one after the server the device had last (servers reported bad are skipped while others
     * remain).
     */
    private JsonObject profile(String mobileId, String countryCode, boolean retry) {
        JsonObject loc = findLocation(countryCode);
        // An unknown location is checked first, so a request missing both gets 404, not 400;
        // neither error creates a device.
        if (loc == null || mobileId == null || mobileId.isEmpty()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", loc == null ? 404 : 400);
            answer.addProperty("message", loc == null ? "location not found: " + countryCode : "mobileId missing");
            return answer;
        }
        Device device = device(mobileId);
        JsonArray servers = loc.getAsJsonArray("servers");
        int start = 0;
        // Without a match (a new device, or a last server from another location) start stays 0.
        // The loop does not stop at the first match, so an id listed twice counts at its last
        // place. E.g. servers a, b, c with last b: start 2.
        if (retry) {
            for (int i = 0; i < servers.size(); i++) {
                if (servers.get(i).getAsJsonObject().get("id").getAsString().equals(device.lastServerId)) {
                    start = i + 1;
                }
            }
        }
        JsonObject chosen = null;
        // Tries each server once from start, wrapping round: with a, b, c and start 2 the order is
        // c, a, b; start 3 (last was c) wraps to a, b, c.
        for (int k = 0; k < servers.size() && chosen == null; k++) {
            JsonObject s = servers.get((start + k) % servers.size()).getAsJsonObject();
            if (!badServers.containsKey(s.get("id").getAsString())) {
                chosen = s;
            }
        }
        // Every server was reported bad, so the one at start is given anyway and a known location
        // always gets a profile. A location needs at least one server, as modulo zero throws and
        // handle then answers 500.
        if (chosen == null) {
            chosen = servers.get(start % servers.size()).getAsJsonObject();
        }
        // Stored before the text is built, so report and the next retry act on this very server.
        device.lastServerId = chosen.get("id").getAsString();

        // A server marked broken gets a profile with no remote line at all; the other lines stay
        // the same.
        String text = "# " + loc.get("name").getAsString() + " (" + loc.get("countryCode").getAsString()
                + ") server " + device.lastServerId + "\n"
                + "client\n"
                + "dev tun\n"
                + "proto " + chosen.get("proto").getAsString() + "\n"
                + (brokenServers.contains(device.lastServerId) ? ""
                        : "remote " + chosen.get("host").getAsString() + " " + chosen.get("port").getAsInt() + "\n")
                + "resolv-retry infinite\n"
                + "nobind\n"
                + "persist-key\n"
                + "persist-tun\n"
                + "remote-cert-tls server\n"
                + "cipher AES-256-GCM\n"
                + "verb 3\n";
        JsonObject data = new JsonObject();
        // Each line break is replaced by the word NEWLINE. timeRemaining is the device's free
        // time, which this call leaves unchanged.
        data.addProperty("keycontent", text.replace("\n", "NEWLINE"));
        data.addProperty("timeRemaining", device.remainingMs);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.add("data", data);
        return answer;
    }

    private JsonObject report(String mobileId) {
        // Looks up without creating, so an unknown id gets 404 and leaves no entry behind.
        Device device = mobileId == null ? null : devices.get(mobileId);
        JsonObject answer = new JsonObject();
        if (device == null || device.lastServerId == null) {
            answer.addProperty("status", 404);
            answer.addProperty("message", "no server given to this device");
            return answer;
        }
        // Counts repeated reports: report does not clear lastServerId, so reporting twice without
        // a new profile counts that server twice.
        badServers.merge(device.lastServerId, 1, Integer::sum);
        answer.addProperty("status", 200);
        answer.addProperty("message", "reported " + device.lastServerId);
        return answer;
    }

    private JsonObject recordTime(JsonObject param) {
        // The key is "mobileid" in lower case here, and the device is created if missing.
        Device device = device(string(param, "mobileid"));
        // Missing usage counts as 0; VIP devices and zero or negative usage keep their time.
        // Otherwise time floors at 0: 1000 ms left and 1500 used gives 0, while 5000 left and 1500
        // used gives 3500.
        long used = param.has("sessionTimeUsage") ? param.get("sessionTimeUsage").getAsLong() : 0L;
        boolean vip = param.has("isVip") && param.get("isVip").getAsBoolean();
        if (!vip && used > 0) {
            device.remainingMs = Math.max(0L, device.remainingMs - used);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("remaintime", device.remainingMs);
        return answer;
    }

    // ------------------------------------------------------------------ subscriptions

    private static String account(JsonObject request) {
        // A non-empty email wins; otherwise mobileId is used, which may be null.
        String email = string(request, "email");
        return email != null && !email.isEmpty() ? email : string(request, "mobileId");
    }

    /** A record answered with its entitlement as of now. */
    private JsonObject current(JsonObject record) {
        JsonObject copy = record.deepCopy();
        // Recomputed on every answer from activeUntilMillisec, so a record turns inactive as time
        // passes without any write; the stored flag stays true.
        copy.addProperty("isEntitlementActive", record.get("activeUntilMillisec").getAsLong() > System.currentTimeMillis());
        return copy;
    }

    private JsonObject findSubscription(JsonObject payload) {
        // A null or unknown account finds nothing, since purchase never stores under a null or
        // empty account.
        JsonObject record = subscriptions.get(account(payload));
        if (record == null) {
            return envelope(521, "Subscription not found", null, null);
        }
        return envelope(200, "success", current(record), null);
    }

    private JsonObject purchase(JsonObject request) {
        String account = account(request);
        String token = string(request, "purchaseToken");
        String sku = string(request, "sku");
        // All three must be present and non-empty; a refusal stores nothing.
        if (account == null || account.isEmpty() || token == null || token.isEmpty() || sku == null || sku.isEmpty()) {
            return envelope(514, "Invalid purchase", null, null);
        }
        String owner = tokenOwners.get(token);
        // A token registered by another account is refused with 512 and that account in dataError;
        // the same account may register it again, which replaces its record.
        if (owner != null && !owner.equals(account)) {
            JsonObject error = new JsonObject();
            error.addProperty("email", owner);
            return envelope(512, "Purchase belongs to another account", null, error);
        }
        // 30 days unless a subscriptionDays key occurs inside the sku; when several do, the last
        // in the file's order wins, as Gson keeps member order. E.g. keys "month": 30 and "year":
        // 365 with sku "vip_year" give 365.
        long days = 30;
        for (Map.Entry<String, JsonElement> e : settings.getAsJsonObject("subscriptionDays").entrySet()) {
            if (sku.contains(e.getKey())) {
                days = e.getValue().getAsLong();
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("primaryKey", 0);
        // The whole request is kept as JSON text.
        record.addProperty("subscriptionStatusJson", request.toString());
        record.addProperty("isLocalPurchase", false);
        record.addProperty("email", string(request, "email"));
        record.addProperty("sku", sku);
        record.addProperty("purchaseToken", token);
        record.addProperty("isEntitlementActive", true);
        record.addProperty("willRenew", true);
        // days is a long, so the product is computed in long: 30 days adds 30 × 86,400,000 =
        // 2,592,000,000 ms, more than an int holds.
        record.addProperty("activeUntilMillisec", System.currentTimeMillis() + days * 24L * 60 * 60 * 1000);
        record.addProperty("isFreeTrial", false);
        record.addProperty("isGracePeriod", false);
        record.addProperty("isAccountHold", false);
        record.addProperty("isPaused", false);
        record.addProperty("autoResumeTimeMillis", 0L);
        // Replaces any earlier record of the account; the earlier token stays mapped to this
        // account.
        subscriptions.put(account, record);
        tokenOwners.put(token, account);
        return envelope(200, "success", current(record), null);
    }

    private JsonObject cancel(JsonObject request) {
        JsonObject record = subscriptions.get(account(request));
        if (record == null) {
            return envelope(521, "Subscription not found", null, null);
        }
        // Only renewal stops; the entitlement lasts until activeUntilMillisec.
        record.addProperty("willRenew", false);
        return envelope(200, "success", current(record), null);
    }

    private static JsonObject envelope(int status, String message, JsonElement data, JsonObject dataError) {
        // add() stores a null data or dataError as JsonNull, and Gson's default toJson leaves null
        // members out of the text.
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("status", status);
        answer.add("data", data);
        answer.add("dataError", dataError);
        return answer;
    }

    // ------------------------------------------------------------------ flags

    /** A 24x16 PNG in two stripes whose colours come from the country code. */
    private static byte[] flag(String code) throws IOException {
        int w = 24;
        int h = 16;
        // The multiply mixes the hash bits. top takes the low 24 bits as RGB and bottom takes
        // their complement, so the stripes always differ and one code always gives the same flag.
        int seed = code.hashCode() * 0x9E3779B1;
        int top = seed & 0xFFFFFF;
        int bottom = ~seed & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            // Filter byte 0 (none) opens each row, then come 24 pixels of 3 bytes: 73 bytes a row,
            // 1168 in all.
            raw.write(0);
            int rgb = y < h / 2 ? top : bottom;
            for (int x = 0; x < w; x++) {
                // write keeps only the low 8 bits, so these shifts pick red, green and blue.
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        // Deflater's default output is a zlib stream, the form PNG's IDAT data takes.
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // One deflate call fills at most the 4096-byte buffer, so this loops until the whole
        // stream is out.
        while (!deflater.finished()) {
            packed.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        // 13 bytes: width, height, bit depth 8, colour type 2 (RGB), then compression, filter and
        // interlace method 0.
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        // A chunk is the data length, the type, the data, then a CRC-32 over type and data; the
        // cast keeps the CRC's 32 bits.
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ HTTP helpers

    private void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For HttpServer, -1 means no body and 0 would mean a chunked one of any length, so an
        // empty body must be sent as -1.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            // Closing the response stream completes the exchange's body.
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Stops at end of stream (-1); read returns 0 only for an empty buffer, which this one
        // never is.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new HashMap<>();
        // A pair without '=' maps to "", a later duplicate key replaces the earlier one, and '+'
        // decodes to a space. E.g. "a=1&b&a=x+y" gives a="x y" and b="".
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject json(String body) {
        // Malformed JSON still throws and becomes a 500; a missing field, by contrast, comes
        // through as absent.
        JsonElement e = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing member and JSON null both give null; numbers and booleans come back as text,
        // and an object makes getAsString throw.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int parseInt(String s, int fallback) {
        try {
            // Trims first, so " 5" gives 5; null or text that isn't an int gives the fallback.
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return "BackendServer(" + baseUrl + ", data " + dataDir + ")";
    }
}

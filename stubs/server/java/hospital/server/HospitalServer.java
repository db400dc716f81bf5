/*
 * Replacement for the hospital's HTTP API server, which can not be had here. It speaks the app's
 * wire protocol: one form POST per call to /api with "api" naming the operation, "session_id" for
 * the logged-in user and "page_no"/"page_size" for paged lists; the reply is a JSON object
 * {"ret_code":0,"ret_info":"",...} (paged: + page_no, page_size, total), ret_code non-zero with a
 * readable ret_info on failure.
 *
 * State lives in memory, loaded at start from the seed files stubs/server/seed/*.json: each file is
 * a JSON object whose keys are collections (JSON arrays); the rows of a collection in several files
 * are joined. Shared
 * collections and the fields other areas rely on:
 *   users        {id, login_name, password (as AesUtils.encryptPass sends it), name, sex, id_card,
 *                 treate_card, address}
 *   cards        {card, name, sex, idcard, address, tel}; bindings {user_id, card}
 *   appointments {id, sche_id, number_id, card, name, phone, id_card, dept_code, dept_name,
 *                 doctor_name, doctor_code, clinic_date, time_range, time_slot, fee, addr, pass_word,
 *                 create_time, order_status, pay_status, clinic_no}
 *   registrations {id, sche_id, card, name, phone, id_card, dept_code, dept_name, doctor_name,
 *                 clinic_date, time_range, time_slot, fee, addr, create_time, order_status,
 *                 pay_status, clinic_no}
 *   payflows     {flowId, type, pay_id, fee, card, paid, result}
 *   payrecords   {id, card, patientName, deptName, fee, type, payTimes, lines}
 * Each area of the app registers its handlers in an *Apis class (see the list in the constructor).
 * It also serves the hospital's two web pages that the app shows in a web view, as GET with the
 * hospital's id: /hospitalDetail.htm?hospitalId=N (the introduction, InfoApis) and
 * /hospitalDisclaimer.htm?hospitalId=N (the terms, MoreApis); 404 for an unknown id.
 *
 * Run alone: java hospital.server.HospitalServer [port] (default: system property server.port or
 * 8086); it binds to localhost only.
 */
package hospital.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class HospitalServer {

    /** One operation of the API. */
    public interface Api {
        JSONObject handle(Request request) throws ApiError, JSONException;
    }

    /** A web page: its HTML for the values of the query, or null when there is none (404). */
    public interface Page {
        String html(Map<String, String> query) throws JSONException;
    }

    /** A failure that the client shows: ret_code and ret_info. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The values of one call, and the logged-in user when a session is sent. */
    public class Request {
        final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** A value the call must carry. */
        public String require(String name) throws ApiError {
            String value = get(name).trim();
            if (value.isEmpty()) {
                throw new ApiError(1002, "缺少参数 " + name);
            }
            return value;
        }

        /** The user of the session; an error when there is none. */
        public JSONObject user() throws ApiError {
            String id = sessions.get(get("session_id"));
            JSONObject user = id == null ? null : find("users", "id", id);
            if (user == null) {
                throw new ApiError(1001, "请先登录");
            }
            return user;
        }

        /**
         * The page of rows asked for, under key, with page_no, page_size and total; all rows when
         * no page is asked for.
         */
        public JSONObject page(String key, JSONArray rows) throws JSONException {
            JSONObject reply = new JSONObject();
            if (get("page_no").isEmpty()) {
                return reply.put(key, rows);
            }
            long pageNo = Math.max(1, Long.parseLong(get("page_no")));
            long pageSize = Math.max(1, Long.parseLong(get("page_size")));
            JSONArray page = new JSONArray();
            for (long i = (pageNo - 1) * pageSize; i < rows.length() && i < pageNo * pageSize; i++) {
                page.put(rows.get((int) i));
            }
            return reply.put(key, page).put("page_no", pageNo).put("page_size", pageSize)
                    .put("total", rows.length());
        }
    }

    final HttpServer http;
    private final Map<String, Api> apis = new HashMap<String, Api>();
    /** session_id to user id */
    final Map<String, String> sessions = new HashMap<String, String>();
    /** The collections of the seed files, changed by the calls. */
    public final JSONObject data;

    public HospitalServer(int port, File seedDir) throws IOException, JSONException {
        data = loadSeed(seedDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        AccountApis.register(this);
        ReportApis.register(this);
        RegisterApis.register(this);
        PayApis.register(this);
        InfoApis.register(this);
        ArticleApis.register(this);
        MoreApis.register(this);
    }

    public HospitalServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port() + "/api";
    }

    /** Adds an operation under its api name. */
    public void register(String name, Api api) {
        apis.put(name, api);
    }

    /** Serves a page under its path. */
    public void page(String path, final Page page) {
        http.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                String html;
                try {
                    synchronized (HospitalServer.this) {
                        html = page.html(form(query == null ? "" : query));
                    }
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                if (html == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                } else {
                    send(exchange, "text/html", html);
                }
            }
        });
    }

    /** A plain HTML page: the title as heading, one paragraph per text. */
    public static String html(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (String paragraph : paragraphs) {
            html.append("<p>").append(paragraph).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /** A new session for the user. */
    public String login(JSONObject user) throws JSONException {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user.getString("id"));
        return session;
    }

    /** The collection under name, made empty when the seed has none. */
    public JSONArray rows(String name) throws JSONException {
        if (!data.has(name)) {
            data.put(name, new JSONArray());
        }
        return data.getJSONArray(name);
    }

    /** The first row of a collection whose field equals value, or null. */
    public JSONObject find(String name, String field, String value) {
        try {
            JSONArray rows = rows(name);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (value.equals(row.optString(field))) {
                    return row;
                }
            }
            return null;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The given fields of a row, "" for a missing one. */
    public static JSONObject copy(JSONObject row, String... fields) throws JSONException {
        JSONObject copy = new JSONObject();
        for (String field : fields) {
            copy.put(field, row.opt(field) == null ? "" : row.opt(field));
        }
        return copy;
    }

    /** One more than the largest numeric id of a collection. */
    public int nextId(String name) throws JSONException {
        int max = 0;
        JSONArray rows = rows(name);
        for (int i = 0; i < rows.length(); i++) {
            max = Math.max(max, rows.getJSONObject(i).optInt("id"));
        }
        return max + 1;
    }

    private static JSONObject loadSeed(File dir) throws IOException, JSONException {
        JSONObject data = new JSONObject();
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("no seed folder " + dir);
        }
        Arrays.sort(files);
        for (File file : files) {
            if (!file.getName().endsWith(".json")) {
                continue;
            }
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = seed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray rows = data.has(key) ? data.getJSONArray(key) : new JSONArray();
                JSONArray more = seed.getJSONArray(key);
                for (int i = 0; i < more.length(); i++) {
                    rows.put(more.get(i));
                }
                data.put(key, rows);
            }
        }
        return data;
    }

    private void answer(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            Map<String, String> params = form(read(exchange.getRequestBody()));
            reply = call(params);
        } catch (Exception e) {
            reply = error(500, "服务器错误: " + e);
        }
        send(exchange, "application/json", reply.toString());
    }

    /** Answers 200 with the text as UTF-8 of this content type. */
    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Runs one call; calls run one at a time, as they change the shared data. */
    synchronized JSONObject call(Map<String, String> params) throws JSONException {
        Api api = apis.get(params.get("api"));
        if (api == null) {
            return error(1000, "未知接口 " + params.get("api"));
        }
        try {
            JSONObject reply = api.handle(new Request(params));
            return reply.put("ret_code", 0).put("ret_info", reply.optString("ret_info"));
        } catch (ApiError e) {
            return error(e.code, e.getMessage());
        }
    }

    private static JSONObject error(int code, String message) {
        try {
            return new JSONObject().put("ret_code", code).put("ret_info", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** Starts a server with the seed of stubs/server/seed on the port (0: a free one). */
    public static HospitalServer start(int port) throws IOException, JSONException {
        return new HospitalServer(port, new File(System.getProperty("server.seed", "stubs/server/seed"))).start();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8086);
        HospitalServer server = start(port);
        System.out.println("Hospital server on " + server.url());
    }
}

/*
 * Stand-in for the app's three servers (course server, GPRS server, config server), which can't
 * be had: one small HTTP server on this machine, written from the app's requests and DTOs. It
 * loads its data (accounts, courses, students, training and exam items, device serials) from
 * stubs/server/data.json, keeps what the app posts (sign-ins, photos, uploaded files, grades,
 * device readings) in memory, and answers each endpoint from that data. Refusals come the way the
 * app expects: a BaseWebDto with a code other than 200 and a message.
 *
 * Run: java coursestub.CourseServer [port] [data file], or with -Dport=... (see README.md)
 */
package coursestub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CourseServer {
    /** The key and IV that the app's LoginRequest encrypts the password with. */
    static final String DES_KEY = "YOUR_24_CHARACTER_DESKEY";
    static final String DES_IV = "D076D35C";
    public static final String DATA_FILE = "stubs/server/data.json";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    /** session id to account */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** uploaded files: resource id to bytes */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** course-free ("普及") sign-ins: ID number to name */
    public final Map<String, String> commonSigns = new LinkedHashMap<>();
    /** device serial to its GPRS figures */
    private final Map<String, JsonObject> gprs = new HashMap<>();
    /** results posted: "courseId/userId/kind" to the posted body */
    public final Map<String, JsonObject> results = new HashMap<>();

    interface Route {
        Object answer(Request r) throws Exception;
    }

    static class Request {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonObject json;
        byte[] body;
        String contentType;
        JsonObject account;

        int q(String name) {
            return Integer.parseInt(query.get(name));
        }

        int f(String name) {
            return Integer.parseInt(form.get(name));
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    public CourseServer(int port, File dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        routeCourseServer();
        routeResults();
        routeDeviceServers();
    }

    public CourseServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8080"));
        File file = new File(args.length > 1 ? args[1] : DATA_FILE);
        CourseServer server = new CourseServer(port, file).start();
        System.out.println("Stand-in course server on http://127.0.0.1:" + server.port() + " with " + file);
    }

    // ------------------------------------------------------------------ data helpers

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String list, String key, int value) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject course(int courseId) {
        JsonObject course = find("courses", "courseId", courseId);
        if (course == null) throw new Refusal("课程不存在");
        return course;
    }

    private JsonObject person(int userId) {
        JsonObject p = find("students", "userId", userId);
        return p != null ? p : find("teachers", "userId", userId);
    }

    /** the members of a course: "students" or "teachers" */
    private JsonArray members(JsonObject course, String role) {
        JsonArray out = new JsonArray();
        for (JsonElement id : course.getAsJsonArray(role)) out.add(person(id.getAsInt()));
        return out;
    }

    private JsonObject byIdNumber(JsonArray people, String idNumber) {
        for (JsonElement e : people) {
            if (e.getAsJsonObject().get("idNumber").getAsString().equals(idNumber)) return e.getAsJsonObject();
        }
        return null;
    }

    /** a per-course map kept in the course object, e.g. sign states */
    private JsonObject state(JsonObject course, String name) {
        if (!course.has(name)) course.add(name, new JsonObject());
        return course.getAsJsonObject(name);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static class Refusal extends RuntimeException {
        final int code;

        Refusal(String message) {
            this(400, message);
        }

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static JsonObject ok(Object payload, Gson gson) {
        JsonObject web = new JsonObject();
        web.addProperty("code", 200);
        web.add("data", payload == null ? new JsonObject() : gson.toJsonTree(payload));
        web.addProperty("message", "");
        return web;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add((String) pairs[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) pairs[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) pairs[i], (Boolean) v);
            else o.addProperty((String) pairs[i], v == null ? null : v.toString());
        }
        return o;
    }

    // ------------------------------------------------------------------ course server

    private void routeCourseServer() {
        routes.put("POST /login", r -> {
            JsonObject account = null;
            for (JsonElement e : list("teachers")) {
                if (str(e.getAsJsonObject(), "account").equals(r.form.get("identity"))) account = e.getAsJsonObject();
            }
            if (account == null) throw new Refusal("账号不存在");
            String password = new JsonParser().parse(decrypt(r.form.get("desStr"))).getAsJsonObject().get("pStr").getAsString();
            if (!password.equals(str(account, "password"))) throw new Refusal("密码错误");
            String session = UUID.randomUUID().toString();
            sessions.put(session, account);
            return obj("sessionid", session);
        });
        routes.put("GET /pad/course/list", r -> {
            JsonArray mine = new JsonArray();
            int me = r.account.get("userId").getAsInt();
            for (JsonElement e : list("courses")) {
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("teachers")) {
                    if (t.getAsInt() == me) mine.add(courseDto(e.getAsJsonObject()));
                }
            }
            return obj("count", mine.size(), "list", mine);
        });
        routes.put("POST /course/manage/padUpdateTime", r -> {
            JsonObject course = course(r.json.get("courseId").getAsInt());
            // type 0: the course's start time; type 1: the start and end of its exams
            String prefix = r.json.get("type").getAsInt() == 0 ? "" : "exam";
            course.addProperty(prefix.isEmpty() ? "startTime" : "examStartTime", str(r.json, "startTime"));
            if (!prefix.isEmpty()) course.addProperty("examEndTime", str(r.json, "endTime"));
            return null;
        });
        routes.put("GET /pad/course/trainingList", r -> {
            JsonObject course = course(r.q("courseId"));
            JsonArray items = new JsonArray();
            for (JsonElement id : course.getAsJsonArray("items")) {
                JsonObject item = find("items", "courseTrainingId", id.getAsInt()).deepCopy();
                item.remove("result");
                items.add(item);
            }
            return obj("count", items.size(), "list", items, "startTime", str(course, "examStartTime"),
                    "endTime", str(course, "examEndTime"));
        });
        routes.put("GET /pad/course/sign/studentList", r -> signList(course(r.q("courseId")), "students", "signs"));
        routes.put("GET /pad/course/sign/teacherList", r -> signList(course(r.q("courseId")), "teachers", "teacherSigns"));
        routes.put("POST /pad/course/sign/padSign", r -> {
            JsonObject course = course(r.json.get("courseId").getAsInt());
            boolean teacher = r.json.get("type").getAsInt() == 1;
            sign(course, teacher ? "teacherSigns" : "signs", r.json.get("userId").getAsInt());
            return null;
        });
        routes.put("POST /pad/course/sign/IdCardPadSgin", r -> {
            JsonObject course = course(r.json.get("courseId").getAsInt());
            // type 2 signs a teacher in, any other type a student
            boolean teacher = r.json.get("type").getAsInt() == 2;
            JsonObject p = byIdNumber(members(course, teacher ? "teachers" : "students"), str(r.json, "idNumber"));
            if (p == null) throw new Refusal("查无此人");
            sign(course, teacher ? "teacherSigns" : "signs", p.get("userId").getAsInt());
            return null;
        });
        routes.put("POST /course/manage/padCourseRegisterById", r -> {
            JsonObject course = course(r.json.get("courseId").getAsInt());
            String idNumber = str(r.json, "identity");
            JsonObject p = byIdNumber(list("students"), idNumber);
            if (p == null) {
                int id = 1000 + list("students").size();
                p = obj("userId", id, "name", str(r.json, "name"), "idNumber", idNumber, "realPhoto", "", "groupid", "");
                list("students").add(p);
            }
            if (!str(r.json, "realPhotoId").isEmpty()) p.addProperty("realPhoto", fileUrl(str(r.json, "realPhotoId")));
            if (!course.getAsJsonArray("students").contains(p.get("userId"))) course.getAsJsonArray("students").add(p.get("userId"));
            return null;
        });
        routes.put("POST /_api/pad/deal_puji_sign.html", r -> {
            if (r.form.get("id_number") == null || r.form.get("id_number").isEmpty()) throw new Refusal("身份证号为空");
            commonSigns.put(r.form.get("id_number"), r.form.get("name"));
            return obj("code", 200);
        });
        routes.put("POST /member/upload/o_upload", r -> {
            byte[] file = multipartFile(r);
            if (file == null) throw new Refusal("没有文件");
            String id = UUID.randomUUID().toString().replace("-", "");
            uploads.put(id, file);
            return obj("resourceId", id, "fileUrl", fileUrl(id));
        });
        routes.put("POST /_api/pad/deal_student_photo.html", r -> {
            JsonObject p = person(r.f("studentsUserId"));
            if (p == null || !uploads.containsKey(r.form.get("realPhotoId"))) throw new Refusal("学员或图片不存在");
            p.addProperty("realPhoto", fileUrl(r.form.get("realPhotoId")));
            return obj("code", 200, "course_id", r.f("courseId"), "student_userid", r.f("studentsUserId"),
                    "real_photo", str(p, "realPhoto"));
        });
        routes.put("GET /_api/pad/get_student_training_list.html", r -> {
            if (!sessions.containsKey(r.query.get("JEECMS-Auth-Token"))) return obj("code", 401);
            int itemId = r.q("course_training_id");
            JsonObject item = find("items", "courseTrainingId", itemId);
            JsonArray students = new JsonArray();
            for (JsonElement e : list("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (!course.getAsJsonArray("items").contains(item.get("courseTrainingId"))) continue;
                JsonObject states = state(course, "train" + itemId);
                for (JsonElement s : members(course, "students")) {
                    JsonObject p = s.getAsJsonObject();
                    String id = p.get("userId").getAsString();
                    students.add(obj("student_userid", p.get("userId"), "name", str(p, "name"), "real_photo", str(p, "realPhoto"),
                            "id_number", str(p, "idNumber"), "state", states.has(id) ? states.get(id).getAsInt() : 0));
                }
            }
            return obj("code", 200, "count", students.size(), "course_training_id", itemId,
                    "course_unit", str(item, "courseUnit"), "data", students);
        });
        Route train = r -> {
            int itemId = r.f("course_training_id");
            for (JsonElement e : list("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (course.getAsJsonArray("students").contains(new JsonParser().parse(r.form.get("studentsUserId")))
                        && course.getAsJsonArray("items").contains(new JsonParser().parse("" + itemId))) {
                    state(course, "train" + itemId).addProperty(r.form.get("studentsUserId"), r.f("state"));
                }
            }
            return obj("code", 200, "course_training_id", itemId, "student_userid", r.f("studentsUserId"), "state", r.f("state"));
        };
        routes.put("POST /_api/pad/deal_course_training.html", train);
        routes.put("POST /_api/pad/deal_course_training_hardware.html", train);
        routes.put("GET /pad/course/studentExamList", r -> {
            JsonObject course = course(r.q("courseId"));
            JsonObject item = find("items", "courseTrainingId", r.q("courseTrainingId"));
            JsonArray out = new JsonArray();
            for (JsonElement s : members(course, "students")) {
                JsonObject p = s.getAsJsonObject();
                out.add(obj("studentUserId", p.get("userId"), "name", str(p, "name"), "realPhoto", str(p, "realPhoto"),
                        "idNumber", str(p, "idNumber"), "groupid", p.get("groupid"),
                        "point", point(course, item, p.get("userId").getAsInt())));
            }
            return obj("list", out);
        });
        routes.put("GET /padCourseResult/exam_csjh", r -> {
            int s1 = state(r.q("courseId"), r.q("studentUserId"), "outsideblood");
            int s2 = state(r.q("courseId"), r.q("studentUserId"), "fracture");
            int all = s1 == 0 || s2 == 0 ? 0 : s1 == 1 && s2 == 1 ? 1 : 2;
            return obj("state", all, "state1", s1, "state2", s2);
        });
    }

    private JsonObject courseDto(JsonObject c) {
        return obj("courseId", c.get("courseId"), "title", str(c, "title"), "picurl", str(c, "picurl"),
                "headmaster", str(c, "headmaster"), "trainingType", str(c, "trainingType"),
                "startTime", str(c, "startTime"), "endTime", str(c, "endTime"));
    }

    private JsonObject signList(JsonObject course, String role, String signs) {
        JsonArray out = new JsonArray();
        JsonObject states = state(course, signs);
        for (JsonElement e : members(course, role)) {
            JsonObject p = e.getAsJsonObject();
            String id = p.get("userId").getAsString();
            out.add(obj("studentUserid", p.get("userId"), "name", str(p, "name"), "realPhoto", str(p, "realPhoto"),
                    "idNumber", str(p, "idNumber"), "signState", states.has(id) ? 1 : 0));
        }
        return obj("count", out.size(), "signList", out);
    }

    private void sign(JsonObject course, String signs, int userId) {
        if (state(course, signs).has("" + userId)) throw new Refusal("该学员已签到");
        state(course, signs).addProperty("" + userId, 1);
    }

    private static String fileUrl(String resourceId) {
        return "/upload/" + resourceId + ".jpg";
    }

    // ------------------------------------------------------------------ grades

    /**
     * Which result a body posted to a path is: several forms share a path and differ in fields.
     */
    private static String kind(String path, JsonObject body) {
        switch (path) {
            case "/padCourseResult/xffs":
                return body.has("p01") ? "cpr" : body.has("p18") ? "heart1" : "heart2";
            case "/padCourseResult/csjh":
                return body.has("p28") ? "fracture" : "outsideblood";
            case "/padCourseResult/shuoke_shijiang":
                return body.get("type").getAsInt() == 2 ? "trial" : "teachcheck";
            default:
                return body.has("p11") ? "ability" : "common";
        }
    }

    /** 0 none, 1 passed, 2 failed, for a result kind of one student */
    private int state(int courseId, int userId, String kind) {
        JsonObject result = results.get(courseId + "/" + userId + "/" + kind);
        if (result == null) return 0;
        if (result.has("state")) return result.get("state").getAsBoolean() ? 1 : 2;
        // sheets that send no verdict: the operation exam passes with choices 1 to 3, the
        // teaching ability sheet with 80 points
        double point = result.get("point").getAsDouble();
        return (kind.equals("common") ? point < 4 : point >= 80) ? 1 : 2;
    }

    /** a student's point on an exam item, as the lists show it */
    private float point(JsonObject course, JsonObject item, int userId) {
        int courseId = course.get("courseId").getAsInt();
        String kind = str(item, "result");
        if (kind.equals("exam")) {
            JsonObject result = results.get(courseId + "/" + userId + "/exam" + item.get("courseTrainingId"));
            return result == null ? 0 : result.get("point").getAsFloat();
        }
        if (kind.equals("trauma")) {
            int s1 = state(courseId, userId, "outsideblood"), s2 = state(courseId, userId, "fracture");
            return s1 == 0 || s2 == 0 ? 0 : s1 == 1 && s2 == 1 ? 1 : 2;
        }
        return state(courseId, userId, kind);
    }

    private void routeResults() {
        routes.put("POST /padCourseResult/exam", r -> {
            course(r.json.get("courseId").getAsInt());
            results.put(r.json.get("courseId") + "/" + r.json.get("studentsUserId") + "/exam" + r.json.get("courseTrainingId"), r.json);
            return null;
        });
        Route grade = r -> {
            if (r.json.has("signName") && str(r.json, "signName").isEmpty()) throw new Refusal("请先签名");
            course(r.json.get("courseId").getAsInt());
            String kind = kind(r.path, r.json);
            results.put(r.json.get("courseId") + "/" + r.json.get("studentsUserId") + "/" + kind, r.json);
            return obj("state", state(r.json.get("courseId").getAsInt(), r.json.get("studentsUserId").getAsInt(), kind));
        };
        for (String path : new String[]{"/padCourseResult/xffs", "/padCourseResult/csjh",
                "/padCourseResult/shuoke_shijiang", "/padCourseResult/jxnl"}) {
            routes.put("POST " + path, grade);
        }
    }

    // ------------------------------------------------------------------ GPRS and config servers

    private static final String[] BLOW = {"blowAirway", "blowAve", "blowCorrectNumber", "blowCorrect", "blowMany",
            "blowLess", "blowFast", "blowVolumeAve", "blowVolumeMin", "blowSum"};
    private static final String[] PRESS = {"pressDepthAve", "pressAveMin", "pressSum", "pressCorrectNumber",
            "pressCorrect", "pressMany", "pressLess", "pressLocationErrorTime", "pressLocationLowTime",
            "locationNotComplete", "handLeaveTime", "pressBlowAir"};
    private static final String[] CYCLE = {"cyclePress", "cyclePressFrequenc", "cyclePressDepth",
            "cyclePressReduction", "cyclePressBlowAir"};

    private JsonObject device(String no) {
        if (!gprs.containsKey(no.toLowerCase())) gprs.put(no.toLowerCase(), obj("deviceNo", no.toLowerCase(), "cycleData", new JsonArray(), "cf", 0));
        return gprs.get(no.toLowerCase());
    }

    /** sets the figures named in names from a comma list, as the device (or a tester) posts them */
    private void figures(Request r, String[] names) {
        String[] values = r.form.get("mpdata").split(",");
        if (values.length != names.length) throw new Refusal("数据个数不对");
        JsonObject device = device(r.form.get("no"));
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals("pressBlowAir")) device.addProperty(names[i], values[i]);
            else device.addProperty(names[i], Integer.parseInt(values[i].trim()));
        }
    }

    private void routeDeviceServers() {
        routes.put("GET /JKMarket/rest/gprs/getGprsInfo.json", r -> {
            JsonObject info = device(r.query.get("deviceNo")).deepCopy();
            info.addProperty("userId", r.q("userId"));
            info.addProperty("dataTime", System.currentTimeMillis());
            return info;
        });
        routes.put("POST /JKMarket/rest/gprs/mp.json", r -> {
            figures(r, BLOW);
            return obj("stateCode", 200);
        });
        routes.put("POST /JKMarket/rest/gprs/mp_t.json", r -> {
            figures(r, PRESS);
            return obj("stateCode", 200);
        });
        routes.put("POST /JKMarket/rest/gprs/cycle.json", r -> {
            // a to e each list one figure per cycle; cf 1 marks the last data of a test
            JsonArray cycles = new JsonArray();
            String[][] columns = new String[CYCLE.length][];
            for (int c = 0; c < CYCLE.length; c++) columns[c] = r.form.get("" + (char) ('a' + c)).split(",");
            for (int i = 0; i < columns[0].length; i++) {
                JsonObject cycle = new JsonObject();
                for (int c = 0; c < CYCLE.length; c++) cycle.addProperty(CYCLE[c], Integer.parseInt(columns[c][i].trim()));
                cycles.add(cycle);
            }
            JsonObject device = device(r.form.get("no"));
            device.add("cycleData", cycles);
            device.addProperty("cf", Integer.parseInt(r.form.get("cf")));
            return obj("stateCode", 200);
        });
        routes.put("GET /AppConfig/rest/config/checkNo.json", r -> {
            boolean known = false;
            for (JsonElement e : list("devices")) known |= e.getAsString().equalsIgnoreCase(r.query.get("sn"));
            return obj("data", obj("resultStr", known));
        });
        routes.put("GET /AppConfig/rest/getVersionNo.json", r -> obj("data", data.getAsJsonObject("version")));
    }

    // ------------------------------------------------------------------ HTTP

    /** the endpoints that answer without the BaseWebDto wrapper */
    private static boolean bare(String path) {
        return path.startsWith("/_api/") || path.startsWith("/JKMarket/") || path.startsWith("/AppConfig/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getPath();
        r.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        parse(exchange.getRequestURI().getRawQuery(), r.query);
        r.body = readAll(exchange.getRequestBody());
        if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(r.body, StandardCharsets.UTF_8), r.form);
        } else if (r.contentType != null && r.contentType.startsWith("application/json")) {
            r.json = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (r.method.equals("GET") && r.path.startsWith("/upload/")) {
            byte[] file = uploads.get(r.path.substring("/upload/".length()).replace(".jpg", ""));
            send(exchange, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
            return;
        }
        Route route = routes.get(r.method + " " + r.path);
        if (route == null) {
            send(exchange, 404, "text/plain", ("no " + r.method + " " + r.path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement answer;
        synchronized (this) {
            try {
                r.account = sessions.get(exchange.getRequestHeaders().getFirst("JEECMS-Auth-Token"));
                if (!bare(r.path) && !r.path.equals("/login") && r.account == null) throw new Refusal(401, "请先登录");
                Object result = route.answer(r);
                answer = bare(r.path) ? gson.toJsonTree(result) : ok(result, gson);
            } catch (Refusal e) {
                answer = bare(r.path) ? obj("code", e.code, "stateCode", e.code, "msg", e.getMessage())
                        : obj("code", e.code, "message", e.getMessage());
            } catch (Exception e) {
                answer = obj("code", 500, "message", "请求有误：" + e);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** the content of the first file part of a multipart body */
    private static byte[] multipartFile(Request r) {
        if (r.contentType == null || !r.contentType.contains("boundary=")) return null;
        String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("filename=");
        if (part < 0) return null;
        int start = body.indexOf("\r\n\r\n", part) + 4;
        int end = body.indexOf("\r\n" + boundary, start);
        return body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** undoes LoginRequest.encrypt: URL-safe Base64 of DESede/CBC/PKCS5Padding */
    static String decrypt(String desStr) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(DES_IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(desStr.replace('-', '+').replace('_', '/'))),
                StandardCharsets.UTF_8);
    }
}

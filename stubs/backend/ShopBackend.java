/*
 * ShopBackend: stand-in for the backend of the Laptop313 shop app (com.bradato.work.laptop313).
 * The real backend is not available. This is a small working replacement: it keeps its tables
 * in memory, loads them from stubs/backend/data/*.json and answers the app's API the way the
 * app's code expects (see src/main/assets/core_path.json for the URLs the app uses).
 *
 * Run (JDK 17, no dependencies), from the repository root:
 *   java stubs/backend/ShopBackend.java [--port 8313] [--data stubs/backend/data] [--cities FILE]
 * The default data dir is stubs/backend/data, or ./data when run from stubs/backend.
 * Cities are read from <data>/../../../src/main/assets/cities.json unless --cities is given.
 * Listens on 127.0.0.1 only. Changes are kept in memory; the data files are never written.
 *
 * API: POST (or GET) /api/<group>/<name>, form-urlencoded UTF-8 body or query string, with the
 * header Authorization: Basic base64(user:pass) from data/settings.json (else 401 "unauthorized").
 * Success = 200 with a JSON or text body; errors = 4xx with a short plain-text body.
 * Static files: GET /files/<name> from stubs/backend/files/.
 * Gateway stand-in: GET /gateway/pay?authority=A redirects (302) to the payment's callback with
 * ?Status=OK&Authority=A once the payment is marked paid, else Status=NOK.
 * Admin hooks (no auth, for tests and people):
 *   POST /admin/pay?authority=A        mark a payment paid
 *   GET  /admin/sms_code?phone=P       last verify code sent to P (404 if none)
 *   POST /admin/reset                  reload all data files, forget codes and payments
 *   POST /admin/put?table=T            JSON object body; insert or replace row by "id" in T
 *                                      (versions|products|users|discounts|orders|categories|videos)
 *   GET  /admin/last_payment           {authority, shop_id, kind, amount, paid} of the latest payment
 * Every request line and every sent SMS code is logged to stdout.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.*;

public class ShopBackend {
    static final String[] TABLES = {"versions", "categories", "products", "videos", "users", "discounts", "orders"};
    static final String MAXIM = "ارسال ویژه", FREE = "ارسال رایگان";
    // Output shapes = the app's Kotlin models: "name#" is a number field, "name=x" a text field with default x.
    static final String PRODUCT = "id# name price price_purchase count# seller_id# seller_name type# installment# state=1 row_state=0"
            + " feature_image category_id=0 images=[] cpu=[] graphic1=[] graphic2=[] hard1=[] hard2=[] hard3=[] hard4=[] ram=[] facility views=0";
    static final String SHOP = "id# user_id# product_id# software name seller_id# seller_name warranty# installment# month_count# cheque_price#"
            + " prepayment# phone product_image product_name product_details amount# pure_amount# state# address postal_code city amount_car#"
            + " cheque_number pay_id discount_code discount_price# send_type date";
    static final String USER = "id# state# name phone gmail photo_url username password date_created";
    static final String VERSION = "id# version_code# version_name news";
    static final String CAT = "id# title image";
    static final String VIDEO = "id# video thumb duration title product_id=0 product_image product_name row_state date views";
    static final String DISCOUNT = "id# title code percentage# expr# user_name user_phone user_card bank";
    // ModelMakeShop id field, product option list, product_details key, price field of the option
    static final String[][] OPTIONS = {{"cpu_id", "cpu", "CPU", "price"}, {"g1_id", "graphic1", "GPU1", "price"},
            {"g2_id", "graphic2", "GPU2", "price"}, {"h1_id", "hard1", "Hard1", "amount"}, {"h2_id", "hard2", "Hard2", "amount"},
            {"h3_id", "hard3", "Hard3", "amount"}, {"h4_id", "hard4", "Hard4", "amount"}, {"ram_id", "ram", "Ram", "amount"}};

    static final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    static Map<String, Object> settings;
    static List<Map<String, Object>> cities;
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    static Map<String, Object> lastPayment;
    static Path dataDir, filesDir, citiesFile;
    static String base;
    static final SecureRandom rnd = new SecureRandom();

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    record Reply(int status, String type, byte[] body, String location) {}

    public static void main(String[] args) throws Exception {
        int port = 8313;
        String data = null, citiesArg = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--data" -> data = args[++i];
                case "--cities" -> citiesArg = args[++i];
                default -> { System.err.println("usage: java ShopBackend.java [--port 8313] [--data DIR] [--cities FILE]"); System.exit(2); }
            }
        }
        if (data == null) data = Files.isDirectory(Paths.get("stubs/backend/data")) ? "stubs/backend/data" : "data";
        dataDir = Paths.get(data).toAbsolutePath().normalize();
        filesDir = dataDir.resolveSibling("files");
        citiesFile = citiesArg != null ? Paths.get(citiesArg).toAbsolutePath() : dataDir.resolve("../../../src/main/assets/cities.json").normalize();
        base = "http://localhost:" + port;
        load();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ShopBackend::handle);
        server.start();
        System.out.println("ShopBackend listening on http://127.0.0.1:" + port + "  data=" + dataDir + "  cities=" + citiesFile);
    }

    static void load() throws IOException {
        settings = obj(Json.parse(Files.readString(dataDir.resolve("settings.json"))));
        for (String t : TABLES) db.put(t, rowsOf(Json.parse(Files.readString(dataDir.resolve(t + ".json")))));
        if (Files.exists(citiesFile)) cities = rowsOf(Json.parse(Files.readString(citiesFile)));
        else { cities = new ArrayList<>(); System.out.println("warning: no cities file at " + citiesFile); }
        smsCodes.clear();
        payments.clear();
        lastPayment = null;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static synchronized void handle(HttpExchange x) throws IOException {
        Reply r;
        try {
            String path = x.getRequestURI().getPath(), body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = new HashMap<>();
            parseForm(x.getRequestURI().getRawQuery(), p);
            if (!path.equals("/admin/put")) parseForm(body, p);
            Object out = route(x, path, p, body);
            if (out instanceof Reply rep) r = rep;
            else if (out instanceof String s) r = new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8), null);
            else r = new Reply(200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8), null);
        } catch (Fail f) {
            r = new Reply(f.status, "text/plain; charset=utf-8", f.getMessage().getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            e.printStackTrace();
            r = new Reply(500, "text/plain; charset=utf-8", ("server error: " + e).getBytes(StandardCharsets.UTF_8), null);
        }
        System.out.println(x.getRequestMethod() + " " + x.getRequestURI() + " -> " + r.status());
        x.getResponseHeaders().set("Content-Type", r.type());
        if (r.location() != null) x.getResponseHeaders().set("Location", r.location());
        boolean noBody = r.body().length == 0 || x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(r.status(), noBody ? -1 : r.body().length);
        if (!noBody) try (OutputStream os = x.getResponseBody()) { os.write(r.body()); }
        x.close();
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isBlank()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static boolean authorized(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) return false;
        try {
            String got = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            return got.equals(str(settings, "user") + ":" + str(settings, "pass"));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static Object route(HttpExchange x, String path, Map<String, String> p, String body) throws IOException {
        if (path.startsWith("/files/")) return file(path.substring(7));
        if (path.equals("/gateway/pay")) return gateway(p.get("authority"));
        if (path.startsWith("/admin/")) return admin(path.substring(7), p, body);
        if (!path.startsWith("/api/")) throw new Fail(404, "not found");
        if (!authorized(x)) throw new Fail(401, "unauthorized");
        return switch (path.substring(5)) {
            case "basic/updates" -> updates(p);
            case "product/read_laptops" -> readLaptops();
            case "product/read_product_data" -> readProductData(p);
            case "sms/send_ver_code" -> sendVerCode(p);
            case "sms/check_ver_code" -> checkVerCode(p);
            case "user/check_user" -> shape(findUser(p.get("phone_number"), 404), USER);
            case "user/check_user_phone" -> findUser(p.get("phone"), 0) != null ? "available" : "free";
            case "user/sign_up" -> signUp(p);
            case "user/update_user" -> updateUser(p);
            case "user/discount/check_discount" -> checkDiscount(p);
            case "user/discount/discount_analyze" -> discountAnalyze(p);
            case "user/shop/add_new_shop" -> addShop(p, false);
            case "user/shop/add_new_shop_i" -> addShop(p, true);
            case "user/shop/check_user_shop_state" -> checkUserShopState(p);
            case "user/shop/make_prepayment_pay" -> makePrepaymentPay(p);
            case "user/shop/read_user_shops" -> readUserShops(p);
            case "user/shop/verify_shop_payment" -> verifyShopPayment(p);
            default -> throw new Fail(404, "unknown endpoint");
        };
    }

    static Reply file(String name) throws IOException {
        Path f = filesDir.resolve(name);
        if (!name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") || !Files.isRegularFile(f)) throw new Fail(404, "file not found");
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return new Reply(200, type, Files.readAllBytes(f), null);
    }

    // ---------------------------------------------------------------- products and versions

    static Object updates(Map<String, String> p) {
        long verCode = lng(p, "ver_code");
        String platform = need(p, "platform");
        return rows("versions").stream()
                .filter(v -> platform.equals(str(v, "platform")) && num(v.get("version_code")) > verCode)
                .sorted(Comparator.comparingLong((Map<String, Object> v) -> num(v.get("version_code"))).reversed())
                .map(v -> shape(v, VERSION)).toList();
    }

    static Object readLaptops() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("categories", rows("categories").stream().map(c -> shape(absolute(c, "image"), CAT)).toList());
        out.put("products", rows("products").stream().map(ShopBackend::productOut).toList());
        out.put("videos", rows("videos").stream().map(ShopBackend::videoOut).toList());
        return out;
    }

    static Map<String, Object> productOut(Map<String, Object> pr) {
        Map<String, Object> c = absolute(pr, "feature_image");
        c.put("images", list(pr.get("images")).stream().map(ShopBackend::abs).toList());
        return shape(c, PRODUCT);
    }

    static Map<String, Object> videoOut(Map<String, Object> v) {
        Map<String, Object> c = new LinkedHashMap<>(v);
        Map<String, Object> pr = byId("products", num(v.get("product_id")));
        if (pr != null) { c.put("product_name", pr.get("name")); c.put("product_image", pr.get("feature_image")); }
        return shape(absolute(c, "video", "thumb", "product_image"), VIDEO);
    }

    static Object readProductData(Map<String, String> p) {
        if (!str(settings, "product_secret").equals(p.get("p_scrt"))) throw new Fail(403, "forbidden");
        Map<String, Object> pr = null;
        try { pr = byId("products", Long.parseLong(p.getOrDefault("p_id", "").trim())); } catch (NumberFormatException ignored) {}
        if (pr == null) throw new Fail(404, "product not found");
        Map<String, Object> out = productOut(pr);
        String[][] keys = {{"CPU", "cpu"}, {"G1", "graphic1"}, {"G2", "graphic2"}, {"H1", "hard1"}, {"H2", "hard2"}, {"H3", "hard3"}, {"H4", "hard4"}, {"RAM", "ram"}};
        for (String[] k : keys) out.put(k[0], out.get(k[1]));
        return out;
    }

    // ---------------------------------------------------------------- SMS and users

    static Object sendVerCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone_number", "");
        if (!phone.matches("09\\d{9}")) throw new Fail(400, "invalid phone");
        String code = String.valueOf(10000 + rnd.nextInt(90000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": verify code " + code);
        return "Verify code send successfully";
    }

    static Object checkVerCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone_number", ""), code = p.get("code");
        if (code == null || !code.trim().equals(smsCodes.get(phone))) return "wrong code";
        smsCodes.remove(phone);
        return "code verified";
    }

    static Map<String, Object> findUser(String phone, int failStatus) {
        Map<String, Object> u = find("users", "phone", phone == null ? "" : phone);
        if (u == null && failStatus != 0) throw new Fail(failStatus, "user not found");
        return u;
    }

    static Object signUp(Map<String, String> p) {
        String name = need(p, "name"), username = need(p, "username"), password = need(p, "password"), phone = need(p, "phone_number");
        if (!phone.matches("09\\d{9}")) throw new Fail(400, "invalid phone");
        if (findUser(phone, 0) != null) throw new Fail(409, "phone exists");
        if (find("users", "username", username) != null) throw new Fail(409, "username exists");
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", nextId("users"));
        u.put("state", 1L);
        u.put("name", name);
        u.put("phone", phone);
        u.put("gmail", "");
        u.put("photo_url", "");
        u.put("username", username);
        u.put("password", password);
        u.put("date_created", String.valueOf(System.currentTimeMillis()));
        rows("users").add(u);
        return shape(u, USER);
    }

    static Object updateUser(Map<String, String> p) {
        Map<String, Object> u = byId("users", lng(p, "user_id"));
        if (u == null) throw new Fail(404, "user not found");
        String data = need(p, "data");
        if ("true".equals(p.get("is_phone"))) {
            if (!data.matches("09\\d{9}")) throw new Fail(400, "invalid phone");
            Map<String, Object> other = findUser(data, 0);
            if (other != null && other != u) throw new Fail(409, "phone exists");
            u.put("phone", data);
        } else {
            u.put("name", data);
        }
        return "ok";
    }

    // ---------------------------------------------------------------- discounts

    static Map<String, Object> validDiscount(String code) {
        Map<String, Object> d = find("discounts", "code", code == null ? "" : code);
        if (d == null) throw new Fail(404, "code not found");
        if (num(d.get("expr")) < System.currentTimeMillis()) throw new Fail(410, "code has expire");
        return d;
    }

    static Object checkDiscount(Map<String, String> p) {
        Map<String, Object> d = validDiscount(p.get("discount_code"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("percentage", num(d.get("percentage")));
        out.put("title", str(d, "title"));
        return out;
    }

    static Object discountAnalyze(Map<String, String> p) {
        String phone = need(p, "user_phone");
        long since = lng(p, "date");
        Map<String, Object> d = find("discounts", "user_phone", phone);
        if (d == null) throw new Fail(404, "no discount");
        long count = 0, month = 0, total = 0;
        for (Map<String, Object> o : rows("orders")) {
            if (!str(o, "discount_code").equals(str(d, "code"))) continue;
            long amount = num(o.get("amount"));
            count++;
            total += amount;
            if (dateOf(o) >= since) month += amount;
        }
        Map<String, Object> out = shape(d, DISCOUNT);
        out.put("count", count);
        out.put("month_price", month);
        out.put("total_price", total);
        return out;
    }

    // ---------------------------------------------------------------- orders and payments

    static Object addShop(Map<String, String> p, boolean installment) {
        Map<String, Object> m;
        try { m = obj(Json.parse(need(p, "data"))); } catch (IllegalArgumentException e) { throw new Fail(400, "invalid data"); }
        Map<String, Object> pr = byId("products", num(m.get("product_id")));
        if (pr == null) throw new Fail(404, "product not found");
        Map<String, Object> user = byId("users", num(m.get("user_id")));
        if (user == null) throw new Fail(404, "user not found");
        long pure = num(pr.get("price"));
        List<Map<String, Object>> details = new ArrayList<>();
        for (String[] o : OPTIONS) {
            long id = num(m.get(o[0]));
            if (id == 0) continue;
            Map<String, Object> opt = rowsOf(list(pr.get(o[1]))).stream().filter(e -> num(e.get("id")) == id).findFirst()
                    .orElseThrow(() -> new Fail(400, "invalid " + o[0]));
            pure += num(opt.get(o[3]));
            Map<String, Object> kv = new LinkedHashMap<>();
            kv.put("key", o[2]);
            kv.put("value", str(opt, "name"));
            details.add(kv);
        }
        long warranty = num(m.get("warranty")) == 1 ? pure / 100 * 5 : 0;
        String software = "yes".equals(str(m, "install_software")) ? "yes" : "no";
        String code = str(m, "discount_code");
        long discount = 0;
        if (!code.isEmpty()) {
            try { discount = (long) (num(validDiscount(code).get("percentage")) / 100.0 * pure); } catch (Fail ignored) {}
        }
        long cityId = num(m.get("city_id"));
        Map<String, Object> city = cities.stream().filter(c -> num(c.get("id")) == cityId).findFirst().orElse(Map.of());
        String sendType = m.get("send_type") == null ? FREE : str(m, "send_type");
        long half = num(pr.get("price_purchase")) / 2, months = installment ? num(m.get("month_count")) : 0;
        Map<String, Object> os = new LinkedHashMap<>();
        os.put("os", str(m, "os"));
        os.put("software", software);

        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", nextId("orders"));
        o.put("user_id", num(user.get("id")));
        o.put("product_id", num(pr.get("id")));
        o.put("software", Json.write(os));
        o.put("name", str(user, "name"));
        o.put("seller_id", num(pr.get("seller_id")));
        o.put("seller_name", str(pr, "seller_name"));
        o.put("warranty", num(m.get("warranty")));
        o.put("installment", installment ? 1L : 0L);
        o.put("month_count", months);
        o.put("cheque_price", installment ? half + months * 5 * half / 100 : 0L);
        o.put("prepayment", installment ? pure - half : 0L);
        o.put("phone", str(user, "phone"));
        o.put("product_image", str(pr, "feature_image"));
        o.put("product_name", str(pr, "name"));
        o.put("product_details", Json.write(details));
        o.put("amount", pure + warranty + ("yes".equals(software) ? 50000 : 0) - discount);
        o.put("pure_amount", pure);
        o.put("state", installment ? 1L : 0L);
        o.put("address", str(m, "address"));
        o.put("postal_code", str(m, "postal_code"));
        o.put("city", str(city, "name"));
        o.put("amount_car", MAXIM.equals(sendType) ? num(city.get("amount")) : 0L);
        o.put("cheque_number", installment ? str(m, "cheque_number") : "");
        o.put("pay_id", "");
        o.put("discount_code", code);
        o.put("discount_price", discount);
        o.put("send_type", sendType);
        o.put("date", String.valueOf(System.currentTimeMillis()));
        rows("orders").add(o);
        if (installment) return "ok";
        String callback = str(m, "payment_callback_url");
        return newPayment(o, "full", num(o.get("amount")), callback.isEmpty() ? "return://payment" : callback);
    }

    static String newPayment(Map<String, Object> order, String kind, long amount, String callback) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
        StringBuilder a = new StringBuilder("A");
        for (int i = 0; i < 15; i++) a.append(chars.charAt(rnd.nextInt(chars.length())));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("authority", a.toString());
        pay.put("shop_id", num(order.get("id")));
        pay.put("kind", kind);
        pay.put("amount", amount);
        pay.put("paid", false);
        pay.put("callback", callback);
        payments.put(a.toString(), pay);
        lastPayment = pay;
        return base + "/gateway/pay?authority=" + a;
    }

    static Object checkUserShopState(Map<String, String> p) {
        long uid = lng(p, "user_id");
        return String.valueOf(rows("orders").stream().filter(o -> num(o.get("user_id")) == uid && num(o.get("state")) >= 1).count());
    }

    static Object makePrepaymentPay(Map<String, String> p) {
        Map<String, Object> o = byId("orders", lng(p, "shop_id"));
        if (o == null || num(o.get("user_id")) != lng(p, "user_id") || num(o.get("state")) != 2) throw new Fail(409, "not payable");
        String callback = p.getOrDefault("callback_url", "");
        return newPayment(o, "prepayment", num(o.get("prepayment")), callback.isEmpty() ? "return://prepayment" : callback);
    }

    static Object readUserShops(Map<String, String> p) {
        long uid = lng(p, "user_id");
        return rows("orders").stream().filter(o -> num(o.get("user_id")) == uid)
                .sorted(Comparator.comparingLong(ShopBackend::dateOf).thenComparingLong(o -> num(o.get("id"))).reversed())
                .map(ShopBackend::shopOut).toList();
    }

    static Map<String, Object> shopOut(Map<String, Object> o) {
        return shape(absolute(o, "product_image"), SHOP);
    }

    static Object verifyShopPayment(Map<String, String> p) {
        Map<String, Object> pay = payments.get(p.getOrDefault("authority_id", ""));
        if (pay == null) throw new Fail(404, "payment not found");
        if (!Boolean.TRUE.equals(pay.get("paid"))) throw new Fail(402, "payment not paid");
        Map<String, Object> o = byId("orders", num(pay.get("shop_id")));
        if (o == null) throw new Fail(404, "order not found");
        if (pay.get("ref") == null) {
            pay.put("ref", String.valueOf(100000000 + rnd.nextInt(900000000)));
            o.put("state", 3L); // full payment and prepayment both end in "paid – shipping"
            o.put("pay_id", pay.get("ref"));
        }
        return shopOut(o);
    }

    static Reply gateway(String authority) {
        Map<String, Object> pay = payments.get(authority == null ? "" : authority);
        if (pay == null) throw new Fail(404, "payment not found");
        String cb = str(pay, "callback");
        String loc = cb + (cb.contains("?") ? "&" : "?") + "Status=" + (Boolean.TRUE.equals(pay.get("paid")) ? "OK" : "NOK")
                + "&Authority=" + URLEncoder.encode(authority, StandardCharsets.UTF_8);
        return new Reply(302, "text/plain; charset=utf-8", new byte[0], loc);
    }

    // ---------------------------------------------------------------- admin hooks

    static Object admin(String name, Map<String, String> p, String body) throws IOException {
        switch (name) {
            case "pay" -> {
                Map<String, Object> pay = payments.get(p.getOrDefault("authority", ""));
                if (pay == null) throw new Fail(404, "payment not found");
                pay.put("paid", true);
                return "ok";
            }
            case "sms_code" -> {
                String code = smsCodes.get(p.getOrDefault("phone", ""));
                if (code == null) throw new Fail(404, "no code");
                return code;
            }
            case "reset" -> { load(); return "ok"; }
            case "put" -> {
                String table = p.getOrDefault("table", "");
                if (!Arrays.asList(TABLES).contains(table)) throw new Fail(400, "unknown table");
                Map<String, Object> row;
                try { row = obj(Json.parse(body)); } catch (IllegalArgumentException e) { throw new Fail(400, "invalid json"); }
                if (row.get("id") == null) throw new Fail(400, "id required");
                List<Map<String, Object>> rows = rows(table);
                Map<String, Object> old = byId(table, num(row.get("id")));
                if (old != null) rows.set(rows.indexOf(old), row); else rows.add(row);
                return "ok";
            }
            case "last_payment" -> {
                if (lastPayment == null) throw new Fail(404, "no payment");
                Map<String, Object> out = new LinkedHashMap<>(lastPayment);
                out.remove("callback");
                out.remove("ref");
                return out;
            }
            default -> throw new Fail(404, "not found");
        }
    }

    // ---------------------------------------------------------------- table and value helpers

    static List<Map<String, Object>> rows(String table) { return db.get(table); }

    static Map<String, Object> byId(String table, long id) {
        return rows(table).stream().filter(r -> num(r.get("id")) == id).findFirst().orElse(null);
    }

    static Map<String, Object> find(String table, String key, String value) {
        return rows(table).stream().filter(r -> str(r, key).equals(value)).findFirst().orElse(null);
    }

    static long nextId(String table) {
        return rows(table).stream().mapToLong(r -> num(r.get("id"))).max().orElse(0) + 1;
    }

    static long dateOf(Map<String, Object> o) {
        try { return Long.parseLong(str(o, "date").trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Fail(400, "missing " + key);
        return v;
    }

    static long lng(Map<String, String> p, String key) {
        try { return Long.parseLong(need(p, key).trim()); } catch (NumberFormatException e) { throw new Fail(400, "invalid " + key); }
    }

    static long num(Object v) {
        if (v instanceof Number n) return n.longValue();
        String s = v == null ? "" : v.toString().trim();
        if (s.isEmpty()) return 0;
        try { return Long.parseLong(s); } catch (NumberFormatException e) {
            try { return (long) Double.parseDouble(s); } catch (NumberFormatException e2) { throw new Fail(400, "not a number: " + s); }
        }
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v == null) return "";
        if (v instanceof String s) return s;
        if (v instanceof Map || v instanceof List) return Json.write(v);
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return v.toString();
    }

    /** A value that is a JSON array, or a string holding JSON array text, as a list. */
    static List<Object> list(Object v) {
        if (v instanceof String s) { try { v = Json.parse(s); } catch (IllegalArgumentException e) { return List.of(); } }
        return v instanceof List<?> l ? new ArrayList<>(l) : List.of();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object v) {
        if (!(v instanceof Map)) throw new IllegalArgumentException("not a JSON object");
        return (Map<String, Object>) v;
    }

    static List<Map<String, Object>> rowsOf(Object v) {
        if (!(v instanceof List<?> l)) throw new IllegalArgumentException("not a JSON array");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : l) out.add(obj(o));
        return out;
    }

    static String abs(Object url) {
        String s = url == null ? "" : url.toString();
        return s.startsWith("/") ? base + s : s;
    }

    static Map<String, Object> absolute(Map<String, Object> row, String... keys) {
        Map<String, Object> c = new LinkedHashMap<>(row);
        for (String k : keys) if (c.get(k) != null) c.put(k, abs(c.get(k)));
        return c;
    }

    /** Copies the fields named in spec, in that order: "x#" as a number, "x" / "x=default" as text (arrays/objects become JSON text). */
    static Map<String, Object> shape(Map<String, Object> row, String spec) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String t : spec.split(" ")) {
            int eq = t.indexOf('=');
            String def = eq < 0 ? "" : t.substring(eq + 1), key = eq < 0 ? t : t.substring(0, eq);
            if (key.endsWith("#")) { key = key.substring(0, key.length() - 1); out.put(key, num(row.get(key))); }
            else out.put(key, row.get(key) == null ? def : str(row, key));
        }
        return out;
    }

    // ---------------------------------------------------------------- minimal JSON reader/writer

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json j = new Json(text);
            try {
                Object v = j.value();
                j.ws();
                if (j.i != text.length()) throw new IllegalArgumentException("trailing data at " + j.i);
                return v;
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                throw new IllegalArgumentException("bad JSON at " + j.i);
            }
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private boolean eat(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) { if (!eat(c)) throw new IllegalArgumentException("expected '" + c + "' at " + i); }

        private Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do { ws(); String k = string(); expect(':'); m.put(k, value()); } while (eat(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"})
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        private String string() {
            if (s.charAt(i) != '"') throw new IllegalArgumentException("expected string at " + i);
            i++;
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);
                }
            }
            return b.toString();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v instanceof Map<?, ?> m) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : m.entrySet()) { b.append(sep); quote(b, e.getKey().toString()); b.append(':'); write(b, e.getValue()); sep = ","; }
                b.append('}');
            } else if (v instanceof List<?> l) {
                b.append('[');
                String sep = "";
                for (Object o : l) { b.append(sep); write(b, o); sep = ","; }
                b.append(']');
            } else if (v instanceof String str) {
                quote(b, str);
            } else if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) {
                b.append(d.longValue());
            } else {
                b.append(v); // Long, Integer, Boolean, null
            }
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '"' -> b.append("\\\"");
                    case '\\' -> b.append("\\\\");
                    case '\n' -> b.append("\\n");
                    case '\r' -> b.append("\\r");
                    case '\t' -> b.append("\\t");
                    default -> { if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c); }
                }
            }
            b.append('"');
        }
    }
}

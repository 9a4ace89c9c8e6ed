/*
 * Stand-in for the app's API server (the GeeksApis paths): the in-memory state of apiserver.ApiServer.
 * Accounts, verification codes, tokens and devices, VIP end times, orders, coupons, redeem codes,
 * gifts, questionnaires, evaluations and QR logins live here; the served data (plans, lines, games,
 * configs, banners, notices, menus, redeem codes, QR logins) comes from data.json. Nothing is
 * persisted.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** State of the stand-in server. Callers hold the instance's lock (the server synchronizes on it). */
final class ApiState {
    static final long DAY = 24L * 3600 * 1000;
    static final long CODE_LIFETIME = 10 * 60 * 1000;

    /** An error answer: a code above 10000 with a message the app shows, or 401. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final class Account {
        int userId;
        String uid, areaCode, phone, email, password, username, invitationCode, protocolTimestamp;
        boolean nameEdited, evaluated, freeTimeTaken, verified;
        long created, vipEnd, deleteAt; // vipEnd 0: never a member; deleteAt 0: no deletion asked for
        int lastPlanId, connects, lastLineId, accountType; // accountType 2: a business (enterprise) sub-account
        final Map<String, String[]> third = new LinkedHashMap<>(); // type -> {unionid, name}
        final Set<Integer> giftsTaken = new HashSet<>();
        final Set<Integer> gamesRewarded = new HashSet<>();
        final List<Coupon> coupons = new ArrayList<>();
    }

    static final class Session {
        String token, deviceCode, deviceName;
        double id;
        Account account;
        long created;
    }

    static final class Code { String code, type; long expires; }

    /** A real-name check the identity service started: whose, for which name and number, done or not. */
    static final class Certification {
        String certifyId, certName, certNo;
        Account account;
        boolean completed;
    }

    static final class Coupon {
        int id, templateId;
        String title;
        double discount;
        long expires;
        boolean used;
        List<Integer> planIds = new ArrayList<>();
    }

    static final class Order {
        String outTradeNo, signNo, payType;
        Account account;
        int planId, couponId, status; // status 0 unpaid, 2 cancelled; nothing here ever pays
        double price;
        long created;
    }

    /** A login waiting on a TV or web page that shows its QR code; the app's scan confirms it for an account. */
    static final class QrLogin {
        String qrCode, time, device, status = "waiting"; // waiting, scanned, confirmed
        Account account;
    }

    static final class Questionnaire {
        Integer userId;
        String deviceCode, ip, question, explain, tagType;
        int score, lineId;
        List<Integer> tagIds;
        long created;
    }

    final JsonObject data;
    final JsonObject config;
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Map<String, Code>> codes = new HashMap<>();
    final Map<String, Integer> redeemDays = new LinkedHashMap<>();
    final Set<String> redeemedCodes = new HashSet<>();
    final Map<Integer, Boolean> lineOnline = new HashMap<>(); // by linePoolId
    boolean lineConfigsServed = true; // the shared line configs (lineconfig/MODE.txt)
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Questionnaire> questionnaires = new ArrayList<>();

    /** A request to add a game that is not in the library (application/apply). */
    static final class Application {
        Integer userId;
        String name, packageName;
        int iconBytes;
        long created;
    }

    final List<Application> applications = new ArrayList<>();
    final Set<String> knownDevices = new HashSet<>();
    final Map<String, Certification> certifications = new HashMap<>(); // by certifyId
    final Map<String, QrLogin> qrLogins = new LinkedHashMap<>();
    final List<Map.Entry<String, byte[]>> logs = new ArrayList<>();
    final Map<String, Map<String, String>> pushTokens = new HashMap<>(); // by device: push service -> token
    final List<Map<String, String>> pushClicks = new ArrayList<>(); // device, businessId, businessType, openType
    final Map<String, String> riskTokens = new HashMap<>(); // by device: the device-token SDK's token
    final Map<String, Map<String, String>> promotions = new HashMap<>(); // by device: its install attribution
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001, nextCouponId = 1, nextOrder = 1;
    private double nextSessionId = 1;

    ApiState(Path dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String key : System.getProperties().stringPropertyNames()) // a run's settings: -Dapiserver.set.PATH=VALUE
            if (key.startsWith("apiserver.set.")) set(key.substring("apiserver.set.".length()), System.getProperty(key));
        config = data.has("config") ? data.getAsJsonObject("config") : new JsonObject();
        for (JsonElement e : array("redeemCodes")) {
            JsonObject o = e.getAsJsonObject();
            redeemDays.put(o.get("code").getAsString().trim().toUpperCase(), o.get("days").getAsInt());
        }
        for (JsonElement e : array("lines")) {
            JsonObject o = e.getAsJsonObject();
            lineOnline.put(o.get("linePoolId").getAsInt(), !o.has("online") || o.get("online").getAsBoolean());
        }
        for (JsonElement e : array("qrLogins")) {
            QrLogin l = new QrLogin();
            l.qrCode = e.getAsJsonObject().get("qrCode").getAsString();
            l.time = e.getAsJsonObject().get("time").getAsString();
            l.device = e.getAsJsonObject().get("device").getAsString();
            qrLogins.put(l.qrCode, l);
        }
        for (JsonElement e : array("accounts")) { // the app sends a password as its md5
            JsonObject o = e.getAsJsonObject();
            String who = o.has("email") ? o.get("email").getAsString() : area(o.get("areaCode").getAsString()) + " " + o.get("phone").getAsString();
            Account a = create(who, md5(o.get("password").getAsString()));
            if (o.has("accountType")) a.accountType = o.get("accountType").getAsInt();
        }
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the value at a dotted path of the data (object keys, array indexes: "config.startAdType",
     * "ads.1.online"), as the server's operators change its settings; the value is read as JSON
     * where it is JSON, else as a string.
     */
    void set(String path, String value) {
        JsonElement v;
        try {
            v = new JsonParser().parse(value);
        } catch (RuntimeException e) {
            v = new com.google.gson.JsonPrimitive(value);
        }
        if (v.isJsonNull() && !"null".equals(value.trim())) v = new com.google.gson.JsonPrimitive(value);
        String[] keys = path.split("\\.");
        JsonElement at = data;
        for (int i = 0; i < keys.length - 1; i++)
            at = at.isJsonArray() ? at.getAsJsonArray().get(Integer.parseInt(keys[i])) : at.getAsJsonObject().get(keys[i]);
        String last = keys[keys.length - 1];
        if (at.isJsonArray()) at.getAsJsonArray().set(Integer.parseInt(last), v);
        else at.getAsJsonObject().add(last, v);
    }

    JsonArray array(String key) {
        return data.has(key) && data.get(key).isJsonArray() ? data.getAsJsonArray(key) : new JsonArray();
    }

    int configInt(String key, int dflt) {
        return config.has(key) ? config.get(key).getAsInt() : dflt;
    }

    String configString(String key, String dflt) {
        return config.has(key) && !config.get(key).isJsonNull() ? config.get(key).getAsString() : dflt;
    }

    // ---- identities and verification codes ----

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static String area(String areaCode) {
        String a = areaCode == null ? "" : areaCode.trim().replace("+", "");
        return a.isEmpty() ? "86" : a;
    }

    /** "86 13800000000" for a phone, the lower-case address for a mail; the identity type "1" is mail. */
    static String identity(String identityType, String phone, String areaCode, String email) {
        boolean mail = "1".equals(identityType) || (empty(phone) && !empty(email));
        if (mail) {
            if (empty(email) || !email.contains("@")) throw new ApiError(10001, "Please enter a valid mail address");
            return email.trim().toLowerCase();
        }
        if (empty(phone) || !phone.trim().matches("[0-9]{5,15}")) throw new ApiError(10001, "Please enter a valid phone number");
        return area(areaCode) + " " + phone.trim();
    }

    String newCode(String who, String type) {
        Code c = new Code();
        c.code = String.format("%04d", random.nextInt(10_000)); // the app's code screen takes 4 digits
        c.type = type == null ? "" : type;
        c.expires = System.currentTimeMillis() + CODE_LIFETIME;
        codes.computeIfAbsent(who, k -> new HashMap<>()).put(c.type, c);
        return c.code;
    }

    /** Checks and uses up a code sent to who (of the given type, or of any type when type is empty). */
    void useCode(String who, String code, String type) {
        checkCode(who, code, type, true);
    }

    /** Checks a code sent to who; use: it is used up, else it stays for the step that follows. */
    void checkCode(String who, String code, String type, boolean use) {
        Map<String, Code> mine = codes.getOrDefault(who, Map.of());
        long now = System.currentTimeMillis();
        for (Code c : mine.values()) {
            if (c.expires >= now && c.code.equals(code == null ? "" : code.trim()) && (empty(type) || type.equals(c.type))) {
                if (use) mine.remove(c.type);
                return;
            }
        }
        throw new ApiError(10002, "The verification code is wrong or has expired");
    }

    /** The last unexpired code sent to who, or null (for tests). */
    String lastCode(String who) {
        Code last = null;
        for (Code c : codes.getOrDefault(who, Map.of()).values())
            if (c.expires >= System.currentTimeMillis() && (last == null || c.expires > last.expires)) last = c;
        return last == null ? null : last.code;
    }

    // ---- accounts ----

    Account find(String who) {
        for (Account a : accounts) {
            if (a.email != null && a.email.equalsIgnoreCase(who)) return a;
            if (a.phone != null && (a.areaCode + " " + a.phone).equals(who)) return a;
        }
        return null;
    }

    /** who may also be a bare phone number, or "+86 138...". */
    Account findLoosely(String who) {
        String w = who.trim().replace("+", "");
        Account a = find(w.toLowerCase());
        if (a != null) return a;
        for (Account x : accounts) if (w.equals(x.phone) || w.equals(x.uid) || w.equals(String.valueOf(x.userId))) return x;
        return null;
    }

    Account findThird(String type, String unionid) {
        for (Account a : accounts) {
            String[] t = a.third.get(type);
            if (t != null && t[0].equals(unionid)) return a;
        }
        return null;
    }

    Account create(String who, String password) {
        Account a = new Account();
        a.userId = nextUserId++;
        a.uid = String.valueOf(a.userId);
        a.created = System.currentTimeMillis();
        a.password = empty(password) ? null : password;
        a.invitationCode = Long.toString(Math.abs(random.nextLong()) % 2_000_000_000L, 36).toUpperCase();
        if (who != null) setIdentity(a, who);
        a.username = "user" + a.userId;
        long now = System.currentTimeMillis();
        for (JsonElement e : array("coupons")) { // every new account receives the data's coupons
            JsonObject o = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.id = nextCouponId++;
            c.templateId = o.get("id").getAsInt();
            c.title = o.get("title").getAsString();
            c.discount = o.get("discount").getAsDouble();
            c.expires = now + o.get("validDays").getAsLong() * DAY;
            if (o.has("planIds")) for (JsonElement p : o.getAsJsonArray("planIds")) c.planIds.add(p.getAsInt());
            a.coupons.add(c);
        }
        accounts.add(a);
        return a;
    }

    void setIdentity(Account a, String who) {
        Account other = find(who);
        if (other != null && other != a) throw new ApiError(10013, "This phone number or mail is already bound to another account");
        if (who.contains("@")) a.email = who;
        else { a.areaCode = who.substring(0, who.indexOf(' ')); a.phone = who.substring(who.indexOf(' ') + 1); }
    }

    void bindThird(Account a, String type, String unionid, String name) {
        if (empty(type) || empty(unionid)) throw new ApiError(10001, "The third-party account is missing");
        Account other = findThird(type, unionid);
        if (other != null && other != a) throw new ApiError(10014, "This third-party account is already bound to another account");
        a.third.put(type, new String[]{unionid, name == null ? "" : name});
    }

    static boolean hasPassword(Account a) {
        return a.password != null && !a.password.equals("d41d8cd98f00b204e9800998ecf8427e"); // md5 of ""
    }

    void delete(Account a) {
        accounts.remove(a);
        dropSessions(a, null);
    }

    // ---- tokens and devices ----

    List<Session> devices(Account a) {
        List<Session> l = new ArrayList<>();
        for (Session s : sessions.values()) if (s.account == a) l.add(s);
        return l;
    }

    /** Ends every session of the account except keep (null: all). */
    void dropSessions(Account a, Session keep) {
        sessions.values().removeIf(s -> s.account == a && s != keep);
    }

    /** The device's session of the account: the one it has (its token stays valid), else a new one. */
    Session issue(Account a, String deviceCode, String deviceName) {
        for (Session s : sessions.values()) if (s.account == a && deviceCode != null && deviceCode.equals(s.deviceCode)) return s;
        Session s = new Session();
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        s.token = sb.toString();
        s.id = nextSessionId++;
        s.account = a;
        s.deviceCode = deviceCode;
        s.deviceName = empty(deviceName) ? (deviceCode == null ? "device" : deviceCode) : deviceName;
        s.created = System.currentTimeMillis();
        sessions.put(s.token, s);
        if (deviceCode != null) knownDevices.add(deviceCode);
        return s;
    }

    /** The other devices still signed in (same device excluded), after removing delTokenId if given. */
    List<Session> otherDevices(Account a, String deviceCode, Double delTokenId) {
        if (delTokenId != null) sessions.values().removeIf(s -> s.account == a && s.id == delTokenId);
        List<Session> others = new ArrayList<>();
        for (Session s : devices(a)) if (deviceCode == null || !deviceCode.equals(s.deviceCode)) others.add(s);
        return others;
    }

    // ---- membership ----

    boolean isVip(Account a) { return a != null && a.vipEnd > System.currentTimeMillis(); }

    void addVipDays(Account a, int days) {
        long now = System.currentTimeMillis();
        a.vipEnd = Math.max(now, a.vipEnd) + days * DAY;
    }

    JsonObject gift(int id) {
        for (JsonElement e : array("gifts")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Whether a data item with an "accounts" list (mails, or phones as "852 51234567") names the account; without the list it is for everyone. */
    static boolean names(JsonObject item, Account a) {
        if (!item.has("accounts")) return true;
        for (JsonElement e : item.getAsJsonArray("accounts")) {
            String w = e.getAsString().trim();
            if (a.email != null && a.email.equalsIgnoreCase(w)) return true;
            if (a.phone != null && (a.areaCode + " " + a.phone).equals(w)) return true;
        }
        return false;
    }

    /** The scheduled member gift offered to the account: one the data names it for that it has not taken. */
    JsonObject nextGift(Account a) {
        for (JsonElement e : array("gifts"))
            if (names(e.getAsJsonObject(), a) && !a.giftsTaken.contains(e.getAsJsonObject().get("id").getAsInt())) return e.getAsJsonObject();
        return null;
    }

    /** Grants a gift offered to the account, once per account. */
    JsonObject takeGift(Account a, int id) {
        JsonObject g = gift(id);
        if (g == null || !names(g, a)) throw new ApiError(10033, "There is no gift to receive");
        if (!a.giftsTaken.add(id)) throw new ApiError(10032, "You have already received this gift");
        addVipDays(a, g.get("days").getAsInt());
        return g;
    }

    /**
     * The free time of the data's "freeTime" for the accounts it names, granted once per account on
     * its next sign-in (the app shows it from the answer's freeDay). Returns the days granted now.
     */
    int takeFreeTime(Account a) {
        JsonObject f = data.has("freeTime") ? data.getAsJsonObject("freeTime") : new JsonObject();
        int days = f.has("days") ? f.get("days").getAsInt() : 0;
        if (!names(f, a) || a.freeTimeTaken || days <= 0) return 0;
        a.freeTimeTaken = true;
        addVipDays(a, days);
        return days;
    }

    /** Grants a redeem code's days; each code works once. */
    int redeem(Account a, String code) {
        String c = code == null ? "" : code.trim().toUpperCase();
        Integer days = redeemDays.get(c);
        if (days == null) throw new ApiError(10030, "This redeem code does not exist");
        if (!redeemedCodes.add(c)) throw new ApiError(10031, "This redeem code has already been used");
        addVipDays(a, days);
        return days;
    }

    // ---- plans, coupons and orders ----

    JsonObject plan(int id) {
        for (JsonElement e : array("plans")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static boolean usable(Coupon c, int planId) {
        return !c.used && c.expires > System.currentTimeMillis() && (c.planIds.isEmpty() || c.planIds.contains(planId));
    }

    /** The best usable coupon of the account for the plan (lowest discount factor), or null. */
    static Coupon bestCoupon(Account a, int planId) {
        Coupon best = null;
        if (a != null) for (Coupon c : a.coupons) if (usable(c, planId) && (best == null || c.discount < best.discount)) best = c;
        return best;
    }

    static double discounted(double price, Coupon c) {
        return c == null ? price : Math.round(price * c.discount * 100) / 100.0;
    }

    Order order(Account a, int planId, int couponId, String payType) {
        JsonObject p = plan(planId);
        if (p == null) throw new ApiError(10040, "This plan does not exist");
        double price = p.has("price") ? p.get("price").getAsDouble() : 0;
        if (couponId > 0) {
            Coupon c = null;
            for (Coupon x : a.coupons) if (x.id == couponId) c = x;
            if (c == null || !usable(c, planId)) throw new ApiError(10041, "This coupon cannot be used for this plan");
            price = discounted(price, c);
        }
        Order o = new Order();
        o.outTradeNo = String.format("MT%d%04d", System.currentTimeMillis(), nextOrder++);
        o.signNo = "S" + o.outTradeNo;
        o.account = a;
        o.planId = planId;
        o.couponId = couponId;
        o.price = price;
        o.payType = payType;
        o.created = System.currentTimeMillis();
        orders.put(o.outTradeNo, o);
        return o;
    }

    Order findOrder(String no) {
        if (empty(no)) throw new ApiError(10042, "This order does not exist");
        for (Order o : orders.values()) if (no.equals(o.outTradeNo) || no.equals(o.signNo)) return o;
        throw new ApiError(10042, "This order does not exist");
    }

    // ---- lines ----

    List<JsonObject> lines(Integer typeId, boolean onlineOnly) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : array("lines")) {
            JsonObject o = e.getAsJsonObject();
            if (typeId != null && o.get("typeId").getAsInt() != typeId) continue;
            if (onlineOnly && !lineOnline.getOrDefault(o.get("linePoolId").getAsInt(), false)) continue;
            l.add(o);
        }
        return l;
    }

    JsonObject line(String key, int value) {
        for (JsonElement e : array("lines")) if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        return null;
    }

    boolean online(JsonObject line) {
        return line != null && lineOnline.getOrDefault(line.get("linePoolId").getAsInt(), false);
    }
}

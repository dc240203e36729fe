/*
 * Stand-in for the marketer API server, which can't be had: a small in-memory replacement that
 * serves every endpoint of ir.norlazo.network.ApiService on 127.0.0.1, seeded from seed.json.
 */
package ir.norlazo.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.icu.util.PersianCalendar;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The marketer API server stand-in. It answers each "api/..." form POST in the app's envelope
 * ({"settings":{"success","message","pageSize"},"data":[...],"config":{"REFRESH_TICKET"}}) and
 * keeps in memory what the app sends: marketers it registered, the one-time codes it issued
 * (logged as the SMS it would send), sign-in keys, profile, address, bank details, tickets,
 * payments, store purchases and settlement requests. "pay/TOKEN" is the payment page that
 * start_payment hands out; "files/NAME" serves the seed's images and links and uploaded images.
 */
public class MarketerServer {

    /** Calls the app makes before sign-in; every other call must carry a valid client_id and security_key. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("marketer_register_data", "get_last_version",
            "marketer_validate_mobile", "marketer_validate_otp", "marketer_resend_otp", "marketer_resend_password",
            "marketer_login", "marketer_register", "crash_report"));
    private static final String DONE = "عملیات با موفقیت انجام شد.";
    private static final String NOT_REGISTERED = "این شماره موبایل ثبت نشده است.";
    private static final String PENDING = "در انتظار پاسخ";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final String url;
    private final JsonObject db;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, String>> last = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<Long> delivered = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private byte[] upload;
    private int nextId = 5000;

    private MarketerServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = MarketerServer.class.getResourceAsStream("/ir/norlazo/stub/seed.json")) {
            db = new JsonParser().parse(new String(in.readAllBytes(), UTF_8).replace("{base}", url)).getAsJsonObject();
        }
        for (JsonElement m : db.getAsJsonArray("marketers")) withDefaults(m.getAsJsonObject());
        for (JsonElement t : db.getAsJsonArray("tickets"))
            for (JsonElement msg : t.getAsJsonObject().getAsJsonArray("messages")) delivered.add(num(msg, "iTicketDetailsId"));
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static MarketerServer start(int port) {
        try {
            MarketerServer server = new MarketerServer(port);
            server.http.start();
            server.log("marketer server stand-in listening on " + server.url);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, "http://127.0.0.1:PORT/". */
    public String url() {
        return url;
    }

    /** Stops the server at once. */
    public void stop() {
        http.stop(0);
    }

    /** The log lines so far (requests, the SMS sent, payments, support replies). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The form or multipart fields of the last request to path (e.g. "api/marketer_login"), or null. */
    public synchronized Map<String, String> lastRequest(String path) {
        return last.get(path);
    }

    /** A support agent answers a ticket; the app gets the reply through api/sync_ticket. */
    public synchronized void addSupportReply(String ticketId, String message) {
        JsonObject ticket = find("tickets", "iTicketId", ticketId);
        if (ticket == null) throw new IllegalArgumentException("no ticket " + ticketId);
        ticket.getAsJsonArray("messages").add(message(message, "Support", "پشتیبانی نورلازو"));
        ticket.addProperty("eStatus", "پاسخ داده شد");
        log("support replied to ticket " + ticketId + ": " + message);
    }

    /** Sets the last app version get_last_version reports (the seed's "0" asks no app to update). */
    public synchronized void setLastVersion(int versionCode, boolean forceUpdate) {
        db.getAsJsonObject("lastVersion").addProperty("vValue", String.valueOf(versionCode));
        db.getAsJsonObject("lastVersion").addProperty("eFourceUpdate", forceUpdate ? "YES" : "NO");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = "application/json; charset=utf-8";
        byte[] body;
        int status = 200;
        try {
            if (path.startsWith("api/")) {
                Map<String, String> f = form(ex);
                last.put(path, Collections.unmodifiableMap(f));
                log(ex.getRequestMethod() + " " + path + " " + f);
                JsonObject reply = "POST".equals(ex.getRequestMethod()) ? api(path.substring(4), f, ex.getRequestHeaders())
                        : env("0", "فقط درخواست POST پذیرفته می‌شود.", null);
                body = GSON.toJson(reply).getBytes(UTF_8);
            } else if (path.startsWith("pay/")) {
                type = "text/html; charset=utf-8";
                body = ("<html dir=\"rtl\"><body><h3>درگاه پرداخت نورلازو</h3>" + payPage(path.substring(4)) + "</body></html>").getBytes(UTF_8);
            } else if (path.startsWith("files/")) {
                String name = path.substring(6);
                log(ex.getRequestMethod() + " " + path);
                type = name.endsWith(".png") || name.endsWith(".jpg") ? "image/" + name.substring(name.length() - 3) : name.endsWith(".mp3") ? "audio/mpeg"
                        : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
                body = files.containsKey(name) ? files.get(name) : type.startsWith("image/") ? PNG : ("stand-in file " + name).getBytes(UTF_8);
            } else {
                status = 404;
                body = "not found".getBytes(UTF_8);
            }
        } catch (RuntimeException e) {
            log("error in " + path + ": " + e);
            status = 500;
            body = String.valueOf(e).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonObject api(String name, Map<String, String> f, Headers headers) {
        JsonObject me = null;
        if (!OPEN.contains(name)) {
            String id = headers.getFirst("client_id");
            me = id == null ? null : find("marketers", "iMarketerId", id);
            String key = id == null ? null : keys.get(id);
            if (me == null || key == null || !key.equals(headers.getFirst("security_key"))
                    || f.containsKey("iMarketerId") && !id.equals(f.get("iMarketerId")))
                return env("2", "نشست شما معتبر نیست؛ لطفا دوباره وارد شوید.", null);
        }
        JsonObject m = me != null ? me : byMobile(f.get("vMobileNumber"));
        String mobile = mobile(f.get("vMobileNumber"));
        switch (name) {
            case "marketer_register_data":
                return ok(DONE, obj("grade", db.get("grades"), "state", db.get("states"), "city", db.get("cities")));
            case "get_last_version":
                if (!"LAST_VERSION_ANDROID".equals(f.get("eVersionType"))) return fail("نوع نسخه نامعتبر است.");
                return ok(DONE, db.get("lastVersion"));
            case "marketer_validate_mobile":
                if (m == null) return env("3", NOT_REGISTERED + " لطفا ثبت نام کنید.", null);
                sendCode(mobile);
                return ok("کد تایید به شماره " + mobile + " پیامک شد.", pick(m, "eVerifyMobile", "vMobileNumber"));
            case "marketer_resend_otp":
                if (m == null) return fail(NOT_REGISTERED);
                sendCode(mobile);
                return ok("کد تایید دوباره به شماره " + mobile + " پیامک شد.");
            case "marketer_validate_otp":
            case "marketer_resend_password":
                if (m == null || !f.getOrDefault("vVerifyCode", "").equals(codes.get(mobile))) return fail("کد تایید اشتباه است.");
                codes.remove(mobile);
                m.addProperty("eVerifyMobile", "yes");
                if (!m.has("password")) m.addProperty("password", String.valueOf(100000 + random.nextInt(900000)));
                return ok("شماره موبایل شما تایید شد.", obj("vPassword", m.get("password")));
            case "marketer_login":
                return login(m, f);
            case "marketer_register":
                return register(f, mobile);
            case "crash_report":
                db.getAsJsonArray("crashReports").add(GSON.toJsonTree(f));
                log("crash report from marketer " + f.get("iPersonId") + ", app " + f.get("vAppVersion"));
                return ok("گزارش خطا دریافت شد؛ از همکاری شما سپاسگزاریم.");
            case "marketer_upload_image": {
                String key = "Profile".equalsIgnoreCase(f.get("eTypeImage")) ? "vProfilePicture"
                        : "NationalCard".equalsIgnoreCase(f.get("eTypeImage")) ? "vNationalCardImage" : null;
                if (key == null) return fail("نوع تصویر نامعتبر است.");
                if (upload == null || upload.length == 0) return fail("تصویری دریافت نشد.");
                String file = "upload-" + s(me, "iMarketerId") + "-" + (nextId++) + ".jpg";
                files.put(file, upload);
                me.addProperty(key, url + "files/" + file);
                return ok("تصویر با موفقیت بارگذاری شد.");
            }
            case "marketer_profile":
                return ok(DONE, obj("profile", arr(pick(me, "iMarketerId", "vFirstName", "vLastName", "vEmail", "vMobileNumber", "eSex",
                        "dtBirthDay", "vGradeName", "vNationalCode", "instagram", "vProfilePicture", "vNationalCardImage")), "grade", db.get("grades")));
            case "update_profile":
                for (String k : new String[]{"vFirstName", "vLastName", "vEmail", "eSex", "dtBirthDay", "vGradeName", "vNationalCode"})
                    if (f.containsKey(k)) me.addProperty(k, f.get(k));
                if (f.containsKey("vInstagram")) me.addProperty("instagram", f.get("vInstagram"));
                return ok("اطلاعات شما با موفقیت ذخیره شد.");
            case "get_marketer_address":
                return ok(DONE, obj("address", arr(pick(me, "iMarketerId", "vAddress", "iModCityId", "vPostalCode")),
                        "state", db.get("states"), "city", db.get("cities")));
            case "update_marketer_address":
                if (find("cities", "iModCityId", f.get("iModCityId")) == null) return fail("شهر انتخاب شده معتبر نیست.");
                if (f.getOrDefault("vAddress", "").trim().isEmpty()) return fail("لطفا آدرس را وارد کنید.");
                for (String k : new String[]{"vAddress", "iModCityId", "vPostalCode"}) me.addProperty(k, f.getOrDefault(k, ""));
                return ok("آدرس شما با موفقیت ذخیره شد.");
            case "get_info_bank":
                return me.has("bank") ? ok(DONE, me.get("bank")) : ok(DONE);
            case "update_info_bank": {
                if (f.getOrDefault("vCardNumber", "").isEmpty() || f.getOrDefault("vShebaCode", "").isEmpty())
                    return fail("لطفا شماره کارت و شماره شبا را وارد کنید.");
                JsonObject bank = obj("iBankId", (long) Math.max(0, amount(f.get("iBankId"))));
                for (String k : new String[]{"vShebaCode", "vBankName", "vCardNumber", "vAccountNumber"}) bank.addProperty(k, f.getOrDefault(k, ""));
                me.add("bank", bank);
                return ok("اطلاعات بانکی شما با موفقیت ذخیره شد.");
            }
            case "marketer_credit":
                return ok(DONE, obj("vCredit", s(me, "vCredit")));
            case "marketer_dashboard": {
                JsonObject d = pick(me, "vFirstName", "vLastName", "vCodeIntroducing", "vProfilePicture", "eSubscribeStatus",
                        "fAmountMarketer", "fDepositsAmount", "IncomeMonth");
                JsonObject ref = find("marketers", "vCodeIntroducing", s(me, "vReagentCode"));
                d.addProperty("vMarketerReagent", ref == null ? "" : fullName(ref));
                d.addProperty("vMobileNumberReagent", ref == null ? "" : s(ref, "vMobileNumber"));
                d.addProperty("vCodeIntroducingReagent", ref == null ? "" : s(ref, "vCodeIntroducing"));
                d.addProperty("iCountSubset", subsets(s(me, "vCodeIntroducing"), "").size());
                d.add("vMessageSubscribe", db.get("subscribeMessage"));
                return ok(DONE, d);
            }
            case "get_income_marketer":
                return ok(DONE, pick(me, "fAmountAll", "fAmountMarketer", "fAmountSubscribe"));
            case "request_income": {
                long income = num(me, "fAmountMarketer");
                for (JsonElement t : me.getAsJsonArray("transactions"))
                    if ("Pending".equals(s(t, "status"))) return fail("درخواست تسویه قبلی شما در حال بررسی است.");
                if (income <= 0) return fail("مبلغی برای تسویه ندارید.");
                transaction(me, income, "Pending", "در انتظار تسویه");
                me.addProperty("fAmountMarketer", 0);
                return ok("درخواست تسویه " + toman(income) + " ثبت شد.");
            }
            case "get_transaction_list":
                return page(me.getAsJsonArray("transactions"), f.get("iPaging"));
            case "get_amount_payment":
                return ok(DONE, obj("vAmount", db.get("paymentAmount")));
            case "start_payment":
                return startPayment(me, f);
            case "payment_store": {
                JsonObject store = find("stores", "vNorlazoCode", f.get("vStoreNorlazoCode"));
                long amount = amount(f.get("vAmount")), credit = num(me, "vCredit");
                if (store == null) return fail("فروشگاه یافت نشد.");
                if (amount <= 0) return fail("مبلغ وارد شده معتبر نیست.");
                if (amount > credit) return fail("اعتبار حساب شما کافی نیست. اعتبار فعلی: " + toman(credit));
                me.addProperty("vCredit", credit - amount);
                transaction(me, amount, "Paid", "خرید از " + s(store, "vStoreName"));
                return ok("مبلغ " + toman(amount) + " از حساب شما به " + s(store, "vStoreName") + " پرداخت شد.");
            }
            case "get_store":
                return ok(DONE, db.get("stores"));
            case "get_catalog": {
                JsonArray list = new JsonArray();
                for (JsonElement c : db.getAsJsonArray("catalog")) list.add(pick(c, "iCatalogId", "vCatalogName", "vSummary", "vCatalogTypeName", "vImageList"));
                return ok(DONE, list);
            }
            case "get_catalog_details": {
                JsonObject c = find("catalog", "iCatalogId", f.get("iCatalogId"));
                return c == null ? fail("فرصت مورد نظر یافت نشد.") : ok(DONE, pick(c, "iCatalogId", "vCatalogName", "vMessage", "vDownloadLink",
                        "vTitleButtonDownload", "vSticker", "vImageBaner", "vImageVideo", "vVideo"));
            }
            case "get_education_type":
                return ok(DONE, db.get("educationTypes"));
            case "get_education": {
                JsonArray list = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("educations"))
                    if (s(e, "iEducationTypeId").equals(f.get("iEducationTypeId")))
                        list.add(education(e, "iEducationId", "vEducationName", "vSummary", "vImageList", "free", "eFree"));
                return ok(DONE, list);
            }
            case "get_education_details": {
                JsonObject e = find("educations", "iEducationId", f.get("iEducationId"));
                if (e == null) return fail("آموزش مورد نظر یافت نشد.");
                if (!"YES".equals(s(e, "free")) && !"yes".equals(s(me, "eSubscribeStatus"))) return fail(s(db, "noAccessMessage"));
                return ok(DONE, education(e, "iEducationId", "vEducationName", "vMessage", "vSticker", "vSummary", "vDownloadLink",
                        "vImageList", "vImageBaner", "vVideo", "vImageVideo", "vVoice"));
            }
            case "introduce_to_friends":
                return ok(DONE, obj("vMessage", s(db, "introduceMessage").replace("{code}", s(me, "vCodeIntroducing"))));
            case "get_user_subset":
                return page(subsets(f.getOrDefault("vCodeIntroducing", ""), f.getOrDefault("vItemSearch", "")), f.get("iPaging"));
            case "notification":
                return ok(DONE, db.get("news"));
            case "faq":
                return ok(DONE, db.get("faq"));
            case "contact":
                return ok(DONE, db.get("contact"));
            case "get_important_ticket":
                return ok(DONE, db.get("ticketPriorities"));
            default:
                return tickets(name, me, f);
        }
    }

    private JsonObject tickets(String name, JsonObject me, Map<String, String> f) {
        JsonObject ticket = find("tickets", "iTicketId", f.get("iTicketId"));
        if (ticket != null && !s(ticket, "iMarketerId").equals(s(me, "iMarketerId"))) ticket = null;
        String text = f.getOrDefault("vMessage", "").trim();
        JsonArray list = new JsonArray();
        switch (name) {
            case "get_ticket":
                for (JsonElement t : db.getAsJsonArray("tickets"))
                    if (s(t, "iMarketerId").equals(s(me, "iMarketerId"))) list.add(pick(t, "iTicketId", "vTopic", "dtAddAt", "eStatus", "eImportant"));
                return ok(DONE, reversed(list));
            case "add_ticket": {
                if (f.getOrDefault("vTopic", "").trim().isEmpty() || text.isEmpty()) return fail("لطفا عنوان و متن تیکت را وارد کنید.");
                if (find("ticketPriorities", "eType", f.get("eImportant")) == null) return fail("اولویت تیکت معتبر نیست.");
                JsonObject message = message(text, "Marketer", fullName(me));
                JsonObject t = obj("iTicketId", (long) nextId++, "iMarketerId", me.get("iMarketerId"), "vTopic", f.get("vTopic"),
                        "dtAddAt", today(), "eStatus", PENDING, "eImportant", f.get("eImportant"), "messages", arr(message));
                db.getAsJsonArray("tickets").add(t);
                return ok("تیکت شما ثبت شد؛ به زودی پاسخ داده می‌شود.", obj("iTicketId", s(t, "iTicketId")));
            }
            case "add_ticket_details": {
                if (ticket == null) return fail("تیکت یافت نشد.");
                if (text.isEmpty()) return fail("لطفا متن پیام را وارد کنید.");
                JsonObject message = message(text, f.getOrDefault("eAddedBy", "Marketer"), fullName(me));
                ticket.getAsJsonArray("messages").add(message);
                ticket.addProperty("eStatus", PENDING);
                delivered.add(num(message, "iTicketDetailsId"));
                return ok("پیام شما ارسال شد.", message);
            }
            case "get_ticket_details":
            case "sync_ticket":
                if (ticket == null) return fail("تیکت یافت نشد.");
                for (JsonElement msg : ticket.getAsJsonArray("messages"))
                    if (delivered.add(num(msg, "iTicketDetailsId")) || name.equals("get_ticket_details")) list.add(msg);
                return ok(DONE, list);
            default:
                return fail("درخواست نامعتبر است.");
        }
    }

    private JsonObject login(JsonObject m, Map<String, String> f) {
        if (m == null || !m.has("password") || !md5(s(m, "password")).equals(f.get("vPassword"))) return fail("شماره موبایل یا رمز عبور اشتباه است.");
        if (!"yes".equals(s(m, "eVerifyMobile"))) return fail("شماره موبایل شما هنوز تایید نشده است.");
        String key = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        keys.put(s(m, "iMarketerId"), key);
        m.addProperty("vAppVersion", f.getOrDefault("vAppVersion", ""));
        m.addProperty("vDeviceToken", f.getOrDefault("vDeviceToken", ""));
        JsonObject r = pick(m, "iMarketerId", "vFirstName", "vLastName", "vEmail", "eSex", "vMobileNumber", "vAddress", "iModCityId",
                "vCodeIntroducing", "vAppVersion");
        r.addProperty("vMarketerFullName", fullName(m));
        r.addProperty("vSecurityKey", key);
        log("marketer " + s(m, "iMarketerId") + " signed in");
        return ok("خوش آمدید " + fullName(m), r);
    }

    private JsonObject register(Map<String, String> f, String mobile) {
        for (String k : new String[]{"vFirstName", "vLastName", "vMobileNumber"})
            if (f.getOrDefault(k, "").trim().isEmpty()) return fail("لطفا نام، نام خانوادگی و شماره موبایل را وارد کنید.");
        if (!mobile.matches("09\\d{9}")) return fail("شماره موبایل معتبر نیست.");
        if (byMobile(mobile) != null) return fail("این شماره موبایل قبلا ثبت شده است.");
        if (find("cities", "iModCityId", f.get("iModCityId")) == null) return fail("لطفا شهر خود را انتخاب کنید.");
        String reagent = f.getOrDefault("vReagentCode", "").trim();
        JsonObject ref = reagent.isEmpty() ? null : find("marketers", "vCodeIntroducing", reagent.toUpperCase(Locale.ROOT));
        if (ref == null && !reagent.isEmpty()) ref = byMobile(reagent);
        if (ref == null && !reagent.isEmpty()) return fail("کد معرف معتبر نیست.");
        int id = nextId++;
        JsonObject m = obj("iMarketerId", (long) id, "vCodeIntroducing", "NZ" + id, "vReagentCode", ref == null ? "" : s(ref, "vCodeIntroducing"),
                "dtAddAt", today(), "password", String.valueOf(100000 + random.nextInt(900000)));
        for (String k : new String[]{"vFirstName", "vLastName", "vEmail", "vAddress", "iModCityId", "eSex", "vGradeName", "vNationalCode", "dtBirthDay"})
            if (f.containsKey(k)) m.addProperty(k, f.get(k).trim());
        m.addProperty("vMobileNumber", mobile);
        db.getAsJsonArray("marketers").add(withDefaults(m));
        log("registered marketer " + id + " (" + mobile + ")");
        sendCode(mobile);
        return ok("ثبت نام شما با موفقیت انجام شد؛ کد تایید برای شما پیامک شد.");
    }

    private JsonObject startPayment(JsonObject me, Map<String, String> f) {
        long amount = amount(f.get("vAmount"));
        String type = f.getOrDefault("ePaymentType", "");
        if (!type.equals("INC") && !type.equals("DEC")) return fail("نوع پرداخت نامعتبر است.");
        if (amount <= 0) return fail("مبلغ وارد شده معتبر نیست.");
        if (type.equals("DEC") && "yes".equals(s(me, "eSubscribeStatus"))) return fail("شهریه شما قبلا پرداخت شده است.");
        if (type.equals("DEC") && amount != amount(s(db, "paymentAmount"))) return fail("مبلغ شهریه درست نیست.");
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        payments.put(token, obj("iMarketerId", me.get("iMarketerId"), "amount", amount, "type", type));
        return ok(DONE, obj("vToken", url + "pay/" + token));
    }

    /** The payment page: "pay/TOKEN" shows the amount, "pay/TOKEN/ok" completes the payment. */
    private String payPage(String path) {
        String token = path.replaceFirst("/.*", "");
        JsonObject p = payments.get(token);
        if (p == null) return "<p>پرداخت یافت نشد.</p>";
        long amount = num(p, "amount");
        if (p.has("done")) return "<p>این پرداخت قبلا انجام شده است. کد پیگیری: " + s(p, "done") + "</p>";
        if (!path.endsWith("/ok"))
            return "<p>مبلغ: " + toman(amount) + " (" + ("INC".equals(s(p, "type")) ? "شارژ حساب" : "پرداخت شهریه")
                    + ")</p><a href=\"/pay/" + token + "/ok\">پرداخت</a>";
        JsonObject m = find("marketers", "iMarketerId", s(p, "iMarketerId"));
        if ("INC".equals(s(p, "type"))) {
            m.addProperty("vCredit", num(m, "vCredit") + amount);
            p.addProperty("done", transaction(m, amount, "Paid", "شارژ حساب"));
        } else {
            m.addProperty("eSubscribeStatus", "yes");
            p.addProperty("done", transaction(m, amount, "Paid", "پرداخت شهریه"));
        }
        log("payment " + token + " of " + amount + " (" + s(p, "type") + ") by marketer " + s(m, "iMarketerId") + " done");
        return "<p>پرداخت " + toman(amount) + " با موفقیت انجام شد. کد پیگیری: " + s(p, "done") + "</p>";
    }

    private Map<String, String> form(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> f = new LinkedHashMap<>();
        upload = null;
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(raw, ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                String head = split < 0 ? "" : part.substring(0, split);
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                boolean isFile = file.find();
                if (isFile) upload = value;
                f.put(name.group(1), isFile ? file.group(1) : new String(value, UTF_8));
            }
        } else {
            for (String pair : new String(raw, UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return f;
    }

    private JsonObject env(String success, String message, JsonArray data) {
        JsonObject settings = obj("success", success, "message", message, "pageSize", db.get("pageSize"));
        return obj("settings", settings, "data", data == null ? new JsonArray() : data, "config", obj("REFRESH_TICKET", db.get("refreshTicket")));
    }

    private JsonObject ok(String message, JsonElement... items) {
        return env("1", message, items.length == 1 && items[0].isJsonArray() ? items[0].deepCopy().getAsJsonArray() : arr(items));
    }

    private JsonObject fail(String message) {
        return env("0", message, null);
    }

    private JsonObject page(JsonArray items, String paging) {
        int size = (int) num(db, "pageSize"), from = (int) (Math.max(1, amount(paging)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) page.add(items.get(i).deepCopy());
        return env("1", DONE, page);
    }

    private JsonArray subsets(String code, String search) {
        JsonArray list = new JsonArray();
        String q = search.trim().toLowerCase(Locale.ROOT);
        for (JsonElement e : db.getAsJsonArray("marketers")) {
            JsonObject u = e.getAsJsonObject();
            String text = (fullName(u) + " " + s(u, "vMobileNumber") + " " + s(u, "vCodeIntroducing") + " " + s(u, "vEmail")).toLowerCase(Locale.ROOT);
            if (!code.isEmpty() && code.equals(s(u, "vReagentCode")) && text.contains(q)) {
                JsonObject row = pick(u, "iMarketerId", "vFirstName", "vLastName", "vMobileNumber", "vEmail", "dtAddAt", "vCodeIntroducing", "vProfilePicture");
                row.addProperty("ePaymentStatus", "yes".equals(s(u, "eSubscribeStatus")) ? "پرداخت شده" : "پرداخت نشده");
                list.add(row);
            }
        }
        return list;
    }

    private JsonObject education(JsonElement e, String... keys) {
        JsonObject o = pick(e, keys);
        JsonObject type = find("educationTypes", "iEducationTypeId", s(e, "iEducationTypeId"));
        o.addProperty("vEducationTypeName", type == null ? "" : s(type, "vEducationTypeName"));
        return o;
    }

    private JsonObject message(String text, String addedBy, String title) {
        return obj("iTicketDetailsId", (long) nextId++, "vMessage", text, "dtAddAt", today(), "eAddedBy", addedBy, "eAddedTitle", title);
    }

    /** Adds a transaction, newest first, and returns its code. */
    private String transaction(JsonObject m, long amount, String status, String text) {
        String code = "TR" + (nextId++);
        JsonArray list = arr(obj("vAmountPaid", amount, "dtAddAt", today(), "status", status, "eStatus", text, "vCodeTransaction", code,
                "dtSettle", "Paid".equals(status) ? today() : ""));
        list.addAll(m.getAsJsonArray("transactions"));
        m.add("transactions", list);
        return code;
    }

    private void sendCode(String mobile) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(mobile, code);
        log("SMS to " + mobile + ": code " + code);
    }

    private JsonObject withDefaults(JsonObject m) {
        for (Map.Entry<String, JsonElement> d : db.getAsJsonObject("marketerDefaults").entrySet())
            if (!m.has(d.getKey())) m.add(d.getKey(), d.getValue().deepCopy());
        return m;
    }

    private JsonObject byMobile(String mobile) {
        return mobile == null ? null : find("marketers", "vMobileNumber", mobile(mobile));
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : db.getAsJsonArray(list))
            if (value != null && value.equals(s(e, key))) return e.getAsJsonObject();
        return null;
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[marketer-server] " + line);
    }

    /** The Latin digits of the text (Persian and Arabic digits too), dropping everything else. */
    private static String digits(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : String.valueOf(text).toCharArray()) if (Character.isDigit(c)) b.append(Character.digit(c, 10));
        return b.toString();
    }

    /** A mobile number as 09XXXXXXXXX (from +98 9.., 98 9.., 9.. or 09..). */
    private static String mobile(String raw) {
        String m = digits(raw).replaceFirst("^98(?=9\\d{9}$)", "");
        return m.matches("9\\d{9}") ? "0" + m : m;
    }

    /** Digits of the text (Persian digits too) as a number, ignoring separators; -1 if there are none. */
    private static long amount(String text) {
        String digits = digits(text).replaceFirst("^0+(?=\\d)", "");
        return digits.isEmpty() || digits.length() > 15 ? -1 : Long.parseLong(digits);
    }

    private static String toman(long amount) {
        return String.format(Locale.ROOT, "%,d تومان", amount);
    }

    private static String today() {
        PersianCalendar c = new PersianCalendar();
        return String.format(Locale.ROOT, "%04d/%02d/%02d %02d:%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    private static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String fullName(JsonObject m) {
        return (s(m, "vFirstName") + " " + s(m, "vLastName")).trim();
    }

    private static String s(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static long num(JsonElement o, String key) {
        return Math.max(0, amount(s(o, key)));
    }

    private static JsonObject pick(JsonElement src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.getAsJsonObject().has(k)) o.add(k, src.getAsJsonObject().get(k).deepCopy());
        return o;
    }

    /** Builds an object from key, value pairs; values may be JsonElements, Strings, Numbers or Booleans. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e.deepCopy());
        return a;
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray r = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) r.add(a.get(i));
        return r;
    }
}

/*
 * Stand-in for the app's own backend (account, wallet, tasks, ad strategy, time, tickets, POI and scenic search),
 * which can't be reached here. A small HTTP server on 127.0.0.1, on a port chosen at start, that does the work on its
 * own state. The app's paths are hidden, so every call reaches the same address and is told apart by what it carries:
 * - a protobuf body names its message in the content type (`application/x-protobuf; messageType=<full name>`),
 *   the answer is a Response.CommonResponse whose data packs the reply message (HTTP 400 for what it can't read);
 * - otherwise by parameter names: train_date+from_station+to_station (trains), from+to+date (flights),
 *   keyword+city (POI), keyword (scenic spots); no such parameters (server time, plus every POI for a POI
 *   search whose hidden names arrive blank). Searches filter places.tsv.
 * Users are keyed by the device id (common.ldid): login gives an openid, tasks add coins, pre-pay spends them.
 */
package backend;

import androidx.core.app.proto.AccountDel;
import androidx.core.app.proto.AdSetting;
import androidx.core.app.proto.Common;
import androidx.core.app.proto.El;
import androidx.core.app.proto.FirstTask;
import androidx.core.app.proto.GetMarketingRisk;
import androidx.core.app.proto.GetPaymentPolicy;
import androidx.core.app.proto.GetUinfo;
import androidx.core.app.proto.Load;
import androidx.core.app.proto.PrePay;
import androidx.core.app.proto.PrePayAll;
import androidx.core.app.proto.Response;
import androidx.core.app.proto.RewardAmount;
import androidx.core.app.proto.RewardAmountPre;
import androidx.core.app.proto.UserLogin;
import androidx.core.app.proto.WithdrawalRecordOuterClass;
import com.google.gson.Gson;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendStandIn {
    static final int[] TIERS = {3000, 10000, 50000, 100000};

    static final class User {
        String openid;
        String nickname;
        long coins;
        int ecpm;
        boolean taskDone;
        final List<WithdrawalRecordOuterClass.WithdrawalRecord> records = new ArrayList<>();
    }

    private final HttpServer server;
    private final List<String[]> places = new ArrayList<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byOpenid = new HashMap<>();
    private final Gson gson = new Gson();
    /** Added to the clock this server tells (0: the machine's clock). */
    public volatile long clockOffsetMillis;

    private BackendStandIn(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (!line.startsWith("kind\t") && !line.isEmpty()) places.add(line.split("\t", -1));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free loopback port; the data file is stubs/backend/places.tsv unless -Dbackend.data says else. */
    public static BackendStandIn start() throws IOException {
        BackendStandIn s = new BackendStandIn(System.getProperty("backend.data", "stubs/backend/places.tsv"));
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] out;
        String outType = "application/json; charset=utf-8";
        try {
            if (type.contains("messageType=")) {
                out = rpc(type.substring(type.indexOf("messageType=") + 12).trim(), body).toByteArray();
                outType = "application/x-protobuf";
            } else {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery());
                if (type.contains("x-www-form-urlencoded")) p.putAll(params(new String(body, StandardCharsets.UTF_8)));
                out = gson.toJson(json(p)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(400, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
            return;
        }
        ex.getResponseHeaders().set("Content-Type", outType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Response.CommonResponse reply(int code, String msg, Message data) {
        Response.CommonResponse.Builder b = Response.CommonResponse.newBuilder().setCode(code).setMsg(msg);
        if (data != null) b.setData(Any.pack(data));
        return b.build();
    }

    private static Response.CommonResponse ok(Message data) {
        return reply(200, "ok", data);
    }

    private User user(Common.CommonParams common) {
        return byDevice.get(common.getLdid());
    }

    private Response.CommonResponse rpc(String messageType, byte[] body) throws Exception {
        switch (messageType) {
            case "app.proto.UserLoginReq": {
                UserLogin.UserLoginReq r = UserLogin.UserLoginReq.parseFrom(body);
                if (r.getCode().isEmpty()) return reply(401, "no auth code", null);
                User u = byDevice.get(r.getCommon().getLdid());
                if (u == null) {
                    u = new User();
                    u.openid = "o" + (byOpenid.size() + 1) + "_" + Integer.toHexString(r.getCode().hashCode());
                    u.nickname = "user" + (byOpenid.size() + 1);
                    byDevice.put(r.getCommon().getLdid(), u);
                    byOpenid.put(u.openid, u);
                }
                return ok(null);
            }
            case "app.proto.LoadReq": {
                Load.LoadReq r = Load.LoadReq.parseFrom(body);
                User u = user(r.getCommon());
                if (u != null) u.ecpm = Math.max(u.ecpm, r.getEcpm());
                return ok(Load.LoadResp.newBuilder().setLogined(u != null ? 1 : 0).build());
            }
            case "app.proto.GetUserInfoReq": {
                GetUinfo.GetUserInfoReq r = GetUinfo.GetUserInfoReq.parseFrom(body);
                User u = r.getOpenid().isEmpty() ? user(r.getCommon()) : byOpenid.get(r.getOpenid());
                if (u == null) return reply(404, "no such user", null);
                return ok(GetUinfo.GetUserInfoResp.newBuilder().setOpenid(u.openid).setNickname(u.nickname)
                        .setAvatar("").setTaskGold(u.coins).build());
            }
            case "app.proto.GetEcpmLevelReq": {
                El.GetEcpmLevelReq r = El.GetEcpmLevelReq.parseFrom(body);
                User u = byOpenid.get(r.getOpenid());
                if (u == null) return reply(404, "no such user", null);
                u.ecpm = Math.max(u.ecpm, r.getPr());
                return ok(El.GetEcpmLevelResp.newBuilder().setLevel(Math.min(4, 1 + u.ecpm / 100)).build());
            }
            case "app.proto.GetMarketingReq":
                GetMarketingRisk.GetMarketingReq.parseFrom(body);
                return ok(GetMarketingRisk.GetMarketingResp.getDefaultInstance());
            case "app.proto.AccountDelReq": {
                AccountDel.AccountDelReq r = AccountDel.AccountDelReq.parseFrom(body);
                User u = byOpenid.remove(r.getOpenid());
                byDevice.values().remove(u);
                return ok(AccountDel.AccountDelResp.getDefaultInstance());
            }
            case "app.proto.GetFirstTaskStatusReq": {
                User u = user(FirstTask.GetFirstTaskStatusReq.parseFrom(body).getCommon());
                return ok(FirstTask.GetFirstTaskStatusResp.newBuilder().setStatus(u != null && u.taskDone ? 1 : 0).build());
            }
            case "app.proto.TaskReportPreRequest":
                RewardAmountPre.TaskReportPreRequest.parseFrom(body);
                return ok(null);
            case "app.proto.TaskReportRequest": {
                RewardAmount.TaskReportRequest r = RewardAmount.TaskReportRequest.parseFrom(body);
                User u = byOpenid.get(r.getOpenId());
                if (u == null) return reply(404, "no such user", null);
                long amount = Math.max(1, r.getPr() / 100);
                u.coins += amount;
                u.taskDone = true;
                return ok(RewardAmount.RewardAmountResponse.newBuilder()
                        .addRd(RewardAmount.RewardAmountResponse.RewardDetail.newBuilder().setAmount(amount)).build());
            }
            case "app.proto.GetPaymentPolicyReq": {
                User u = byOpenid.get(GetPaymentPolicy.GetPaymentPolicyReq.parseFrom(body).getOpenid());
                if (u == null) return reply(404, "no such user", null);
                List<Map<String, Object>> balances = new ArrayList<>();
                for (int t : TIERS) if (t <= u.coins) balances.add(Map.of("amount", t));
                Map<String, Object> content = Map.of("remain", u.coins, "balances", balances);
                return ok(GetPaymentPolicy.GetPaymentPolicyResp.newBuilder().setContent(base64(gson.toJson(content))).build());
            }
            case "app.proto.PrePayReq": {
                PrePay.PrePayReq r = PrePay.PrePayReq.parseFrom(body);
                return withdraw(byOpenid.get(r.getOpenid()), r.getAmount());
            }
            case "app.proto.PrePayAllReq": {
                PrePayAll.PrePayAllReq r = PrePayAll.PrePayAllReq.parseFrom(body);
                return withdraw(byOpenid.get(r.getOpenid()), r.getAmount());
            }
            case "app.proto.WithdrawalRecordReq": {
                WithdrawalRecordOuterClass.WithdrawalRecordReq r = WithdrawalRecordOuterClass.WithdrawalRecordReq.parseFrom(body);
                User u = byOpenid.get(r.getOpenid());
                if (u == null) return reply(404, "no such user", null);
                int size = r.getPageSize() > 0 ? r.getPageSize() : 50;
                int from = Math.min(u.records.size(), Math.max(0, r.getPageNum() - 1) * size);
                return ok(WithdrawalRecordOuterClass.WithdrawalRecordResp.newBuilder()
                        .addAllList(u.records.subList(from, Math.min(u.records.size(), from + size))).build());
            }
            case "app.proto.GetAdStrategyRequest": {
                AdSetting.GetAdStrategyRequest r = AdSetting.GetAdStrategyRequest.parseFrom(body);
                String tag = "v" + r.getCommon().getAvcode();
                // The ad config: platform id -> app id, content platforms, slots (none configured here).
                Map<String, Object> strategy = Map.of("tag", tag, "channel", r.getCommon().getApkchn(),
                        "platformInfo", Map.of(), "contents", List.of(), "adList", List.of());
                return ok(AdSetting.GetAdStrategyResponse.newBuilder().setTag(tag).setStrategy(gson.toJson(strategy)).build());
            }
            case "protocol.CommonReq": {
                User u = user(protocol.CommonRequest.CommonReq.parseFrom(body).getCommon());
                Map<String, Object> config = Map.of("coins", u == null ? 0 : u.coins, "tiers", TIERS);
                return ok(protos.ContentProto.ProtoContent.newBuilder().setContent(base64(gson.toJson(config))).build());
            }
            default:
                throw new IllegalArgumentException("unknown message " + messageType);
        }
    }

    private Response.CommonResponse withdraw(User u, int amount) {
        if (u == null) return reply(404, "no such user", null);
        if (amount <= 0 || amount > u.coins) return reply(600001, "balance too low", null);
        u.coins -= amount;
        u.records.add(0, WithdrawalRecordOuterClass.WithdrawalRecord.newBuilder().setAmount(amount)
                .setTime(System.currentTimeMillis() / 1000).setStatus(0).build());
        return ok(null);
    }

    private Object json(Map<String, String> p) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (p.containsKey("train_date")) {
            List<String> text = new ArrayList<>();
            for (String[] row : find("train", p.get("from_station"), p.get("to_station"), null, null))
                text.add(row[1] + "|" + row[3] + "|" + row[4] + "|T" + row[5] + row[6]);
            r.put("statusCode", 200);
            r.put("body", Map.of("text", text));
        } else if (p.containsKey("from") && p.containsKey("to")) {
            r.put("code", 200);
            r.put("data", base64(gson.toJson(rows(find("flight", p.get("from"), p.get("to"), null, null)))));
        } else if (p.containsKey("keyword") && p.containsKey("city")) {
            r.put("code", 200);
            r.put("message", "ok");
            r.put("data", Map.of("pois", rows(find("poi", null, null, p.get("city"), p.get("keyword")))));
        } else if (p.containsKey("keyword")) {
            r.put("showapi_res_code", 0);
            r.put("showapi_res_body", Map.of("pagebean",
                    Map.of("contentlist", rows(find("scenic", null, null, null, p.get("keyword"))))));
        } else {
            r.put("code", 200);
            r.put("msg", "ok");
            long seconds = (System.currentTimeMillis() + clockOffsetMillis) / 1000;
            // Calls whose parameter names are hidden (blank) arrive alike: the answer also carries every POI.
            r.put("message", "ok");
            r.put("data", Map.of("timestamp", seconds, "pois", rows(find("poi", null, null, null, null))));
            // The app reads this answer under hidden field names, which this build decodes to the empty name.
            r.put("", Map.of("", seconds));
        }
        return r;
    }

    private List<String[]> find(String kind, String from, String to, String city, String keyword) {
        List<String[]> out = new ArrayList<>();
        for (String[] row : places) {
            if (!row[0].equals(kind)) continue;
            if (from != null && !row[3].equals(from)) continue;
            if (to != null && !row[4].equals(to)) continue;
            if (city != null && !city.isEmpty() && !row[2].equals(city)) continue;
            if (keyword != null && !row[1].contains(keyword) && !row[9].contains(keyword)) continue;
            out.add(row);
        }
        return out;
    }

    private static List<Map<String, Object>> rows(List<String[]> found) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] row : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", row[1]);
            m.put("city", row[2]);
            m.put("from", row[3]);
            m.put("to", row[4]);
            m.put("price", Integer.parseInt(row[5]));
            m.put("count", Integer.parseInt(row[6]));
            m.put("lat", Double.parseDouble(row[7]));
            m.put("lng", Double.parseDouble(row[8]));
            m.put("address", row[9]);
            out.add(m);
        }
        return out;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        if (query == null || query.isEmpty()) return p;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }
}

// Stand-in for the app's backend, which can't be had here: a small plain-JDK HTTP server that keeps users,
// their referrals, earnings and app downloads in memory, seeded from stubs/server/seed.tsv. It takes POST
// forms and answers JSON with flag "true" or "false" and a message. An id it has not seen is registered
// with zero totals on first contact.
package com.alnovex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;

/**
 * Each POST body is split on "&" and "=" into URL-decoded form fields, and answer chooses a reply
 * from the path after its leading slash: User/check_network takes the user id from unique_id,
 * every other path from user_unique_id. answer and balance share one lock over the users map and
 * its totals. Each reply goes out with status 200, even one with flag "false", through a
 * hand-written json that escapes only backslashes and quotes. Each Video_view call that names a
 * company adds VIDEO_AMOUNT to self income, so a balance of 1.00 comes back as 1.25.
 */
public class BackendServer {

    static final double VIDEO_AMOUNT = 0.25;
    static final int MIN_AD_SECOND = 15;
    static final int MAX_AD_SECOND = 30;

    private static class User {
        final String id, name, referredBy;
        double selfIncome, referral, paypalWithdrawal, walletWithdrawal;

        User(String id, String name, String referredBy) {
            this.id = id;
            this.name = name;
            this.referredBy = referredBy;
        }

        double balance() {
            return selfIncome + referral - paypalWithdrawal - walletWithdrawal;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<String[]> downloads = new ArrayList<>();
    private final HttpServer http;

    // Loads the seed and serves on the loopback port given (0: any free one).
    public BackendServer(Path seed, int port) throws IOException {
        for (String line : Files.readAllLines(seed)) {
            String[] field = line.split("\t");
            if (field[0].equals("user")) {
                User user = new User(field[1], field[2], field[3]);
                user.selfIncome = Double.parseDouble(field[4]);
                user.referral = Double.parseDouble(field[5]);
                user.paypalWithdrawal = Double.parseDouble(field[6]);
                user.walletWithdrawal = Double.parseDouble(field[7]);
                users.put(user.id, user);
            } else if (field[0].equals("download")) {
                downloads.add(field);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized double balance(String userId) {
        return users.get(userId).balance();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] answer = json(answer(exchange.getRequestURI().getPath().substring(1), form)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized Map<String, Object> answer(String path, Map<String, String> form) {
        String userId = form.getOrDefault(path.equals("User/check_network") ? "unique_id" : "user_unique_id", "");
        if (userId.isEmpty()) {
            return map("flag", "false", "message", "A user id is required");
        }
        User user = users.computeIfAbsent(userId, id -> new User(id, "", "-"));
        Map<String, Object> answer = map("flag", "true", "message", "");
        switch (path) {
            case "User/Earned_Histry":
                answer.put("data", map("self_income", money(user.selfIncome), "referral", money(user.referral),
                        "paypal_withdrawal", money(user.paypalWithdrawal), "wallet_withdrawal", money(user.walletWithdrawal)));
                answer.put("min_ad_second", MIN_AD_SECOND);
                answer.put("max_ad_second", MAX_AD_SECOND);
                putKeys(answer);
                return answer;
            case "Application/AppDownloadListAndroid":
                List<Object> apps = new ArrayList<>();
                for (String[] download : downloads) {
                    if (download[1].equals(userId)) {
                        apps.add(map("app_name", download[2], "amount", download[3], "date", download[4]));
                    }
                }
                if (apps.isEmpty()) {
                    return map("flag", "false", "message", "No app downloads yet");
                }
                answer.put("data", apps);
                return answer;
            case "User/check_network":
                List<Object> members = new ArrayList<>();
                for (User member : referredBy(userId)) {
                    members.add(map("unique_id", member.id, "name", member.name, "user_count", referredBy(member.id).size()));
                }
                if (members.isEmpty()) {
                    return map("flag", "false", "message", "No one has joined your network yet");
                }
                answer.put("data", members);
                return answer;
            case "ExtraEarn/Video_view":
                String company = form.getOrDefault("compony_name", "");
                if (company.isEmpty()) {
                    return map("flag", "false", "message", "No video company was named");
                }
                user.selfIncome += VIDEO_AMOUNT;
                answer.put("message", "You earned " + money(VIDEO_AMOUNT) + " for watching a video from " + company);
                answer.put("balance", money(user.balance()));
                answer.put("play", true);
                putKeys(answer);
                return answer;
            default:
                return map("flag", "false", "message", "Unknown request " + path);
        }
    }

    private List<User> referredBy(String userId) {
        List<User> referred = new ArrayList<>();
        for (User user : users.values()) {
            if (user.referredBy.equals(userId)) {
                referred.add(user);
            }
        }
        return referred;
    }

    // Fresh keys for the app to send with its next credit request
    private static void putKeys(Map<String, Object> answer) {
        for (int i = 1; i <= 8; i++) {
            answer.put("key" + i, List.of(UUID.randomUUID().toString()));
        }
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object value) {
        if (value instanceof Map) {
            StringJoiner object = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(json(entry.getKey()) + ":" + json(entry.getValue()));
            }
            return object.toString();
        }
        if (value instanceof List) {
            StringJoiner array = new StringJoiner(",", "[", "]");
            for (Object item : (List<?>) value) {
                array.add(json(item));
            }
            return array.toString();
        }
        if (value instanceof String) {
            return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        return String.valueOf(value);
    }
}

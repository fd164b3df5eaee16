/* Stand-in for the OpenAI-style chat model server that the app's settings point at: it checks the bearer key and the model, tells the app's prompts apart and computes each reply from the page it got. */
package llm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.*;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatModelServer {
    private static final String KNOWN = "已知词：\n";
    private static final String PAGE = "页面：\n";
    private static final String PAGE_RU = "Страница:\n";
    private static final String SENTENCES = "Разбери каждое предложение.";
    private static final String SURNAMES = "王李张刘陈杨黄赵周吴";
    private static final String PLACE_ENDS = "国京山河湖城市省州";
    private static final String TERM_ENDS = "学法术论史";
    private static final List<String> TIMES = List.of("今天", "昨天", "明天", "现在", "早上", "晚上");

    private final HttpServer server;
    private final String apiKey;
    private final String model;
    private final AtomicInteger requests = new AtomicInteger();

    private ChatModelServer(HttpServer server, String apiKey, String model) {
        this.server = server;
        this.apiKey = apiKey;
        this.model = model;
    }

    /** Starts a server on a free port of 127.0.0.1 that accepts only this key and this model. */
    public static ChatModelServer start(String apiKey, String model) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ChatModelServer stub = new ChatModelServer(server, apiKey, model);
            server.createContext("/v1/chat/completions", stub::handle);
            server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL to put in the app's settings, e.g. http://127.0.0.1:PORT/v1. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests reached /v1/chat/completions, failed ones included. */
    public int requests() {
        return requests.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        int status = 400;
        String body = error("bad request");
        try {
            boolean post = "POST".equals(exchange.getRequestMethod())
                    && "/v1/chat/completions".equals(exchange.getRequestURI().getPath());
            if (post && !("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                body = error("invalid api key");
            } else if (post) {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String system = "";
                String user = "";
                JSONArray messages = request.getJSONArray("messages");
                // Only the last system message and the last user message are read, and other
                // request fields such as temperature are ignored, unlike the OpenAI API, where the
                // whole conversation and those fields shape the reply.
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    if ("system".equals(message.optString("role"))) system = message.optString("content");
                    if ("user".equals(message.optString("role"))) user = message.optString("content");
                }
                // Replies come from fixed rules applied to the page text, not from a model, so the
                // same request always gets the same content.
                String content = answer(system, user);
                if (!model.equals(request.optString("model"))) {
                    status = 404;
                    body = error("model not found");
                } else if (content == null) {
                    body = error("unknown prompt");
                } else {
                    // The response carries only choices, without the id, object, created, model
                    // and usage fields of an OpenAI chat completion.
                    JSONObject message = new JSONObject().put("role", "assistant").put("content", content);
                    JSONObject choice = new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop");
                    status = 200;
                    body = new JSONObject().put("choices", new JSONArray().put(choice)).toString();
                }
            }
        } catch (JSONException e) {
            body = error("bad request: " + e.getMessage());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Errors hold only a message here, while OpenAI error objects also give type, param and code.
     */
    private static String error(String message) {
        return "{\"error\":{\"message\":" + JSONObject.quote(message) + "}}";
    }

    /** The JSON text for the prompt that [system] is, or null for a prompt the app does not send. */
    private static String answer(String system, String user) throws JSONException {
        if (system.contains("\"chengyu\":[") && user.startsWith(KNOWN) && user.contains(PAGE)) {
            return words(user, system.contains("Russian learner"));
        } else if (system.contains("\"names\":[") && user.startsWith(PAGE_RU)) {
            return entities(user.substring(PAGE_RU.length()));
        } else if (system.contains("STPVO") && user.startsWith(SENTENCES)) {
            JSONArray sentences = new JSONArray();
            for (String line : user.substring(SENTENCES.length()).split("\n")) {
                if (!line.isBlank()) sentences.put(roles(line.trim()));
            }
            return new JSONObject().put("sentences", sentences).toString();
        } else if (system.contains("подстрочный") && user.startsWith(PAGE_RU)) {
            return new JSONObject().put("text", spaced(user.substring(PAGE_RU.length()))).toString();
        } else if (system.contains("пересказ") && user.startsWith(PAGE_RU)) {
            List<String> retold = new ArrayList<>();
            for (String sentence : user.substring(PAGE_RU.length()).split("(?<=[。！？!?])|\n")) {
                String pinyin = spaced(sentence.trim());
                if (!pinyin.isEmpty()) retold.add("Пересказ: " + pinyin.substring(0, 1).toUpperCase(Locale.ROOT) + pinyin.substring(1));
            }
            return new JSONObject().put("text", String.join(" ", retold)).toString();
        }
        return null;
    }

    /** Runs of 4 characters are chengyu; other runs are cut into 2-character words, known ones dropped. */
    private static String words(String user, boolean russian) throws JSONException {
        int page = user.indexOf(PAGE);
        Set<String> known = new HashSet<>(Arrays.asList(user.substring(KNOWN.length(), page).split("\n")));
        String prefix = russian ? "Слово " : "读音 ";
        Set<String> words = new LinkedHashSet<>();
        Set<String> chengyu = new LinkedHashSet<>();
        for (String run : runs(user.substring(page + PAGE.length()))) {
            if (run.length() == 4) {
                chengyu.add(run);
                continue;
            }
            for (int i = 0; i < run.length(); i += 2) {
                String word = run.substring(i, Math.min(i + 2, run.length()));
                if (!known.contains(word)) words.add(word);
            }
        }
        return new JSONObject().put("words", entries(words, prefix)).put("chengyu", entries(chengyu, prefix)).toString();
    }

    /** Runs are cut into 2-character pieces, a last lone character joining the piece before it. */
    private static String entities(String page) throws JSONException {
        Set<String> names = new LinkedHashSet<>();
        Set<String> places = new LinkedHashSet<>();
        Set<String> terms = new LinkedHashSet<>();
        for (String run : runs(page)) {
            for (int i = 0; i + 1 < run.length(); i += 2) {
                String piece = run.substring(i, run.length() - i == 3 ? i + 3 : i + 2);
                char last = piece.charAt(piece.length() - 1);
                if (SURNAMES.indexOf(piece.charAt(0)) >= 0) names.add(piece);
                else if (PLACE_ENDS.indexOf(last) >= 0) places.add(piece);
                else if (TERM_ENDS.indexOf(last) >= 0) terms.add(piece);
            }
        }
        return new JSONObject().put("names", entries(names, "Имя ")).put("places", entries(places, "Место "))
                .put("terms", entries(terms, "Термин ")).toString();
    }

    /** Subject, time, place, verb and object spans of one sentence, empty ones left out. */
    private static JSONObject roles(String sentence) throws JSONException {
        int end = sentence.length();
        while (end > 0 && !Character.isLetterOrDigit(sentence.charAt(end - 1))) end--;
        JSONArray parts = new JSONArray();
        int next = Math.min(2, end);
        part(parts, "subject", sentence.substring(0, next));
        int subjectEnd = next;
        int timeAt = -1;
        for (String time : TIMES) {
            timeAt = sentence.indexOf(time, subjectEnd);
            if (timeAt >= 0 && timeAt + 2 <= end) {
                part(parts, "time", time);
                next = Math.max(next, timeAt + 2);
                break;
            }
            timeAt = -1;
        }
        int place = sentence.indexOf('在', subjectEnd);
        // The 在 of 现在 belongs to the time.
        if (timeAt >= 0 && place >= timeAt && place < timeAt + 2) place = sentence.indexOf('在', timeAt + 2);
        if (place >= 0 && place + 3 <= end) {
            part(parts, "place", sentence.substring(place, place + 3));
            next = Math.max(next, place + 3);
        }
        if (next < end) {
            part(parts, "verb", sentence.substring(next, next + 1));
            part(parts, "object", sentence.substring(next + 1, end));
        }
        return new JSONObject().put("text", sentence).put("parts", parts);
    }

    private static void part(JSONArray parts, String role, String text) throws JSONException {
        if (!text.isEmpty()) parts.put(new JSONObject().put("role", role).put("text", text));
    }

    private static JSONArray entries(Set<String> words, String prefix) throws JSONException {
        JSONArray array = new JSONArray();
        for (String word : words) {
            array.put(new JSONObject().put("word", word).put("explanation", prefix + spaced(word).replace(" ", "")));
        }
        return array;
    }

    /** The runs of Chinese (Han script) characters of the text. */
    private static List<String> runs(String text) {
        List<String> runs = new ArrayList<>();
        StringBuilder run = new StringBuilder();
        for (char c : (text + " ").toCharArray()) {
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                run.append(c);
            } else if (run.length() > 0) {
                runs.add(run.toString());
                run.setLength(0);
            }
        }
        return runs;
    }

    /** The text with each Chinese character replaced by its toned syllable, syllables apart by spaces. */
    private static String spaced(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        StringBuilder out = new StringBuilder();
        boolean afterSyllable = false;
        for (char c : text.toCharArray()) {
            String[] readings;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
            boolean syllable = readings != null && readings.length > 0;
            if (syllable && afterSyllable) out.append(' ');
            out.append(syllable ? readings[0] : String.valueOf(c));
            afterSyllable = syllable;
        }
        return out.toString();
    }
}

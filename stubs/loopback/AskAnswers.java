// Part of the loopback stand-in for the app's servers: the 易起问 questions and private chats of a
// signed-in user (ask.json's "questions" and "conversations", by the request's access-token).
// /yiqiwen/v1/ask/list and /yiqiwen/v1/conversation/list page them (page, per_page) with a pager;
// /yiqiwen/v1/ask/delete drops a question (id) and /yiqiwen/v1/ask/remind marks it reminded, both kept
// per token for later lists. A question the user doesn't have is refused (null).
// The 问问 questions (/live/wenwen/question/*) come from ask.json's "categories": the hot list by category,
// a category's questions (cate_sign, "all" adds the user's own question), the categories; a question saved
// (question/save) gets a quick_id, shows in 求问动态 and on its page (/live/wenwen/user/question, unpaid, no
// answer yet). /fortune/hot_questions pages the same questions with the number who asked.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the question, chat and 问问 requests from ask.json, which the constructor reads once. Each
 * token has its own set of deleted questions and its own set of reminded questions, and saved 问问
 * questions are kept in one list in memory. These change later answers: a deleted question drops
 * out of ask/list, and a reminded one comes back with a remind state. Saved questions get the ids
 * w-1, w-2 and so on from the list's size, and the feed (dynamic) shows them newest first, ahead
 * of the file's dynamics. Their details always show as unpaid, with an empty teacher answer.
 * Paging for these lists goes through FmAnswers.page.
 */
final class AskAnswers {

    static final String PREFIX = "/yiqiwen/v1/";
    static final String WENWEN = "/live/wenwen/question/";
    static final String HOT_QUESTIONS = "/fortune/hot_questions";
    static final String USER_QUESTION = "/live/wenwen/user/question";

    private final JsonObject data;
    /** 存下的问问问题，新的在后 */
    private final List<JsonObject> saved = new ArrayList<>();

    private final JsonObject questions;
    private final JsonObject conversations;
    /** 每个 token 删掉的与提醒过的问题 */
    private final Map<String, Set<String>> deleted = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> reminded = new ConcurrentHashMap<>();

    AskAnswers(File dataFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
        questions = data.getAsJsonObject("questions");
        conversations = data.getAsJsonObject("conversations");
    }

    /** the answer's data; null for a question the user doesn't have or a path it doesn't know */
    JsonElement answer(String path, Map<String, String> params, String token) {
        String key = String.valueOf(token);
        Set<String> gone = deleted.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
        Set<String> remind = reminded.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
        switch (path) {
            case PREFIX + "ask/list": {
                JsonArray list = new JsonArray();
                for (JsonElement item : array(questions, key)) {
                    JsonObject ask = item.getAsJsonObject().deepCopy();
                    String id = ask.get("id").getAsString();
                    if (gone.contains(id)) continue;
                    if (remind.contains(id)) {
                        JsonObject state = new JsonObject();
                        state.addProperty("reminders", true);
                        state.addProperty("reminders_begin", true);
                        ask.add("remind", state);
                    }
                    list.add(ask);
                }
                return page(list, params);
            }
            case PREFIX + "conversation/list":
                return page(array(conversations, key), params);
            case PREFIX + "ask/delete":
            case PREFIX + "ask/remind": {
                String id = params.get("id");
                if (!has(key, id) || gone.contains(id)) return null;
                (path.endsWith("delete") ? gone : remind).add(id);
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    /** 问问的问题、求问动态与运势页的热门问题；不认识的分类、问题或存不下的问题为 null */
    JsonElement wenwen(String path, Map<String, String> params) {
        switch (path) {
            case WENWEN + "cate": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    JsonObject category = new JsonObject();
                    category.add("cate_name", e.getAsJsonObject().get("cate_name"));
                    category.add("cate_sign", e.getAsJsonObject().get("cate_sign"));
                    category.addProperty("is_open", "1");
                    list.add(category);
                }
                JsonObject answer = new JsonObject();
                answer.add("list", list);
                answer.addProperty("portrait", "");
                answer.add("question", data.get("cate_title"));
                return answer;
            }
            case WENWEN + "hot": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    JsonObject category = e.getAsJsonObject();
                    JsonObject hot = new JsonObject();
                    hot.add("cate_sign", category.get("cate_sign"));
                    hot.add("cate_name", category.get("cate_name"));
                    hot.add("list", hotAsks(category));
                    list.add(hot);
                }
                return list;
            }
            case WENWEN + "list": {
                // 一个分类的问题；all 为各分类的问题加上“自己写的问题”
                String sign = String.valueOf(params.get("cate_sign"));
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    JsonObject category = e.getAsJsonObject();
                    if (sign.equals("all") || sign.equals(category.get("cate_sign").getAsString())) list.addAll(hotAsks(category));
                }
                if (sign.equals("all")) {
                    JsonObject own = data.getAsJsonObject("own_question").deepCopy();
                    own.addProperty("cate", "all");
                    own.addProperty("sign_id", own.get("id").getAsString());
                    own.addProperty("cate_name", "");
                    list.add(own);
                } else if (list.size() == 0) {
                    return null;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("cate", sign);
                answer.add("list", list);
                answer.add("question", data.get("cate_title"));
                return answer;
            }
            case WENWEN + "save":
                return save(params);
            case WENWEN + "dynamic": {
                // 求问动态：存下的问题（新的在前）在数据文件的动态之前，按 page/size 分页
                JsonArray all = new JsonArray();
                synchronized (saved) {
                    for (int i = saved.size() - 1; i >= 0; i--) all.add(dynamic(saved.get(i)));
                }
                for (JsonElement e : data.getAsJsonArray("dynamics")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    d.addProperty("cate_name", cateName(d.get("cate").getAsString()));
                    d.addProperty("portrait", "");
                    all.add(d);
                }
                JsonObject answer = OrderAnswers.page(all, params);
                answer.addProperty("current_page", String.valueOf(answer.get("current_page").getAsInt()));
                answer.addProperty("total", String.valueOf(answer.get("total").getAsInt()));
                return answer;
            }
            case USER_QUESTION:
                return details(params.get("id"));
            case HOT_QUESTIONS: {
                // 运势页的热门问题：各分类的问题按 page/page_size 分页，人数为基数加上存下的问题数
                List<JsonObject> names = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    for (JsonElement q : e.getAsJsonObject().getAsJsonArray("questions")) {
                        JsonObject name = new JsonObject();
                        name.add("name", q.getAsJsonObject().get("content"));
                        names.add(name);
                    }
                }
                Map<String, String> paging = new HashMap<>(params);
                paging.put("per_page", params.getOrDefault("page_size", "10"));
                JsonObject answer = new JsonObject();
                synchronized (saved) {
                    answer.addProperty("people_number", data.get("asked_base").getAsInt() + saved.size());
                }
                answer.add("list", FmAnswers.page(names, paging).get("list"));
                return answer;
            }
            default:
                return null;
        }
    }

    /** 一个分类的问题，带分类的 sign 与名称 */
    private static JsonArray hotAsks(JsonObject category) {
        JsonArray list = new JsonArray();
        for (JsonElement q : category.getAsJsonArray("questions")) {
            JsonObject ask = q.getAsJsonObject().deepCopy();
            ask.add("cate", category.get("cate_sign"));
            ask.add("cate_name", category.get("cate_name"));
            ask.add("sign_id", ask.get("id"));
            list.add(ask);
        }
        return list;
    }

    private String cateName(String sign) {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("cate_sign").getAsString().equals(sign)) return e.getAsJsonObject().get("cate_name").getAsString();
        }
        return "";
    }

    /** 存下一个问题（question_id 为分类问题或“自己写的问题”），答 quick_id；缺标题、分类或档案读不出时为 null */
    private JsonObject save(Map<String, String> params) {
        String question = params.get("question");
        String cate = params.get("cate");
        if (question == null || question.trim().isEmpty() || cate == null || cate.isEmpty()) return null;
        JsonObject record;
        try {
            record = new Gson().fromJson(params.getOrDefault("record_info", "{}"), JsonObject.class);
        } catch (JsonParseException e) {
            return null;
        }
        JsonObject ask = new JsonObject();
        synchronized (saved) {
            ask.addProperty("id", "w-" + (saved.size() + 1));
            ask.addProperty("question_id", params.get("question_id"));
            ask.addProperty("user_center_id", params.get("user_center_id"));
            ask.addProperty("cate", cate);
            ask.addProperty("question", question.trim());
            ask.addProperty("question_desc", params.getOrDefault("question_desc", ""));
            ask.addProperty("record_type", params.get("record_type"));
            ask.add("record", record == null ? new JsonObject() : record);
            ask.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            saved.add(ask);
        }
        JsonObject answer = new JsonObject();
        answer.add("quick_id", ask.get("id"));
        return answer;
    }

    private JsonObject dynamic(JsonObject ask) {
        JsonObject record = ask.getAsJsonObject("record");
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "cate", "question", "question_desc", "record_type", "created_at"}) d.add(key, ask.get(key));
        d.addProperty("cate_name", cateName(ask.get("cate").getAsString()));
        d.addProperty("record_name", record.has("name") ? record.get("name").getAsString() : record.has("male_name") ? record.get("male_name").getAsString() : "");
        d.addProperty("gender", record.has("gender") ? record.get("gender").getAsString() : "");
        d.addProperty("portrait", "");
        return d;
    }

    /** 一个存下的问题的详情：没有付款，老师还没有解答 */
    private JsonObject details(String id) {
        JsonObject ask = null;
        synchronized (saved) {
            for (JsonObject a : saved) if (a.get("id").getAsString().equals(id)) ask = a;
        }
        if (ask == null) return null;
        JsonObject record = ask.getAsJsonObject("record");
        JsonObject d = dynamic(ask);
        d.addProperty("desc", "付款后老师解答");
        d.addProperty("is_open", false);
        d.addProperty("is_show", true);
        d.add("anchor_answer", new JsonArray());
        for (String key : new String[]{"male_name", "female_name"}) {
            if (record.has(key)) d.add("record_" + key, record.get(key));
        }
        d.add("record_birthday", record.get("birthday"));
        d.add("record_gender", record.get("gender"));
        d.add("record_male_birthday", record.get("male_birthday"));
        d.add("record_male_gender", record.get("male_gender"));
        d.add("record_female_birthday", record.get("female_birthday"));
        d.add("record_female_gender", record.get("female_gender"));
        return d;
    }

    private boolean has(String token, String id) {
        for (JsonElement item : array(questions, token)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    private static JsonArray array(JsonObject byToken, String token) {
        return byToken.has(token) ? byToken.getAsJsonArray(token) : new JsonArray();
    }

    /** all 的第 page 页（从 1 起，每页 per_page 条）与 pager，如易学FM的列表；情感心理的话题也这样分页 */
    static JsonObject page(JsonArray all, Map<String, String> params) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : all) items.add(item.getAsJsonObject());
        return FmAnswers.page(items, params);
    }
}

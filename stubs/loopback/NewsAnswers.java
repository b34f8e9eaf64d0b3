// Part of the loopback stand-in for the app's servers: the news module's more cards of a channel
// (/api/news/more, after the offset the app has), the culture channel's essays (/api/essay/list) and the
// psychology tests (/api/test/sina/list), page by page, from stubs/loopback/news.json, and a test's questions
// one at a time (/api/test/sina/question: the chosen answer's points added to the score sent, then the next
// question, after the last the result of the total's band, from news.json's test_questions); the "not
// interested" feedback (/api/news/dislike) is kept per article for the loopback's run; /api/news/ip is the
// asker's address.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every call re-reads news.json, so edits to the file apply to the next request; only the dislike
 * reasons are kept in memory. Any page, offset, size, question number or score that does not parse
 * becomes -1 through number, and the range checks then turn it into a null answer. Pages count
 * from 1, and slice takes items (page-1)*size up to page*size, so page 2 of size 10 is items 10 to
 * 19. A test's result is the last band in file order whose min is at most the score: with bands 0,
 * 10 and 20, a score of 15 gives the 10 band.
 */
final class NewsAnswers {

    static final String MORE = "/api/news/more";
    static final String ESSAYS = "/api/essay/list";
    static final String TESTS = "/api/test/sina/list";
    static final String QUESTION = "/api/test/sina/question";
    static final String DISLIKE = "/api/news/dislike";
    static final String IP = "/api/news/ip";

    /** 心理测试一页的条数 */
    private static final int TEST_PAGE_SIZE = 10;

    private final File dataFile;
    /** 每篇资讯收到的不感兴趣的原因 */
    private final Map<String, List<String>> disliked = new ConcurrentHashMap<>();

    NewsAnswers(File dataFile) {
        this.dataFile = dataFile;
    }

    static boolean knows(String path) {
        return path.equals(MORE) || path.equals(ESSAYS) || path.equals(TESTS) || path.equals(QUESTION)
                || path.equals(DISLIKE);
    }

    /** 该路径的回答（资讯的更多卡片与心理测试的题目不套 code/data，其余为 data 部分）；页码、偏移、题号、分数不是数，缺文章，或没有该测试、题目、选项时答 null */
    JsonElement answer(String path, Map<String, String> params) throws IOException {
        JsonObject news = LoopbackServer.readJson(dataFile, JsonObject.class);
        int page = number(params.getOrDefault("page", "1"));
        switch (path) {
            case MORE: {
                int offset = number(params.getOrDefault("offset", "0"));
                if (offset < 0) return null;
                JsonArray cards = news.getAsJsonObject("cards").getAsJsonArray(String.valueOf(params.get("channel_name")));
                JsonArray rest = new JsonArray();
                for (int i = offset; cards != null && i < cards.size(); i++) rest.add(cards.get(i));
                JsonObject more = new JsonObject();
                more.add("result", rest);
                more.addProperty("request_time", String.valueOf(System.currentTimeMillis() / 1000));
                return more;
            }
            case ESSAYS: {
                int size = number(params.getOrDefault("page_size", "10"));
                if (page < 1 || size < 1) return null;
                JsonArray essays = news.getAsJsonArray("essays");
                JsonObject list = new JsonObject();
                list.addProperty("total_page", (essays.size() + size - 1) / size);
                list.add("list", slice(essays, page, size));
                return list;
            }
            case TESTS:
                return page < 1 ? null : slice(news.getAsJsonArray("tests"), page, TEST_PAGE_SIZE);
            case QUESTION:
                return question(news.getAsJsonObject("test_questions").getAsJsonObject(String.valueOf(params.get("test_id"))), params);
            case DISLIKE: {
                String docId = params.get("docid");
                if (docId == null || docId.isEmpty()) return null;
                List<String> reasons = disliked.computeIfAbsent(docId, k -> new ArrayList<>());
                reasons.add(String.valueOf(params.get("content")));
                JsonObject kept = new JsonObject();
                kept.addProperty("docid", docId);
                kept.addProperty("count", reasons.size());
                return kept;
            }
            default:
                return null;
        }
    }

    /**
     * 测试的下一题：question_no 为 0 时是第一题；否则把第 question_no 题所选 answer_no 的分加到 score 上，
     * 给出下一题，答完最后一题时给出总分所在分段的结果（title、content）
     */
    private static JsonObject question(JsonObject test, Map<String, String> params) {
        int questionNo = number(params.getOrDefault("question_no", "0"));
        int score = number(params.getOrDefault("score", "0"));
        if (test == null || score < 0) return null;
        JsonArray questions = test.getAsJsonArray("questions");
        if (questionNo < 0 || questionNo > questions.size()) return null;
        if (questionNo > 0) {
            JsonArray answers = questions.get(questionNo - 1).getAsJsonObject().getAsJsonArray("answers");
            int answerNo = number(params.getOrDefault("answer_no", ""));
            if (answerNo < 1 || answerNo > answers.size()) return null;
            score += answers.get(answerNo - 1).getAsJsonObject().get("points").getAsInt();
        }
        JsonObject next = new JsonObject();
        next.addProperty("current_score", score);
        if (questionNo == questions.size()) {
            JsonObject band = null;
            for (JsonElement result : test.getAsJsonArray("results")) {
                if (result.getAsJsonObject().get("min").getAsInt() <= score) band = result.getAsJsonObject();
            }
            if (band == null) return null;
            JsonObject result = new JsonObject();
            result.add("title", band.get("title"));
            result.add("content", band.get("content"));
            next.addProperty("type", "result");
            next.addProperty("current_num", questionNo);
            next.add("result", result);
            return next;
        }
        JsonObject asked = questions.get(questionNo).getAsJsonObject();
        JsonArray answers = new JsonArray();
        JsonArray choices = asked.getAsJsonArray("answers");
        for (int i = 0; i < choices.size(); i++) {
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_no", String.valueOf(i + 1));
            answer.add("value", choices.get(i).getAsJsonObject().get("value"));
            answers.add(answer);
        }
        next.addProperty("type", "question");
        next.addProperty("question_num", questionNo + 1);
        next.addProperty("current_num", questionNo + 1);
        next.addProperty("question_title", asked.get("title").getAsString());
        next.add("answers", answers);
        return next;
    }

    private static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) part.add(all.get(i));
        return part;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

// Part of the loopback stand-in for the app's servers: the almanac handbook (/fees/lhl/manual/*), the
// ancient books and almanac reference books of the course pages (/fees/lhl/guji/*), the solar terms'
// details (/fees/lhl/solar/term), the almanac items' explanations (/fees/lhl/explain), the course page's
// books and courses (/fees/lhl/course/home; while the app is in review, is_verify=1, without VIP ones), the VIP
// page's benefits and pay points (/fees/lhl/vip/home), the wallpapers of the day (/fees/lhl/wallpaper) and the dream
// interpretation (/algorithm/tool/jiemeng/*: hot dreams and categories, search, details), from stubs/loopback/lhl.json. The reference-book search
// answers encrypted, and the dream search reads its encrypted "data" parameter, both with the app's own
// oms.mmc.util.CryptoUtils (as the app sends and reads them). Unknown ids get null (a 404).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import oms.mmc.util.CryptoUtils;

final class LhlAnswers {

    private final JsonObject data;

    LhlAnswers(File dataFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
    }

    /** 该路径的 data 部分；不是这里的路径或不认识的 id 答 null */
    JsonElement answer(String path, Map<String, String> params) {
        switch (path) {
            case "/fees/lhl/manual/list":
                return result(data.getAsJsonArray("manuals"));
            case "/fees/lhl/manual/detail":
                return manualDetail(params.get("manual_id"));
            case "/fees/lhl/guji/category":
                return result(data.getAsJsonArray("categories"));
            case "/fees/lhl/guji/local_category":
                return localCategory();
            case "/fees/lhl/guji/local_search":
                return localSearch(params.get("keys"));
            case "/fees/lhl/solar/term":
                return solarTerm(params.get("map_id"));
            case "/fees/lhl/explain":
                return data.get("explains");
            case "/fees/lhl/course/home":
                return courseHome("1".equals(params.get("is_verify")));
            case "/fees/lhl/vip/home":
                return vipHome();
            case "/fees/lhl/wallpaper":
                return wallpapers();
            case "/algorithm/tool/jiemeng/title":
                return dreamTitle();
            case "/algorithm/tool/jiemeng/search":
                return dreamSearch(params.get("data"));
            case "/algorithm/tool/jiemeng/info":
                return dream(params.get("id"));
            default:
        }
        if (path.startsWith("/fees/lhl/guji/catalog/")) {
            return catalog(path.substring("/fees/lhl/guji/catalog/".length()));
        }
        if (path.startsWith("/fees/lhl/guji/article/")) {
            return article(path.substring("/fees/lhl/guji/article/".length()), "zh_tw".equals(params.get("mmc_lang")));
        }
        return null;
    }

    /** 手册文章的内容：文章标题、正文各段与图片 */
    private JsonElement manualDetail(String manualId) {
        JsonObject detail = data.getAsJsonObject("manual_details").getAsJsonObject(String.valueOf(manualId));
        if (detail == null) return null;
        JsonObject result = new JsonObject();
        result.addProperty("id", manualId);
        result.addProperty("manual_id", manualId);
        for (JsonElement category : data.getAsJsonArray("manuals")) {
            for (JsonElement essay : category.getAsJsonObject().getAsJsonArray("manual")) {
                if (manualId.equals(essay.getAsJsonObject().get("id").getAsString())) {
                    result.add("title", essay.getAsJsonObject().get("title"));
                }
            }
        }
        result.add("content", detail);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /** 黄历资料的书目：只有标识和书名，词条由 local_search 给 */
    private JsonElement localCategory() {
        JsonArray books = new JsonArray();
        for (JsonElement book : data.getAsJsonArray("reference_books")) {
            JsonObject head = new JsonObject();
            head.add("identifier", book.getAsJsonObject().get("identifier"));
            head.add("name", book.getAsJsonObject().get("name"));
            books.add(head);
        }
        JsonObject answer = new JsonObject();
        answer.add("books", books);
        return answer;
    }

    /** 按标识查书（不带 keys 时全部），连同词条，加密后的字符串 */
    private JsonElement localSearch(String keys) {
        JsonArray books = new JsonArray();
        for (JsonElement book : data.getAsJsonArray("reference_books")) {
            if (keys == null || keys.equals(book.getAsJsonObject().get("identifier").getAsString())) {
                books.add(book);
            }
        }
        if (books.size() == 0) return null;
        JsonObject answer = new JsonObject();
        answer.add("books", books);
        return new JsonPrimitive(CryptoUtils.encrypt(answer.toString()));
    }

    /** 一本古籍的目录：书与各章 */
    private JsonElement catalog(String bookId) {
        JsonObject book = data.getAsJsonObject("catalogs").getAsJsonObject(bookId);
        if (book == null) return null;
        JsonObject catalog = new JsonObject();
        catalog.addProperty("id", bookId);
        catalog.add("name", book.get("name"));
        JsonArray list = new JsonArray();
        for (JsonElement chapter : book.getAsJsonArray("chapters")) {
            JsonObject item = new JsonObject();
            item.add("id", chapter.getAsJsonObject().get("id"));
            item.add("title", chapter.getAsJsonObject().get("title"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("catalog", catalog);
        answer.add("list", list);
        return answer;
    }

    /** 一章的正文，简体或繁体（mmc_lang=zh_tw），连同所属的书 */
    private JsonElement article(String chapterId, boolean traditional) {
        for (Map.Entry<String, JsonElement> book : data.getAsJsonObject("catalogs").entrySet()) {
            for (JsonElement element : book.getValue().getAsJsonObject().getAsJsonArray("chapters")) {
                JsonObject chapter = element.getAsJsonObject();
                if (!chapterId.equals(chapter.get("id").getAsString())) continue;
                JsonObject category = new JsonObject();
                category.addProperty("id", book.getKey());
                category.add("name", book.getValue().getAsJsonObject().get("name"));
                JsonObject article = new JsonObject();
                article.add("title", chapter.get(traditional ? "title_tw" : "title"));
                article.add("contextText", chapter.get(traditional ? "text_tw" : "text"));
                article.add("category", category);
                JsonObject answer = new JsonObject();
                answer.add("article", article);
                return answer;
            }
        }
        return null;
    }

    /** 一个节气（map_id 为节气名；不带时为今天所在的节气）的名称、交节日期与说明卡片 */
    private JsonElement solarTerm(String mapId) {
        JsonArray terms = data.getAsJsonArray("solar_terms");
        JsonObject found = null;
        java.util.Calendar today = java.util.Calendar.getInstance();
        int todayKey = (today.get(java.util.Calendar.MONTH) + 1) * 100 + today.get(java.util.Calendar.DAY_OF_MONTH);
        for (JsonElement element : terms) {
            JsonObject term = element.getAsJsonObject();
            if (mapId == null || mapId.isEmpty()) {
                // 今天已过交节日的最后一个节气
                if (term.get("month").getAsInt() * 100 + term.get("day").getAsInt() <= todayKey) found = term;
            } else if (mapId.equals(term.get("name").getAsString())) {
                found = term;
            }
        }
        if ((mapId == null || mapId.isEmpty()) && found == null) {
            // 一月小寒之前还在上一年的冬至
            found = terms.get(terms.size() - 1).getAsJsonObject();
        }
        if (found == null) return null;
        JsonObject details = new JsonObject();
        details.add("name", found.get("name"));
        details.addProperty("sub_name", "公历" + found.get("month").getAsInt() + "月" + found.get("day").getAsInt()
                + "日前后交节，太阳到达黄经" + found.get("longitude").getAsInt() + "°");
        details.addProperty("background_img", "");
        details.add("cards", found.get("cards"));
        JsonObject answer = new JsonObject();
        answer.add("term", details);
        return answer;
    }

    /** 课程页：古籍（按分类里的书）与课程，点开时按模块打开书或课程；审核中不给会员内容 */
    private JsonElement courseHome(boolean reviewing) {
        JsonArray books = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            for (JsonElement book : category.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject b = book.getAsJsonObject();
                if (reviewing && b.get("isVip").getAsBoolean()) continue;
                books.add(mainCourse(b.get("id").getAsString(), b.get("name").getAsString(), b.get("isVip").getAsBoolean(), "book"));
            }
        }
        JsonArray courses = new JsonArray();
        for (JsonElement course : data.getAsJsonArray("courses")) {
            JsonObject c = course.getAsJsonObject();
            if (reviewing && c.get("isVip").getAsBoolean()) continue;
            courses.add(mainCourse(c.get("id").getAsString(), c.get("name").getAsString(), c.get("isVip").getAsBoolean(), "course"));
        }
        JsonObject more = new JsonObject();
        more.addProperty("name", "更多课程");
        more.addProperty("content_type", "model");
        more.addProperty("content", "{\"modulename\":\"course\"}");
        JsonObject courseBlock = new JsonObject();
        courseBlock.add("list", courses);
        courseBlock.add("more", more);
        JsonObject list = new JsonObject();
        list.add("guji", books);
        list.add("course", courseBlock);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject mainCourse(String id, String name, boolean vip, String module) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("img", "");
        item.addProperty("isVip", vip);
        item.addProperty("flag", "0");
        item.addProperty("content_type", "model");
        JsonObject action = new JsonObject();
        action.addProperty("modulename", module);
        action.addProperty("data", id);
        item.addProperty("content", action.toString());
        return item;
    }

    /** 会员页：权益、各付费点与续费的付费点，图标留空 */
    private JsonElement vipHome() {
        JsonObject vip = data.getAsJsonObject("vip_home");
        JsonArray weals = new JsonArray();
        for (JsonElement weal : vip.getAsJsonArray("weal_list")) {
            JsonObject item = weal.getAsJsonObject().deepCopy();
            item.addProperty("top_icon", "");
            item.addProperty("sub_icon", "");
            item.addProperty("corner_icon", "");
            weals.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("weal_list", weals);
        answer.add("pay_point", vip.get("products"));
        answer.add("user_content", vip.get("user_content"));
        answer.add("renew_pay_point", vip.get("renew"));
        return answer;
    }

    /** 壁纸：从今天起轮换的顺序，图片留空 */
    private JsonElement wallpapers() {
        JsonArray all = data.getAsJsonArray("wallpapers");
        int start = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR) % all.size();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00", java.util.Locale.CHINA).format(new java.util.Date());
        JsonArray list = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject wallpaper = all.get((start + i) % all.size()).getAsJsonObject().deepCopy();
            wallpaper.addProperty("img", "");
            wallpaper.addProperty("img_2", "");
            wallpaper.addProperty("created_at", today);
            wallpaper.addProperty("updated_at", today);
            list.add(wallpaper);
        }
        JsonObject answer = new JsonObject();
        answer.add("wallpaper", list);
        return answer;
    }

    /** 解梦首页：热门梦境（不带解梦内容）与梦境分类 */
    private JsonElement dreamTitle() {
        JsonArray hot = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("dreams")) {
            JsonObject dream = element.getAsJsonObject();
            if (dream.get("hot").getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.add("id", dream.get("id"));
                item.add("keyword", dream.get("keyword"));
                hot.add(item);
            }
        }
        JsonArray cates = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("dream_cates")) {
            JsonObject cate = new JsonObject();
            cate.add("value", name);
            cates.add(cate);
        }
        JsonObject answer = new JsonObject();
        answer.add("hot", hot);
        answer.add("cate", cates);
        return answer;
    }

    /** 梦境搜索：关键词含所搜的词或属于所搜分类的各条（不带解梦内容）；参数 data 是加密的 {"title": ...} */
    private JsonElement dreamSearch(String encrypted) {
        String plain = encrypted == null ? null : CryptoUtils.decrypt(encrypted);
        if (plain == null) return null;
        JsonElement title = new Gson().fromJson(plain, JsonObject.class).get("title");
        String word = title == null ? "" : title.getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("dreams")) {
            JsonObject dream = element.getAsJsonObject();
            if (!word.isEmpty() && (dream.get("keyword").getAsString().contains(word) || word.equals(dream.get("cate").getAsString()))) {
                JsonObject item = new JsonObject();
                item.add("id", dream.get("id"));
                item.add("keyword", dream.get("keyword"));
                list.add(item);
            }
        }
        return list;
    }

    private JsonElement dream(String id) {
        for (JsonElement element : data.getAsJsonArray("dreams")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element;
        }
        return null;
    }

    private static JsonObject result(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add("result", list);
        return answer;
    }
}

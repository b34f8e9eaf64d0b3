// Part of the loopback stand-in for the app's servers: the user's 金豆 records
// (/app_component/make_money/integral/record). stubs/loopback/earn.json holds each user's records, newest
// first, under the user's access token; a request gets the page it names (page, from 1) of the records of
// the token it sends, PER_PAGE to a page, with the totals. A token without records (or no token) gets an
// empty first page; a page that is no number gets null (the server answers 400).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

final class EarnAnswers {

    static final int PER_PAGE = 10;

    private EarnAnswers() {
    }

    /** 金豆记录的第 page 页：total_num, per_page, current_page, total_page 与本页的 list */
    static JsonObject integralRecord(File dataFile, Map<String, String> params, String token) throws IOException {
        int page;
        try {
            page = Integer.parseInt(String.valueOf(params.get("page")));
        } catch (NumberFormatException e) {
            return null;
        }
        JsonArray records = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonObject("records").getAsJsonArray(String.valueOf(token));
        if (records == null) records = new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i >= 0 && i < Math.min(records.size(), page * PER_PAGE); i++) {
            list.add(records.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_num", records.size());
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("current_page", page);
        data.addProperty("total_page", (records.size() + PER_PAGE - 1) / PER_PAGE);
        data.add("list", list);
        return data;
    }
}

/*
 * Loads one day's football matches once the view exists and shows each one as a two-line text row.
 * The day comes from the fragment arguments and is formatted as a date appended to the football
 * host URL; the reply is parsed from its data array into strings and handed to showMatches. Both
 * success and error end in showMatches, the error with an empty list, so the empty view appears.
 */
package oms.mmc.app.almanac.ui.date.calendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.base.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.endpoints.ApiEndpoints;
import callback.BooleanCallback;
import httperror.ApiError;
import oms.mmc.app.almanac.R;
import request.RequestManager2;

/**
 * 一天的足球赛事：按日期取赛程（data 数组，每场的联赛、开赛时间、主队、客队与比分），一场一行；
 * 没有赛事或取不到时显示提示
 */
public class FootballFragment extends AlcBaseFragment {

    private ListView listView;
    private TextView emptyView;
    private ArrayAdapter<String> adapter;

    @Override
    public View getFragmentView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        return mInflater.inflate(R.layout.alc_football_page, container, false);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        listView = (ListView) rootView.findViewById(R.id.alc_football_list);
        emptyView = (TextView) rootView.findViewById(R.id.alc_football_empty);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // The empty view shows whenever the adapter has no rows, including while the request is
        // still running, when it still carries the layout's own text.
        listView.setEmptyView(emptyView);
        requestMatches();
    }

    private void requestMatches() {
        // Without a KEY_TIME argument the current time is used.
        long time = getArguments().getLong(FootballFragmentFactory.KEY_TIME, System.currentTimeMillis());
        // SimpleDateFormat uses the device's default time zone, so the date sent is the local
        // calendar day of that instant.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
        HttpRequest request = new HttpRequest.Builder(ApiEndpoints.HOST_FOOTBALL_MORE + date).build();
        RequestManager2.getInstance(getActivity()).request(request, new BooleanCallback<String>() {
            @Override
            public void onSuccess(String result) {
                showMatches(parseMatches(result));
            }

            @Override
            public void onError(ApiError error) {
                showMatches(new ArrayList<String>());
            }
        });
    }

    private void showMatches(List<String> matches) {
        // The reply may arrive after the fragment is no longer added, and the result is then
        // dropped.
        if (!isAdded()) {
            return;
        }
        // Clearing first makes each reply replace the rows instead of adding to them.
        adapter.clear();
        adapter.addAll(matches);
        // The no-matches text is set only once a reply or error arrives, so it does not show
        // during loading.
        emptyView.setText(R.string.alc_football_empty);
    }

    private static List<String> parseMatches(String response) {
        List<String> matches = new ArrayList<>();
        try {
            // A reply without a data array gives no rows; a body that is not a JSON object throws
            // and is handled below.
            JSONArray array = new JSONObject(response).optJSONArray("data");
            if (array == null) {
                return matches;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject match = array.getJSONObject(i);
                String score = match.optString("score");
                // Example: league L, time 19:30, home A, away B; with score 2:1 the row is "L
                // 19:30" above "A 2:1 B", and with an empty score the second line is "A VS B".
                matches.add(match.optString("league") + "  " + match.optString("time") + "\n"
                        + match.optString("home") + (score.isEmpty() ? " VS " : " " + score + " ")
                        + match.optString("away"));
            }
        } catch (JSONException e) {
            // A bad entry anywhere discards the matches parsed before it, so the page shows the
            // empty text rather than a partial list.
            matches.clear();
        }
        return matches;
    }
}

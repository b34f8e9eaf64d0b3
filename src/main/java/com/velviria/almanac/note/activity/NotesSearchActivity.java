/*
 * Runs a new database search on every text change and shows the matches in a RecyclerView backed
 * by the notes list. search clears the list, refills it from the keyword or history query,
 * notifies the adapter and shows or hides the empty view. Each row shows the title (or the
 * content) and a type-and-month line. A tap routes to a detail screen chosen by note type.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.almanac.util.DateUtils;
import app.note.nav.NoteRouter;

/**
 * 搜索记事：标题或内容含所输入的字的记事，一行一条（标题与类别、日期），点一条打开它。
 * ext_data_1 为 true 时（从历史日程进来）只搜历史日程
 */
@Route(path = "/note/act/notesearch")
public class NotesSearchActivity extends AlcBaseActivity {

    /**
     * Shared by search and the adapter; it is cleared and refilled in place, so the adapter always
     * reads the latest results.
     */
    private final List<JishiMap> notes = new ArrayList<>();
    /**
     * Read once in onCreate; search uses it to choose the history query over the keyword query.
     */
    private boolean histroy;
    private TextView emptyView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_yueli_notes_search);
        setupTitle(R.string.alc_notes_search_title);
        histroy = getIntent().getBooleanExtra("ext_data_1", false);
        emptyView = findViewById(R.id.alc_notes_search_empty);
        RecyclerView listView = findViewById(R.id.alc_notes_search_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The platform two-line item supplies text1 for the title and text2 for the type
                // and month.
                View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // A note with an empty title shows its content instead.
                final JishiMap note = notes.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(
                        TextUtils.isEmpty(note.getTitle()) ? note.getContent() : note.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        JishiDBUtils.getTypeText(note.getType()) + "  " + DateUtils.getYearMonth(NotesSearchActivity.this, startDay(note)));
                // The listener is set on every bind, so a recycled row opens the note now bound to
                // it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(note);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return notes.size();
            }
        };
        listView.setAdapter(adapter);

        EditText searchEdit = findViewById(R.id.alc_notes_search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a new search with the trimmed text.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keywords) {
        notes.clear();
        // Empty or whitespace-only input skips the query and leaves the list empty.
        if (!TextUtils.isEmpty(keywords)) {
            JishiDBUtils db = JishiDBUtils.getInstance(this);
            List<JishiMap> found = histroy ? db.queryHistroyByKeywords(keywords) : db.queryByKeywords(keywords);
            // A null result counts as no matches.
            if (found != null) {
                notes.addAll(found);
            }
        }
        // Every row is redrawn, since the whole list was replaced.
        adapter.notifyDataSetChanged();
        // The empty hint shows only when there was a keyword and nothing matched; blank input
        // hides it.
        emptyView.setVisibility(!TextUtils.isEmpty(keywords) && notes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private Calendar startDay(JishiMap note) {
        Calendar calendar = Calendar.getInstance();
        // Start time is stored in seconds, so it is multiplied by 1000, e.g. 1700000000 becomes
        // 1700000000000 ms.
        calendar.setTimeInMillis(note.getStartTime() * 1000);
        return calendar;
    }

    /**
     * 便签打开便签详情，其余打开日程详情（生日的带上生日标记）
     */
    private void open(JishiMap note) {
        // type is compared with NoteType ordinals, so the stored value depends on the order of
        // that enum.
        if (note.getType() == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) {
            NoteRouter.launchBianQianDetails(this, note, false);
        } else {
            boolean isBirth = note.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
            NoteRouter.launchRicheng(this, note, note.getAlertTime(), false, isBirth);
        }
    }
}

/*
 * onCreate seeds labels from the incoming list and wires the text field and the suggestion tags to
 * addLabel. Every change redraws the chips through showLabels, which also replaces the activity
 * result. Because the result is reset on each change, leaving the screen by any route returns the
 * current list.
 */
package com.velviria.almanac.note.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.note.R;
import com.velviria.almanac.util.res.ResStringUtil;

import java.util.ArrayList;
import java.util.Calendar;

import app.note.nav.NoteRouter;

/**
 * 添加标签：上面是日程已有的标签（ext_data，点一个去掉），输入框加自定义的标签，下面是所选那天（ext_data_1）宜的事项，
 * 点一个加为标签。标签每变一次就作为结果（LABEL_RET，ext_data）交回日程页
 */
@Route(path = "/note/act/label")
public class LabelActivity extends AlcBaseActivity {

    /**
     * Keeps insertion order and drives both the chips and the result; addLabel rejects a label
     * already present.
     */
    private final ArrayList<String> labels = new ArrayList<>();
    private ViewGroup labelFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_label_activity);
        setupTitle(R.string.note_label_title);
        labelFlow = findViewById(R.id.note_label_flow);

        ArrayList<String> origin = getIntent().getStringArrayListExtra("ext_data");
        if (origin != null) {
            labels.addAll(origin);
        }
        // Called once at start, so a result is set even if the user changes nothing.
        showLabels();

        final EditText addEdit = findViewById(R.id.alc_note_label_add);
        addEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Trimmed input goes through addLabel, so blank text or a repeat is ignored,
                    // yet the field is cleared either way.
                    addLabel(addEdit.getText().toString().trim());
                    addEdit.setText("");
                    // Returning true marks the Done action as handled; other actions return false
                    // and get the default handling.
                    return true;
                }
                return false;
            }
        });

        // Without a day in the intent, today's suggestions are shown.
        Calendar day = (Calendar) getIntent().getSerializableExtra("ext_data_1");
        if (day == null) {
            day = Calendar.getInstance();
        }
        BelneTor belneTor = AlmanacDataProvider.getFullData(this, day, false);
        // The day's yidata is turned into display text and split into separate tags, with one
        // clickable view per tag.
        String yi = ResStringUtil.optContentStr(this, String.valueOf(belneTor.yidata));
        ViewGroup tagFlow = findViewById(R.id.note_label_tag_flow);
        for (final String tag : ResStringUtil.spiltString(yi)) {
            TextView tagView = labelView(tagFlow, tag);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addLabel(tag);
                }
            });
            tagFlow.addView(tagView);
        }
    }

    private void addLabel(String label) {
        if (TextUtils.isEmpty(label) || labels.contains(label)) {
            return;
        }
        labels.add(label);
        showLabels();
    }

    private void showLabels() {
        // The flow is rebuilt from scratch, so the chips always match labels in order.
        labelFlow.removeAllViews();
        for (final String label : labels) {
            TextView labelView = labelView(labelFlow, "#" + label + "#");
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing by value drops the label, then the redraw also updates the result.
                    labels.remove(label);
                    showLabels();
                }
            });
            labelFlow.addView(labelView);
        }
        Intent data = new Intent();
        // A copy goes into the result, so later edits to labels do not change an Intent that is
        // already set.
        data.putStringArrayListExtra("ext_data", new ArrayList<>(labels));
        setResult(NoteRouter.LABEL_RET, data);
    }

    private TextView labelView(ViewGroup parent, String text) {
        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.note_label_item, parent, false);
        view.setText(text);
        return view;
    }
}

/*
 * Shows a dialog with a two-column grid of dislike reasons and reports the chosen ones for a news
 * document. onCreateView reads the reason list, document id and user id from the fragment
 * arguments, and builds the adapter only when the list has entries. onActivityCreated then sizes
 * the window. Tapping confirm calls submit. submit checks the document id and the selection, joins
 * the chosen reasons with commas, and hands them to submitDislike, which calls NewsApi.dislikeLog,
 * shows a toast and dismisses.
 */
package com.velviria.newsmodule.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.newsmodule.R;
import com.velviria.newsmodule.adapter.YiDianDislikeAdapter;

import java.util.List;

import app.binding3.NewsApi;

import me.jessyan.autosize.utils.ScreenUtils;

public class YiDianDislikeDialog extends DialogFragment implements View.OnClickListener {

    public YiDianDislikeAdapter adapter;

    public String docId;
    public String userId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.yidian_news_dialog_dislike, container, false);
        view.findViewById(R.id.YiDianDislike_tvConfirm).setOnClickListener(this);
        RecyclerView rlList = view.findViewById(R.id.YiDianDislike_rlList);
        rlList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        Bundle bundle = getArguments();
        // The arguments bundle is dereferenced without a check, so it must be set before the
        // dialog is shown; "reason" must hold a serialized List of strings.
        List<String> dislikeReasons = (List<String>) bundle.getSerializable("reason");
        docId = bundle.getString("docId");
        userId = bundle.getString("ydUserId");
        // A missing or empty reason list leaves adapter null, and submit then treats that as
        // nothing selected.
        if (dislikeReasons == null || dislikeReasons.size() <= 0) {
            return view;
        }
        adapter = new YiDianDislikeAdapter(getContext(), dislikeReasons);
        rlList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int width = ScreenUtils.getScreenSize(getContext())[0];
        // The width is truncated before scaling: 1080 gives 270 * 3 = 810, and 1081 also gives
        // 810.
        getDialog().getWindow().setLayout((width / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.YiDianDislike_tvConfirm) {
            submit();
        }
    }

    public final void submit() {
        if (docId != null) {
            // A null adapter and an empty selection both take the prompt branch below.
            List<String> selected = adapter != null ? adapter.getDislikeReason() : null;
            if (selected != null && selected.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String str : selected) {
                    builder.append(str).append(",");
                }
                // This removes the trailing comma, so ["a","b"] becomes "a,b," and then "a,b". The
                // list has at least one entry here, so the builder is never empty.
                builder.deleteCharAt(builder.length() - 1);
                submitDislike(builder.toString());
            } else {
                Toast.makeText(getContext(), "请至少选择一个标签", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a docId, nothing is sent and the dialog stays open; only the success toast
            // appears.
            Toast.makeText(getContext(), "反馈成功!", Toast.LENGTH_SHORT).show();
        }
    }

    public final void submitDislike(String content) {
        // 反馈结果
        NewsApi.dislikeLog(getContext(), docId, userId, content);
        Toast.makeText(getContext(), "反馈成功!", Toast.LENGTH_SHORT).show();
        // The dialog closes only after dislikeLog has been called.
        dismiss();
    }

}

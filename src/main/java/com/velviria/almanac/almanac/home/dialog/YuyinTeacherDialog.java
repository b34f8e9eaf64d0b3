/*
 * Shows a teacher's profile for a daily voice model in a dialog without a title: avatar, name,
 * introduction and capped counts of plays, praises and answers, with the praise icon following the
 * voice's praise status. The model arrives in the arguments, is read back in onViewCreated once
 * the views are found, and bindData fills them. Tapping the ask view logs the click, closes the
 * dialog and opens a web page for that teacher.
 */
package com.velviria.almanac.almanac.home.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.DailyVoiceModel;

import image.ImageLoader2;

import url.UrlProvider;

import voice.DailyStatistics;

import app.navigation.AppLauncher;

public class YuyinTeacherDialog extends DialogFragment implements View.OnClickListener {

    public ImageView avatarView;
    public TextView nameView;
    public TextView descView;
    public TextView askView;
    public TextView listenedView;
    public TextView praiseView;
    public TextView answerView;

    public DailyVoiceModel voiceModel;

    /**
     * Stores the model under ext_data, the key that onViewCreated reads.
     */
    public static YuyinTeacherDialog newInstance(DailyVoiceModel voiceModel) {
        YuyinTeacherDialog dialog = new YuyinTeacherDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data", voiceModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Must run after onViewCreated has assigned the views. The avatar load is skipped when there
     * is no activity or it is finishing, but the text fields are set either way.
     */
    public final void bindData(DailyVoiceModel voiceModel) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ImageLoader2.getInstance().loadUrlImageToRound(getActivity(),
                    voiceModel.getTeacher().getAvatar(),
                    avatarView,
                    R.drawable.alc_almanac_quatator_sample);
        }
        nameView.setText(voiceModel.getTeacher().getNickname());
        descView.setText(voiceModel.getTeacher().getIntroduce());

        // Praise status 0 picks the not-praised icon; any other value picks the praised one.
        if (voiceModel.getVoice().getPraiseStatus() == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.almanac_yuyin_paise_no_small);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.almanac_yuyin_paise_yes_small);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseView.setCompoundDrawables(drawable, null, null, null);
        }

        int listened = voiceModel.getTeacher().getPlayCount();
        int paise = voiceModel.getTeacher().getPraiseCount();
        int answer = voiceModel.getTeacher().getAnswers();

        // Counts above 999 show as 999+: 1200 shows 999+ and 42 shows 42, while exactly 999 is
        // shown as is.
        listenedView.setText(listened > 999 ? "999+" : "" + listened);
        praiseView.setText(paise > 999 ? "999+" : "" + paise);
        answerView.setText(answer > 999 ? "999+" : "" + answer);
    }

    @Override
    public void onClick(View v) {
        // Logs the click with the teacher's nickname and dismisses the dialog before launching the
        // page. UrlProvider picks the page from the tag teacher and the teacher's tid.
        if (v.getId() == R.id.almanac_yuyin_teacher_ask) {
            DailyStatistics.teacherAskbtnClick(getActivity(), voiceModel.getTeacher().getNickname());
            dismiss();
            AppLauncher.launchWeb(getActivity(), UrlProvider.getMeiRiJieMaUrlByTag(getActivity(),
                    "teacher",
                    voiceModel.getTeacher().getTid()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the dialog's content is set, while the window feature can still change.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.almanac_yuyin_teacher, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        avatarView = view.findViewById(R.id.almanac_yuyin_teacher_avactar);
        nameView = view.findViewById(R.id.almanac_yuyin_teacher_name);
        descView = view.findViewById(R.id.almanac_yuyin_teacher_desc);
        askView = view.findViewById(R.id.almanac_yuyin_teacher_ask);
        // The ask view is the only one given a click listener here.
        askView.setOnClickListener(this);
        listenedView = view.findViewById(R.id.almanac_yuyin_teacher_listened);
        praiseView = view.findViewById(R.id.almanac_yuyin_teacher_paise);
        answerView = view.findViewById(R.id.almanac_yuyin_teacher_answer);

        Bundle bundle = getArguments();
        // Without arguments nothing is bound, and voiceModel stays null.
        if (bundle != null) {
            voiceModel = (DailyVoiceModel) bundle.getSerializable("ext_data");
            bindData(voiceModel);
        }
    }

    /**
     * Adds the fragment right away under the tag YuyinTeacherDialog.
     */
    public void show(FragmentManager manager) {
        super.showNow(manager, "YuyinTeacherDialog");
    }
}

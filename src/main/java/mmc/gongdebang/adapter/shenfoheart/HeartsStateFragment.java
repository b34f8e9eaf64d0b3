/*
 * Shows a god's merit total in one text view, read from the host ShenFoHeartsActivity's mUserGod
 * and shown as zero when that is null.
 */
package mmc.gongdebang.adapter.shenfoheart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import oms.mmc.app.fragment.BaseFragment;

public class HeartsStateFragment extends BaseFragment {
    public ShenFoHeartsActivity activity;
    public TextView heartsTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because of this cast, the fragment can only be hosted by ShenFoHeartsActivity.
        activity = (ShenFoHeartsActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shenfo_heart_state_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initData writes into heartsTextView.
        initView();
        initData();
    }

    private void initView() {
        heartsTextView = (TextView) findViewById(R.id.qifu_god_heart_tv);
    }

    private void initData() {
        // The text is the task title string with the count appended, e.g. the title plus "0" when
        // no god is loaded.
        if (activity.mUserGod == null) {
            String heartCount = getString(R.string.fojing_heart_task_title) + "0";
            heartsTextView.setText(heartCount);
        } else {
            String heartCount = getString(R.string.fojing_heart_task_title) + activity.mUserGod.getGod_fude().toString();
            heartsTextView.setText(heartCount);
        }
    }
}

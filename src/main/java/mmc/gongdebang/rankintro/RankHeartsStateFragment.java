/*
 * Shows the user's merit value, a string kept in preferences under gongdezhi_number, after a title
 * string in one text view. The view is filled in onActivityCreated, once the layout from
 * onCreateView exists.
 */
package mmc.gongdebang.rankintro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.qifu.R;

import account.AccountManager;

import mmc.fortunetelling.pray.qifutai.util.PrefsUtil;

import oms.mmc.app.fragment.BaseFragment;

public class RankHeartsStateFragment extends BaseFragment {

    public Context activity;


    private void initView() {

        TextView heartTextView = (TextView)findViewById(R.id.fojing_gongde_heart_tv);
        String gongdeNumber = getGongdeNumber();


        // Without a logged-in user the text view keeps whatever the layout gives it.
        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            heartTextView.setText(getString(R.string.gongdebang_gongde_intro_title) + gongdeNumber);
        }

    }


    public final String getGongdeNumber() {
        // Falls back to "0" when the key was never stored; the cast assumes a String was saved
        // under it.
        return (String) PrefsUtil.get(AlmanacApplication.getApplication(), "gongdezhi_number", "0");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.gongdebang_rank_heart_state_fragment, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }
}

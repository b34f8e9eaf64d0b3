/*
 * A FrameLayout that inflates a state layout into itself and shows one of its loading, failure or
 * tip children at a time, chosen by the code passed to setStatus.
 */
package com.velviria.almanac.almanac.zeri.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velviria.almanac.almanac.R;

/**
 * 状态view：加载中、失败、提示
 */
public class ZeriStatusView extends FrameLayout {
    private View loadingView;
    private View failView;
    private View tipView;

    public ZeriStatusView(Context context) {
        super(context);
        initViews();
    }

    public ZeriStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZeriStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search inside it. Every constructor runs this before setStatus can be called.
        View rootView = inflate(getContext(), R.layout.almanac_zeri_state_layout,this);

        loadingView = rootView.findViewById(R.id.almanac_zeri_state_loading_view);
        failView = rootView.findViewById(R.id.almanac_zeri_state_fail_view);
        tipView = rootView.findViewById(R.id.almanac_zeri_state_tip_view);
    }


    /**
     * 状态值：1 加载中，2 失败，3 提示
     */
    public void setStatus(int status){
        // Codes other than 1, 2 or 3 leave all three visibilities unchanged.
        if(status == 1){
            loadingView.setVisibility(VISIBLE);
            failView.setVisibility(GONE);
            tipView.setVisibility(GONE);
        }else if(status == 2){
            loadingView.setVisibility(GONE);
            failView.setVisibility(VISIBLE);
            tipView.setVisibility(GONE);
        }else if(status == 3){
            loadingView.setVisibility(GONE);
            failView.setVisibility(GONE);
            tipView.setVisibility(VISIBLE);
        }
    }

}

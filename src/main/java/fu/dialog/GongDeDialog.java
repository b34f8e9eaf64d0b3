/*
 * Lets the user pick one amount from two radio groups and passes it as an int to a
 * GongDeCommitListener. The two groups act as one choice: checking a button in one clears the
 * other, so at commit time at most one group has a selection. The value is parsed from the checked
 * button's label. Neither button does anything until a listener is set, and the dialog is not
 * cancelable otherwise.
 */
package fu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import oms.mmc.fu.R;

public class GongDeDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public View commitButton;
    public View closeButton;

    public GongDeCommitListener commitListener;

    public RadioGroup topGroup;
    public RadioGroup bottomGroup;

    public GongDeDialog(@NonNull Context context) {
        this(context, oms.mmc.R.style.OMSMMCTRANSLUCENTDialog);
    }

    public GongDeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public final void setWindowSize() {
        DisplayMetrics dm = getContext().getResources()
                .getDisplayMetrics();

        int h = dm.heightPixels;
        int w = dm.widthPixels;

        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the full screen width, and its height is the screen height minus 180
        // px, shifted 20 px on y. For example, a 1920 px tall screen gives 1740.
        lp.height = h - 180;
        lp.width = w;
        lp.y = 20;
        window.setAttributes(lp);

    }

    public final void initView() {
        setContentView(R.layout.fy_layout_huafu_gongde);
        setWindowSize();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Both buttons and both groups report to this dialog's own onClick and onCheckedChanged.
        commitButton = findViewById(R.id.fy_huafu_gongde_commit);
        commitButton.setOnClickListener(this);
        closeButton = findViewById(R.id.fy_huafu_gongde_close);
        closeButton.setOnClickListener(this);

        topGroup = findViewById(R.id.fy_huafu_gongde_top);
        bottomGroup = findViewById(R.id.fy_huafu_gongde_bottom);

        topGroup.setOnCheckedChangeListener(this);
        bottomGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == topGroup) {
            // The listener is detached while clearing, because clearCheck fires onCheckedChanged
            // on the other group. That call would then clear the group the user just checked. The
            // listener is reattached afterwards.
            bottomGroup.setOnCheckedChangeListener(null);
            bottomGroup.clearCheck();
            bottomGroup.setOnCheckedChangeListener(this);
        } else if (group == bottomGroup) {
            topGroup.setOnCheckedChangeListener(null);
            topGroup.clearCheck();
            topGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == commitButton) {
            int topGroupCheckId = topGroup.getCheckedRadioButtonId();
            RadioButton radioButton;
            // -1 is RadioGroup's value for no selection, so the bottom group is used instead. If
            // the bottom group is also empty, findViewById(-1) returns null and the commit does
            // nothing.
            if (topGroupCheckId == -1) {
                int bottomGroupCheckId = bottomGroup.getCheckedRadioButtonId();
                radioButton = findViewById(bottomGroupCheckId);
            } else {
                radioButton = findViewById(topGroupCheckId);
            }
            // Without a listener or a selection, the dialog stays open.
            if (commitListener != null && radioButton != null) {
                // Each button label must be a plain integer such as "100"; otherwise
                // Integer.parseInt throws NumberFormatException.
                String s = radioButton.getText().toString();
                commitListener.submit(Integer.parseInt(s));
                dismiss();
            }
        } else if (v == closeButton) {
            // Without a listener, close neither notifies nor dismisses.
            if (commitListener != null) {
                commitListener.closeDialog();
                dismiss();
            }
        }
    }

    public void setGongDeCommitListener(GongDeCommitListener listener) {
        this.commitListener = listener;
    }

    public interface GongDeCommitListener {
        void submit(int gongde);

        void closeDialog();
    }
}

/*
 * Shows a popup with the wish details of a ShengPin (name, birthday and content) and an update
 * button when the wish can still be edited. The constructor sets the layout, finds the views and
 * fills them, in that order, because bindData needs the views. The close button dismisses the
 * popup, and the update button opens the wish update screen and then dismisses it.
 */
package app.ixrodor.popup;

import com.velviria.cangbaoge.util.AddressNavigator;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.widget.BasePopWindow;

public class WishPopup extends BasePopWindow implements View.OnClickListener {


    public Activity activity;
    public ShengPin shengPin;

    public ImageView closeImage;
    public TextView nameText;
    public TextView birthdayText;
    public TextView contentText;
    public Button updateButton;

    public WishPopup(Activity context, ShengPin shengPin) {
        super(context);
        this.activity = context;
        this.shengPin = shengPin;
        setContentView(context, R.layout.cbg_qiyuan_popwindow);

        initViews();
        bindData();
    }

    private void initViews() {
        closeImage = getContentView().findViewById(R.id.user_wish_close);
        nameText = getContentView().findViewById(R.id.user_wish_name_tv);
        birthdayText = getContentView().findViewById(R.id.user_wish_birthday_tv);
        contentText = getContentView().findViewById(R.id.cbg_user_wishcontent_tv);
        updateButton = getContentView().findViewById(R.id.user_update_wish_btn);
        updateButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    /**
     * Null or empty values leave the view's current text, so calling this again after a field is
     * cleared keeps the old text.
     */
    public final void bindData() {
        String username = shengPin.getWish_name();
        if (username != null && !username.equals("")) {
            nameText.setText(username);
        }
        String birthday = shengPin.getWish_birthday_str();
        if (birthday != null && !birthday.equals("")) {
            birthdayText.setText(birthday);
        }
        String wish = shengPin.getWish_content();
        if (wish != null && !wish.equals("")) {
            contentText.setText(wish);
        }

        String wishStatus = shengPin.getWish_status();
        // The button shows only for the exact status "edit"; null or any other value hides it.
        if (wishStatus != null && wishStatus.equals("edit")) {
            updateButton.setVisibility(View.VISIBLE);
        } else {
            updateButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_wish_close) {
            dismiss();
        } else if (v.getId() == R.id.user_update_wish_btn) {
            // The ShengPin is passed with true to the update screen before the popup closes.
            AddressNavigator.goToUpdateWishActivity(activity, shengPin, true);
            dismiss();
        }
    }

}

/*
 * Lists a user's rewards and opens them when tapped. Each row shows a name/value card and a line
 * with the formatted end date and activity name. Status 2 or below draws the red active style with
 * the date highlighted; higher statuses draw the grey style with a fail image for 6 and a used
 * image otherwise. Taps with status up to 5 log the click and open the link from UserApi.dealUrl,
 * and status 2 first notifies the host activity.
 */
package user;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.user.R;
import com.velviria.almanac.user.activity.UserRewardActivity;
import com.velviria.almanac.user.bean.UserRewardList;

import java.text.SimpleDateFormat;

import almanac.appext.EventTracker;

import app.adapter.ListItemAdapter;
import app.navigation.AppLauncher;
import app.user.reward.UserApi;

import app.listener.ItemClickListener;

import oms.mmc.holder.MMCBaseHolder;

public class UserRewardAdapter extends ListItemAdapter<UserRewardList.UserRewardBean, MMCBaseHolder<UserRewardList.UserRewardBean>>
        implements ItemClickListener<UserRewardList.UserRewardBean> {

    public Activity activity;

    public UserRewardAdapter(Activity activity) {
        super(R.layout.alc_activity_user_reward_item);
        this.activity = activity;
        setItemClickListener(this);
    }

    @Override
    public MMCBaseHolder<UserRewardList.UserRewardBean> getHolder(View itemView) {
        return new UserRewardHolder(itemView);
    }

    @Override
    public void onItemClick(View view, UserRewardList.UserRewardBean adBean, int i) {
        // Status up to 5, including the greyed 3 to 5, still opens a link; 6 only logs the click;
        // anything above 6 does nothing.
        if (adBean.getStatus() <= 5) {
            EventTracker.signActivityPrizeClick(activity, adBean.getStatus());
            String url = UserApi.dealUrl(activity, adBean.getId(), adBean.getUrl());
            // An empty processed url skips both the status-2 callback and the web launch, though
            // the click event is already logged.
            if (!TextUtils.isEmpty(url)){
                if (adBean.getStatus() == 2){
                    returnFromExchange();
                }
                AppLauncher.launchWeb(url);
            }
        } else if (adBean.getStatus() == 6) {
            EventTracker.signActivityPrizeClick(activity, 6);
        }
    }

    private void returnFromExchange() {
        if (activity != null){
            // Only a UserRewardActivity host gets the callback; any other activity or null makes
            // this a no-op.
            if (activity instanceof UserRewardActivity){
                ((UserRewardActivity) activity).backFromExchange();
            }
        }
    }

    public class UserRewardHolder extends MMCBaseHolder<UserRewardList.UserRewardBean> {

        public TextView nameText;

        public TextView contentText;

        public ImageView statusImage;
        /**
         * Each holder owns its own formatter and span, reused on every bind.
         */
        public SimpleDateFormat dateFormat;

        public ForegroundColorSpan highlightSpan;

        public UserRewardHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.alc_reward_name);
            contentText = itemView.findViewById(R.id.alc_reward_text);
            statusImage = (ImageView) itemView.findViewById(R.id.alc_reward_statue_img);

            dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            highlightSpan = new ForegroundColorSpan(0xffbb353e);
        }


        @Override
        public void setData(UserRewardList.UserRewardBean userRewardBean) {
            // End time is in seconds; multiplying by the long 1000L gives milliseconds for the
            // formatter without int overflow.
            SpannableString content = new SpannableString(activity.getString(R.string.alc_user_reward_item_content, dateFormat.format(userRewardBean.getEndTime() * 1000L), userRewardBean.getActivityName()));

            int status = userRewardBean.getStatus();
            if (status > 2) {
                statusImage.setVisibility(View.VISIBLE);
                if (userRewardBean.getStatus() == 6){
                    statusImage.setImageResource(R.drawable.alc_user_reward_fail);
                }else {
                    statusImage.setImageResource(R.drawable.alc_user_reward_used);
                }
                contentText.setTextColor(0xffb5b5b5);
                nameText.setBackgroundResource(R.drawable.alc_user_reward_card_grey);
            } else {
                // Offsets 4 to 14 cover ten characters, the length of a yyyy.MM.dd date, so the
                // highlight expects the formatted string to place the date at index 4; 33 equals
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                content.setSpan(highlightSpan, 4, 14, 33);
                statusImage.setVisibility(View.INVISIBLE);
                contentText.setTextColor(0xff000000);
                nameText.setBackgroundResource(R.drawable.alc_user_reward_card_red);
            }
            contentText.setText(content);

            StringBuilder nameBuilder = new StringBuilder();
            // The flag adds a newline only when both parts exist: name "A" and value "B" give
            // "A\nB", a value alone gives "B", and neither gives an empty string.
            boolean name = false;
            if (!TextUtils.isEmpty(userRewardBean.getName())) {
                nameBuilder.append(userRewardBean.getName());
                name = true;
            }
            if (!TextUtils.isEmpty(userRewardBean.getValue())) {
                if (name) {
                    nameBuilder.append("\n");
                }
                nameBuilder.append(userRewardBean.getValue());
            }
            nameText.setText(nameBuilder.toString());
        }


    }
}

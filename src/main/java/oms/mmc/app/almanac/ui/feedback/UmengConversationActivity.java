/*
 * Shows the default Umeng feedback conversation in a list that has a hidden header, syncs the
 * conversation, and wires up a send button. onCreate runs in a fixed order: agent, conversation,
 * list, header, adapter, sync, input, send listener. The header has to be added before the adapter
 * is set. Any exception during setup is printed and the activity finishes. A menu item opens
 * UmengContactActivity so the user can edit contact info.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;

import oms.mmc.app.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseActivity;

public class UmengConversationActivity extends AlcBaseActivity {

    private static final String CLASS_NAME = UmengConversationActivity.class.getName();

    EditText contentInput;
    ListView replyList;
    Conversation conversation;
    ReplyListAdapter replyAdapter;
    RelativeLayout headerView;
    /**
     * headerHeight is the measured height of the header. headerPaddingTop is the header's top
     * padding from its layout, captured before initHeaderView overwrites it.
     */
    int headerHeight;
    int headerPaddingTop;
    int replyCount;
    private FeedbackAgent feedbackAgent;

    /**
     * Measures a view that has not been laid out yet. A parent spec of 0 means UNSPECIFIED with
     * size 0. A fixed width is therefore measured exactly, while MATCH_PARENT or WRAP_CONTENT
     * leave the width unconstrained.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // A freshly inflated view may have no params; in that case it is treated as full width and
        // wrapped height.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, lp.width);
        int lpHeight = lp.height;
        int childHeightSpec;
        // Only a positive fixed height is exact. Otherwise the height is unspecified, so the view
        // reports its natural content height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    private void initHeaderView() {
        LayoutInflater vi = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against replyList with attachToRoot false applies the list's layout params
        // without adding the view. It is then added as a header, which on older platform versions
        // is only allowed before setAdapter.
        headerView = (RelativeLayout) vi.inflate(R.layout.umeng_fb_list_header, replyList, false);
        replyList.addHeaderView(headerView);
        measureView(headerView);
        headerHeight = headerView.getMeasuredHeight();
        headerPaddingTop = headerView.getPaddingTop();
        // A top padding of minus the height pushes the header out of sight. For example, a 120 px
        // header gets a top padding of -120.
        headerView.setPadding(headerView.getPaddingLeft(), -1 * headerHeight,
                headerView.getPaddingRight(), headerView.getPaddingBottom());
        headerView.setVisibility(View.GONE);

        replyList.setOnTouchListener(new HeaderTouchListener(this));
        replyList.setOnScrollListener(new ReplyScrollListener(this));
    }

    /**
     * A new callback bound to this activity is created for each sync, and conversation must
     * already be set.
     */
    void syncConversation() {
        ConversationSyncCallback listener = new ConversationSyncCallback(this);
        conversation.sync(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        setContentView(R.layout.umeng_fb_activity_conversation);
        setupTitle(R.string.umeng_fb_title);

        try {
            feedbackAgent = new FeedbackAgent(this);

            conversation = feedbackAgent.getDefaultConversation();

            replyList = (ListView) findViewById(R.id.umeng_fb_reply_list);
            initHeaderView();

            replyAdapter = new ReplyListAdapter(this, this);
            replyList.setAdapter(replyAdapter);

            syncConversation();
            contentInput = (EditText) findViewById(R.id.umeng_fb_reply_content);
            findViewById(R.id.umeng_fb_send).setOnClickListener(new ReplySendListener(this));
        } catch (Exception e) {
            // Any failure during setup, such as the agent or the conversation being unavailable,
            // closes the screen.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_feedback, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_feedback_userinfo) {
            // Opens the contact editor; the same result is returned from the tick item there.
            Intent userinfo = new Intent();
            userinfo.setClass(this, UmengContactActivity.class);
            startActivity(userinfo);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

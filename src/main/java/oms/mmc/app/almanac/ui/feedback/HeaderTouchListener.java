/*
 * Tracks one touch gesture on the reply list through downY and moves the header by changing its
 * top padding.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.view.MotionEvent;
import android.view.View;

/**
 * 列表在顶部时下拉：下拉头跟着拉出，拉出整个头后松手就同步对话，否则收回。
 */
class HeaderTouchListener implements View.OnTouchListener {

    private final UmengConversationActivity activity;
    private float downY = -1;

    HeaderTouchListener(UmengConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View header = activity.headerView;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // downY of -1 marks a gesture that did not start with the list at its top, so the
                // move and release branches ignore it.
                downY = activity.replyList.getFirstVisiblePosition() == 0 ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && event.getY() > downY) {
                    header.setVisibility(View.VISIBLE);
                    // The cast applies before the halving, so the pull is half the finger travel;
                    // e.g. downY 100 and finger at 260 give pulled 80, and with headerHeight 100
                    // and headerPaddingTop 10 the top padding becomes -10.
                    int pulled = (int) (event.getY() - downY) / 2;
                    header.setPadding(header.getPaddingLeft(), pulled - activity.headerHeight + activity.headerPaddingTop,
                            header.getPaddingRight(), header.getPaddingBottom());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The halved travel must reach the full header height, e.g. 200 px of finger
                // travel for a 100 px header; otherwise the header is hidden again.
                if (downY >= 0 && (event.getY() - downY) / 2 >= activity.headerHeight) {
                    header.setPadding(header.getPaddingLeft(), activity.headerPaddingTop,
                            header.getPaddingRight(), header.getPaddingBottom());
                    activity.syncConversation();
                } else {
                    header.setPadding(header.getPaddingLeft(), -1 * activity.headerHeight,
                            header.getPaddingRight(), header.getPaddingBottom());
                    header.setVisibility(View.GONE);
                }
                downY = -1;
                break;
            default:
                break;
        }
        // Returning false leaves the event to the list, so it keeps scrolling normally during the
        // pull.
        return false;
    }
}

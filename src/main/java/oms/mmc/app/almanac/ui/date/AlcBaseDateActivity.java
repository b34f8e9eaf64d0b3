/*
 * Base for the date screens. It owns a CardManager taken from the version helper, tracks whether
 * the activity is resumed, keeps the selected day and drives the toolbar menu. It implements
 * DateHomeFragment itself, but forwards the current calendar, today, note list, calendar and date
 * picker actions to the fragment tagged "fragment_home_tag". That fragment must be attached before
 * menu or click handlers run. CardManager follows the lifecycle: init in onCreate, resume and
 * pause with the activity, destroy in onDestroy. Menu items captured in onCreateOptionsMenu are
 * later updated by updateTodayMenu and by ToolBarTopItem events.
 */
package oms.mmc.app.almanac.ui.date;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.busevent.ToolBarTopItem;
import oms.mmc.app.almanac.ui.AlcBaseAdActivity;
import oms.mmc.app.almanac.ui.date.calendar.cards.Card;
import oms.mmc.app.almanac.ui.date.calendar.cards.CardTypedItem;
import oms.mmc.app.almanac.ui.date.calendar.cards.CardViewItem;
import oms.mmc.app.almanac.ui.date.calendar.cards.items.CardEntry;
import oms.mmc.app.almanac.ui.date.calendar.fragment.listener.CalendarFragmentListener;
import oms.mmc.app.almanac.ui.date.belnetor.CalendarPopup;
import oms.mmc.app.almanac.ui.manager.CardManager;
import oms.mmc.app.almanac.ui.note.list.dialog.NoteListDialog;
import oms.mmc.app.almanac.util.AlmanacPrefs;
import oms.mmc.app.almanac.util.CalendarUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.FeatureUtil;

public abstract class AlcBaseDateActivity extends AlcBaseAdActivity implements View.OnClickListener,
        DateHomeFragment, CalendarFragmentListener {

    /**
     * Filled lazily by getHomeFragment and cached after the first successful lookup.
     */
    private DateHomeFragment mDateHomeFragment;

    private CardManager mCardManager;
    /**
     * 是否可见
     */
    private boolean mResumeed;
    /**
     * 选择的时间
     */
    private Calendar mSelectedCalendar;
    /**
     * Bound to the main looper, so runnables given to runDelayed run on the UI thread.
     */
    private Handler mHandler;

    private NoteListDialog mNoteDialog;

    /**
     * Null until onCreateOptionsMenu runs, or when the inflated menu lacks the item. Uses check
     * for null.
     */
    private MenuItem mTodayMenuItem;
    private MenuItem mVoiceMenuItem;

    private CalendarPopup mCalendarPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUp(false);
        // The key picks which CardManager the version helper returns. init gets the application
        // context rather than the activity.
        mCardManager = (CardManager) getVersionHelper().get(this, "version_key_gm_card");
        mCardManager.init(getApplicationContext());
        mHandler = new Handler(getMainLooper());
    }

    public List<CardEntry> getCards() {
        return mCardManager.getCardList(this);
    }

    /**
     * Matches by the ordinal of the card type and returns the first CardTypedItem in getCards()
     * whose card has the same type as the argument. Entries of other kinds are skipped, and null
     * is returned when nothing matches.
     */
    public CardViewItem findCardView(Card card) {
        List<CardEntry> cards = getCards();
        for (CardEntry entry : cards) {
            if (entry instanceof CardTypedItem) {
                if (((CardTypedItem) entry).getCard().type.ordinal() == card.type.ordinal()) return entry;
            }
        }
        return null;
    }

    public Calendar getSelectedCalendar() {
        // Defaults lazily to the current time. setSelectedCalendar and updateTodayMenu replace it.
        if (mSelectedCalendar == null) {
            mSelectedCalendar = Calendar.getInstance();
        }
        return mSelectedCalendar;
    }

    public void setSelectedCalendar(Calendar calendar) {
        mSelectedCalendar = calendar;
    }

    /**
     * Also stores selectTime as the selected day. Outside voice mode the two items swap: on today
     * the voice item shows and today hides, and on any other day the reverse. In voice mode only
     * the today item toggles. Menu visibility is left alone until the today item has been found.
     */
    protected void updateTodayMenu(Calendar selectTime) {
        mSelectedCalendar = selectTime;
        if (mTodayMenuItem != null) {
            boolean isToday = DateUtils.isSameDay(selectTime, Calendar.getInstance());
            if (!isVoiceMode() && mTodayMenuItem != null && mVoiceMenuItem != null) {
                mTodayMenuItem.setVisible(!isToday);
                mVoiceMenuItem.setVisible(isToday);
            } else {
                mTodayMenuItem.setVisible(!isToday);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCardManager.destroy();
        mCardManager = null;
    }

    protected DateHomeFragment getHomeFragment() {
        if (mDateHomeFragment == null) {
            mDateHomeFragment = (DateHomeFragment) getSupportFragmentManager().findFragmentByTag(
                    "fragment_home_tag");
        }
        return mDateHomeFragment;
    }

    public void onCalendarUpdated(Calendar calendar, String fragmentTag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumeed = true;
        mCardManager.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResumeed = false;
        mCardManager.pause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mTodayMenuItem = menu.findItem(R.id.alc_menu_today);
        mVoiceMenuItem = menu.findItem(R.id.alc_menu_voice);
        // In voice mode the voice item gets the today icon and is then hidden below.
        int iconRes = !isVoiceMode() ? R.drawable.alc_menu_ic_voice
                : R.drawable.alc_menu_ic_today_white;
        if (mVoiceMenuItem != null) {
            mVoiceMenuItem.setIcon(iconRes);
        }

        if (!isVoiceMode()) {
            updateTodayMenu(getSelectedCalendar());
        } else {
            if (mVoiceMenuItem != null) {
                mVoiceMenuItem.setVisible(false);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem huodongItem = menu.findItem(R.id.alc_menu_huodong_enter);
        if (huodongItem != null) {
            huodongItem.setVisible(
                    FeatureUtil.isHuodongEnabled(this));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items chosen while paused are not acted on here, but they are still passed to super.
        if (mResumeed) {
            DateHomeFragment homeFragment = getHomeFragment();
            int id = item.getItemId();
            if (id == R.id.alc_menu_today) {
                homeFragment.onTodayClick();
            } else if (id == R.id.alc_menu_voice) {
                // Voice is opened only when the screen is not already in voice mode.
                if (!isVoiceMode()) {
                    AlmanacPrefs.openVoice(this, true);
                }
            } else if (id == R.id.alc_menu_note_list) {
                homeFragment.onNoteListClick();
            } else if (id == R.id.alc_menu_calendar) {
                // CalendarUtils runs first, then the fragment's current day is read and handed
                // back to the fragment's calendar handler.
                CalendarUtils.onCalendarMenuClick(this);
                Calendar calendar = homeFragment.getCurrentCalendar();
                homeFragment.onCalendarMenuClick(calendar);
            } else if (id == R.id.alc_menu_popdatepicker) {
                homeFragment.onDatePickerClick();
            } else if (id == R.id.alc_menu_huodong_enter) {
                FeatureUtil.openHuodong(this);
            } else if (id == R.id.alc_menu_calendar_popup) {
                toggleCalendarPopup();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The popup is built once, bound to the home fragment found at that moment. Each later call
     * toggles it between shown under the toolbar and dismissed.
     */
    void toggleCalendarPopup() {
        if (mCalendarPopup == null) {
            mCalendarPopup = new CalendarPopup(getActivity(), getHomeFragment());
        }
        if (mCalendarPopup.isShowing()) {
            mCalendarPopup.dismiss();
        } else {
            mCalendarPopup.showPopup(toolbar);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        DateHomeFragment homeFragment = getHomeFragment();
        // Three toolbar views share one action, opening the home fragment's date picker.
        if (R.id.alc_calendar_toobar_date_text == id || R.id.alc_home_toolbar_calendar_date_layout == id
                || R.id.alc_calendar_toobar_date_close_lly == id) {
            homeFragment.onDatePickerClick();
        }
    }

    @Override
    public void onPageCalendarChanged(Calendar day) {
        TextView dateView = (TextView) findViewById(R.id.alc_calendar_toobar_date_text);
        Log.i("CalenFragmentLog", "viewpager的mSelectedCalendar= " + DateUtils.formatDate(day));
        if (dateView != null) {
            // Calendar.MONTH is zero-based, so one is added: a day in January passes year and "1"
            // to the title format.
            dateView.setText(getString(R.string.alc_yueli_title, day.get(Calendar.YEAR) + "", (day.get(Calendar.MONTH) + 1) + ""));
        }
    }

    @Override
    public Calendar getCurrentCalendar() {
        DateHomeFragment homeFragment = getHomeFragment();
        return homeFragment.getCurrentCalendar();
    }

    /**
     * Like the other empty DateHomeFragment callbacks below, this is a no-op. The real handling
     * happens in the home fragment that the menu and click handlers call.
     */
    @Override
    public void onDatePickerClick() {

    }

    @Override
    public void setCurrentCalendar(Calendar day) {
        DateHomeFragment homeFragment = getHomeFragment();
        homeFragment.setCurrentCalendar(day);
    }

    @Override
    public void onTodayClick() {

    }

    /**
     * The dialog is created on first use and reused after that.
     */
    public void openNoteList() {
        showNoteDialog();
    }

    @Override
    public void onNoteListClick() {

    }

    @Override
    public void onCalendarMenuClick(Calendar day) {

    }

    @Override
    public void onPageShown() {

    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public void onMoreClick() {
        AlmanacPrefs.openMore(this);
    }

    private void showNoteDialog() {
        if (mNoteDialog == null) {
            mNoteDialog = new NoteListDialog(getActivity());
        }
        mNoteDialog.show();
    }

    @Override
    protected void runDelayed(final Runnable r, long delay) {
        mHandler.postDelayed(r, delay);
    }

    /**
     * iconRes acts as a selector. 0 sets the today item's visibility to item.visible. 2 sets the
     * popup's ganzhi title to the "open" string when visible and to the "close" string otherwise.
     * Other values, or a popup not yet created, change nothing.
     */
    public void onEventMainThread(ToolBarTopItem item) {
        if (item.iconRes == 0
                && mTodayMenuItem != null) {
            mTodayMenuItem.setVisible(item.visible);
        } else if (item.iconRes == 2
                && mCalendarPopup != null) {
            mCalendarPopup.setGanzhiTitle(
                    !item.visible ? getString(R.string.alc_calendar_menu_ganzhi_close)
                            : getString(R.string.alc_calendar_menu_ganzhi_open));
        }
    }
}

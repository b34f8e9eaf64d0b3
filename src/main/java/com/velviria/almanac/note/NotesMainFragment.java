/*
 * Hosts a two-page pager under a TabLayout and keeps the selected page's key in currentTabKey,
 * which is pushed to an optional OnSelectListener on resume, when the fragment is shown again, and
 * on every page change. The starting tab comes from the "action_note_tab_type" intent extra when
 * the view is created, and again on resume when the intent carries the "action_from_push" flag.
 * ItemType events received through EventBus either select a tab or open the add screen for the
 * current tab. EventBus registration lasts from onAttach to onDetach. When AppLauncher.isGM holds,
 * a highlight guide over the toolbar add button is shown once per app version, 500 ms after the
 * view is created.
 */
package com.velviria.almanac.note;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.note.fragment.BianQianFragment;
import com.velviria.almanac.note.fragment.RiChengFragment;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import app.navigation.AppLauncher;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.res.ShowStateUtils;

import java.util.ArrayList;
import java.util.List;

import almanac.appext.EventTracker;

import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.AppVersionUtil;

import common.model.TabInfo;
import model.ItemType;
import de.greenrobot.event.EventBus;
import app.tabs.ViewPagerTabListener;
import app.note.nav.NoteRouter;

public class NotesMainFragment extends AlcBaseFragment {

    /**
     * Order matches pager positions: index 0 is the BianQianFragment page and index 1 the
     * RiChengFragment page, and selectTab and onPageSelected index into it by position.
     */
    public String[] tabKeys;

    public TabLayout tabLayout;

    public String[] tabTitles;

    public OnSelectListener selectListener;

    /**
     * When true, onViewCreated adds one TabInfo fewer than there are titles.
     */
    public boolean skipLastTab = false;

    public String currentTabKey;

    /**
     * Must run before selectTab or onPageSelected, because both read tabKeys. onCreate calls it,
     * which happens before onViewCreated.
     */
    public final void initTabKeys() {
        tabKeys = new String[]{
                "key_note_bianqian_fragment",
                "key_note_richeng_fragment"
        };
        currentTabKey = tabKeys[0];
    }

    public final void notifySelectListener() {
        if (selectListener != null) {
            selectListener.onSelect(currentTabKey);
        }
    }

    /**
     * 展示添加按钮的引导
     **/
    public final void showAddGuide() {

        // The toolbar is looked up in the host activity, not in this fragment's view. If the
        // toolbar or its add item is not there, the guide is skipped without any message.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        if (toolbar == null) return;

        View targetView = toolbar.findViewById(R.id.alc_menu_note_add);
        if (targetView == null) return;

        HighLightView highLightView = new HighLightView(getActivity());
        ImageView imgTran = new ImageView(getActivity());
        imgTran.setImageResource(R.drawable.alc_guide_note_add_gm);

        // The guide image sits bottom-left of the add button inside a rounded-rect cut-out with
        // radius 50, shifted by 50 on x, and any touch dismisses it.
        highLightView.setTargetView(targetView)
                .setCanTouchToDimiss(true)
                .setGuideView(imgTran)
                .setLocationType(HighLightView.LOCATIONTYPE.BOTTOM_LEFT)
                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setRound(50)
                .setOffsetX(50)
                .show();

    }

    public static NotesMainFragment newInstance() {
        return new NotesMainFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container's layout params are not
        // applied to its root.
        return inflater.inflate(R.layout.alc_activity_yueli_notes, null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with unregister in onDetach, so onEventMainThread receives events only while the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTabKeys();
        tabTitles = ResourceUtils.getStringArray(R.array.alc_note_tab_title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A type below 3 is treated as a tab position and that tab is selected. SHOW_MENU logs the
     * matching label and then opens the add screen for whichever tab is current. Any other type is
     * ignored.
     */
    public void onEventMainThread(ItemType data) {
        if (data.type < 3) {
            tabLayout.getTabAt(data.type).select();
        } else if (data.type == ItemType.SHOW_MENU) {
            if (currentTabKey.equals(tabKeys[1])) {
                // richeng
                EventTracker.noteAdd(getActivity(), "日程");
                NoteRouter.launchAddRicheng(getActivity());
            } else if (currentTabKey.equals(tabKeys[0])) {
                // bianqian
                EventTracker.noteAdd(getActivity(), "便签");
                NoteRouter.launchBianQianAdd(getActivity());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            notifySelectListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        notifySelectListener();
        if (getActivity().getIntent().getBooleanExtra("action_from_push", false)) {
            // The push flag is cleared in the shared intent before acting on it, so later resumes
            // with the same intent do not force the tab again.
            getActivity().getIntent().putExtra("action_from_push", false);
            String actionTabType = getActivity().getIntent().getStringExtra("action_note_tab_type");
            if (actionTabType != null) {
                // currentTabKey takes the raw extra even when selectTab finds no matching key. In
                // that case SHOW_MENU events do nothing until a page change resets it.
                currentTabKey = actionTabType;
                selectTab(actionTabType);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager vp = (ViewPager) view.findViewById(R.id.alc_yueli_notes_viewpager);
        // A limit of 3 is above the two pages, so both tab fragments are kept alive once created.
        vp.setOffscreenPageLimit(3);
        tabLayout = (TabLayout) view.findViewById(R.id.alc_jishi_sliding_tabs);

        final TabPagerAdapter adapter = new TabPagerAdapter();
        // Example: two titles give 2 tabs, or 1 tab when skipLastTab is set.
        int size = skipLastTab ? tabTitles.length - 1 : tabTitles.length;
        for (int i = 0; i < size; i++) {
            Bundle arg = new Bundle();
            Class<?> clazz = null;
            // The page class is chosen by position: 0 gets BianQianFragment and 1 gets
            // RiChengFragment, each with an empty Bundle as its arguments.
            if (i == 0) {
                clazz = BianQianFragment.class;
            }
            if (i == 1) {
                clazz = RiChengFragment.class;
            }
            adapter.addTabs(new TabInfo(tabTitles[i], clazz, arg));
        }
        vp.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(vp);

        // Tab taps drive the pager through ViewPagerTabListener. Page changes come back through
        // the adapter's onPageSelected, which selects the matching tab.
        tabLayout.setOnTabSelectedListener(new ViewPagerTabListener(vp));
        vp.addOnPageChangeListener(adapter);

        // The extra picks the first tab here. Without it, tab 0 is selected, which through
        // onPageSelected sets currentTabKey.
        String tabAction = getActivity().getIntent().getStringExtra("action_note_tab_type");
        if (!TextUtils.isEmpty(tabAction)) {
            selectTab(tabAction);
        } else {
            tabLayout.getTabAt(0).select();
        }

        showGudieView();
    }

    /**
     * Maps the key to its index by linear search. An unknown key does nothing. A known key whose
     * index is not below the tab count, such as index 1 when skipLastTab is set, falls back to tab
     * 0. Before the view exists, tabLayout is null and the call returns.
     */
    public void selectTab(String key) {
        int selectTab = -1;
        for (int i = 0; i < tabKeys.length; i++) {
            if (tabKeys[i].equals(key)) {
                selectTab = i;
                break;
            }
        }
        if (tabLayout == null) {
            return;
        }
        if (selectTab != -1) {
            if (tabLayout.getTabCount() > selectTab) {
                tabLayout.getTabAt(selectTab).select();
            } else {
                tabLayout.getTabAt(0).select();
            }
        }
    }

    public void setNotePageSelecte(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelect(String key);
    }

    /**
     * Keeps its own position-to-fragment cache, so getItem returns the same instance for a
     * position each time. onPageSelected relies on this to reach page 0's view.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        public List<TabInfo> tabs = new ArrayList<TabInfo>();
        public SparseArray<Fragment> fragmentCache = new SparseArray<Fragment>();
        public boolean tabSelectedOnce = false;

        public TabPagerAdapter() {
            super(NotesMainFragment.this.getChildFragmentManager());
        }

        public void addTabs(TabInfo tab) {
            tabs.add(tab);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo tabInfo = tabs.get(position);
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                // The page fragment is instantiated by class name, with the TabInfo bundle as its
                // arguments.
                fragment = Fragment.instantiate(getActivity(), tabInfo._class.getName(), tabInfo._data);
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentTabKey = tabKeys[position];
            notifySelectListener();

            // On every page change, the keyboard tied to page 0's edit field is hidden. Any
            // exception from the lookup or the cast is swallowed.
            if (getItem(0).getView() != null) {
                try {
                    EditText editText = (EditText) getItem(0).getView().findViewById(R.id.alc_note_bianqian_edit);
                    AlmanacMarketUtil.hideInput(getActivity(), editText);
                } catch (Exception e) {
                    // ignore
                }
            }

            // The first selection of position 0 is not logged. Once any selection has been logged,
            // position 0 is logged too. Example: start on 0 gives no log; swipe to 1 logs and sets
            // the flag; back to 0 logs.
            if (position == 0 && !tabSelectedOnce) {
                return;
            }
            tabSelectedOnce = true;
            EventTracker.noteTabbar(getActivity(), String.valueOf(getPageTitle(position)));

            if (tabLayout.getTabAt(position) != null) {
                tabLayout.getTabAt(position).select();
            }
        }
    }

    public void showGudieView() {
        // GM 渠道且当前版本首次运行时，展示添加按钮的引导
        if (AppLauncher.isGM(getContext())
                && ShowStateUtils.isFirst(getActivity(), "alc_note_guide_add" + AppVersionUtil.getVersionName(getActivity()))) {
            getActivity().getWindow().getDecorView().postDelayed(new Runnable() {

                @Override
                public void run() {
                    NotesMainFragment.this.showAddGuide();
                }
            }, 500);
        }
    }
}

/*
 * Shows the gods of one category as a list whose rows each hold up to three gods. The category
 * comes from the fragment arguments and defaults to 1. buildGodGrid reads that category's gods
 * from GodDataStore, packs them into the godGrid rows and hands the rows to GodListAdapter. A
 * tapped cell is found again through its row index, read from the view tag, and its column, read
 * from the view id. The god in that cell is then passed to the activity's intro dialog. initView
 * must run before initData, because building the list needs the category and the ListView.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;

import app.evlenix.adapter.GodListAdapter;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;

/**
 * 恭请神明，按分类显示神明
 */

public class GodListFragmet extends BaseLingjiFragment implements View.OnClickListener{
	/**
	 * Holds the host activity cast to GodListActivity; clicks use it to open the intro dialog.
	 */
	public GodListActivity activity;
	
	public int category;
	public ListView gridView;
	/**
	 * Filled by buildGodGrid and read by onClick, so taps resolve against the rows last built.
	 */
	public God[][] godGrid;
	public GodListAdapter godAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
		return inflater.inflate(R.layout.qifu_god_list_fragment, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Runs before initData, which reads category, gridView and activity set here.
		initView();
		initData();
	}

	private void initData() {
		List<God[]> gods = Arrays.asList(buildGodGrid(category));
		godAdapter = new GodListAdapter(activity, gods, R.layout.lingji_qifutai_god_listview_item, this);
		gridView.setAdapter(godAdapter);
	}

	private void initView() {
		activity = (GodListActivity) getActivity();
		Bundle bundle = getArguments();
		// Throws if the fragment was created without arguments; a missing key gives category 1.
		category = bundle.getInt("category", 1);
		gridView = (ListView) findViewById(R.id.qifutai_gods_listview);
	}
	
	// Lays the gods of a faction out in rows of three
	public final God[][] buildGodGrid(int category) {
		List<God> gods = GodDataStore.queryGodsByFaction(category);
		
		// Rounds up: 7 gods gives 7 % 3 = 1, so 7 / 3 + 1 = 3 rows, and the last row holds one god
		// and two nulls.
		int line = gods.size() % 3 > 0 ? (gods.size() / 3) + 1 : gods.size() / 3; 
		int arr[] = new int[] { line, 3 };
		godGrid = (God[][]) Array.newInstance(God.class, arr);
		
		int c = 0, l = 0;
		for(God g : gods){
			// Fills each row left to right and moves to the next row after the third column.
			godGrid[l][c++] = g;
			if(c == 3){
				c = 0;
				l++;
			}
		}
		
		return godGrid;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer row index, or the cast fails.
		int pos = (Integer) v.getTag() ;
		
		God god = null;
		if(v.getId() == R.id.qifu_god_item_1){
			god = godGrid[pos][0];
		}else if(v.getId() == R.id.qifu_god_item_2){
			god = godGrid[pos][1];
		}else if(v.getId() == R.id.qifu_god_item_3){
			god = godGrid[pos][2];
		}
		
		// An empty cell in a short last row leaves god null, so the tap does nothing.
		if(god != null){
			EventTagUtil.onEvent("恭请神明_选择单个神明：v1024_gqsm_single", god.getName());
			activity.showGodIntroDialog(god);
		}
	}
}

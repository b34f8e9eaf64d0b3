/*
 * Builds the item views and item models for the huangli list. getItem creates at most one view per
 * key and caches it by the key's ordinal until clearCache is called. getItems walks the keys in
 * enum order and turns each one that applies into a model with its layout. The ad key is included
 * only in GM builds and the ceisuan key only outside them, and the mingsu and feixing keys are
 * left out when only lucky items are wanted.
 */
package oms.mmc.app.almanac.home.huangli;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.home.common.base.BaseItemView;
import oms.mmc.app.almanac.home.huangli.model.HuangLiItemModel;
import oms.mmc.app.almanac.home.huangli.view.CeisuanItemView;
import oms.mmc.app.almanac.home.huangli.view.FeixingItemView;
import oms.mmc.app.almanac.home.huangli.view.LoadingItemView;
import oms.mmc.app.almanac.home.huangli.view.MingsuItemView;
import oms.mmc.app.almanac.home.huangli.view.ZixunItemView;
import oms.mmc.app.almanac.util.VersionUtils;

public class BelneTorItemFactory {

	public static enum BelneTorItemKey {
		ITEM_MINGSU, ITEM_FEIXING, ITEM_CEISUAN, ITEM_GOOGLE_NATIVE_AD, ITEM_ZIXUN, ITEM_LOADING
	}

	/**
	 * Created lazily on the first getInstance call and shared after that.
	 */
	private static BelneTorItemFactory instance;

	public static BelneTorItemFactory getInstance() {
		if (instance == null) {
			instance = new BelneTorItemFactory();
		}
		return instance;
	}

	/**
	 * Cached views keep the context they were built with, so a later call with another context
	 * still returns the old view until clearCache runs.
	 */
	private SparseArray<BaseItemView> itemCache = new SparseArray<BaseItemView>();
	private int[] layoutIds;

	public BelneTorItemFactory() {
		super();

		// 顺序与 BelneTorItemKey 对应
		layoutIds = new int[] {
			R.layout.alc_belnetor_item_mingsu,
			R.layout.alc_belnetor_item_feixing,
			R.layout.alc_belnetor_item_calravio,
			R.layout.alc_google_item,
			R.layout.alc_belnetor_item_zixun,
			R.layout.alc_belnetor_item_load_ing,
		};
	}

	public BaseItemView getItem(Context context, BelneTorItemKey key) {
		BaseItemView item = itemCache.get(key.ordinal());

		if (item == null) {
			if (key.equals(BelneTorItemKey.ITEM_MINGSU)) {
				item = new MingsuItemView(context);
			} else if (key.equals(BelneTorItemKey.ITEM_FEIXING)) {
				item = new FeixingItemView(context);
			} else if (key.equals(BelneTorItemKey.ITEM_CEISUAN)) {
				item = new CeisuanItemView(context);
			} else if (key.equals(BelneTorItemKey.ITEM_ZIXUN)) {
				item = new ZixunItemView(context);
			} else if (key.equals(BelneTorItemKey.ITEM_LOADING)) {
				item = new LoadingItemView(context);
			} else if (key.equals(BelneTorItemKey.ITEM_GOOGLE_NATIVE_AD)) {
				// The ad view comes from a version module looked up by key and cast to
				// NativeAdModule, not from a class created here.
				oms.mmc.app.almanac.ui.ad.NativeAdModule adm = (oms.mmc.app.almanac.ui.ad.NativeAdModule) oms.mmc.app.almanac.AlmanacCore
						.getInstance().getComponents().getVersionModules().getModule(context, "version_key_gm_card");
				item = adm.createItem(context);
			}
			// A key matched by none of the branches caches and returns null.
			itemCache.put(key.ordinal(), item);
		}
		return item;
	}

	public List<HuangLiItemModel> getItems(AlmanacData data, Context context, boolean onlyLucky) {
		List<HuangLiItemModel> items = new ArrayList<HuangLiItemModel>();
		
		// 最后一项(加载中)不加入列表
		for (int i = 0; i < BelneTorItemKey.values().length - 1 ; i++) {
			if (i == BelneTorItemKey.ITEM_CEISUAN.ordinal() && VersionUtils.isGmVersion(context)) {
				continue;
			}
			
			if(i == BelneTorItemKey.ITEM_GOOGLE_NATIVE_AD.ordinal() && !VersionUtils.isGmVersion(context)) {
				continue;
			}
			
			// Outside GM with onlyLucky false this yields mingsu, feixing, ceisuan and zixun; in
			// GM with onlyLucky true it yields only the ad and zixun.
			if (onlyLucky) {
				if (i == BelneTorItemKey.ITEM_MINGSU.ordinal() || i == BelneTorItemKey.ITEM_FEIXING.ordinal()) {
					continue;
				}
			}

			items.add(new HuangLiItemModel(layoutIds[i], data, BelneTorItemKey.values()[i]));
		}

		return items;
	}

	public void clearCache() {
		// The next getItem for any key builds a fresh view.
		itemCache.clear();
	}

}

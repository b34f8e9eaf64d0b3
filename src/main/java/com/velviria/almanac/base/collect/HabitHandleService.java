/*
 * Runs in the background to decide which server-defined habit tags apply to the user and sends
 * them as push tags. If a tag response was already cached today, the run ends at once. Otherwise
 * the rule list is fetched with a new/old user type, cached, and each rule is checked through
 * HabitCollectManager. isVersionCached must run before the rule loop, because it fills cachedDate,
 * which isIntervalDue reads. Matched target tags are tracked as events and passed to
 * PushTagManager.
 */
package com.velviria.almanac.base.collect;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.VersionBean;
import com.velviria.almanac.base.util.UserDateUtils;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.base.http.HttpRequest;

import analytics.Analytics;
import almanac.cache.CacheHelper;
import keyvalue.KeyValueRecord;
import app.almanac.util.DateUtils;
import push.PushTagManager;
import request.RequestManager2;
import almanac.appext.EventTracker;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.AppVersionUtil;

public class HabitHandleService extends IntentService {

	public static final String TAG = "HabitHandleService";

	/**
	 * Errors while starting the service are printed and not rethrown, so callers never see them.
	 */
	public static void start(Context context) {
		try {
			Intent tt = new Intent();
			tt.setClass(context, HabitHandleService.class);
			AlmanacMarketUtil.compatStartService(context, tt);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public HabitHandleService() {
		super(TAG);
	}

	/**
	 * Set on the first intent this instance handles. Any later intent delivered to the same
	 * instance returns at once.
	 */
	public boolean syncing = false;

	/**
	 * Date string from the cached version record, set only when that record's version matches.
	 * isIntervalDue parses it as a long.
	 */
	public String cachedDate;

	@Override
	public void onHandleIntent(Intent intent) {
		try {
			if (syncing) return;
			syncing = true;

			//判断缓存中是否存在今日的标签数据
			KeyValueRecord data = CacheHelper.getCacheBean(this, "alc_base_habit_tag_data_cache");
			if (data != null && !TextUtils.isEmpty(data.getData())) {
				long up_time = data.getUp_time();
				long time = System.currentTimeMillis();
				// Only a cache updated on the same calendar day as now stops the sync; an older
				// cache triggers a new request.
				if (DateUtils.isSameDay(time, up_time)) {
					// 存在
					return;
				}
			}
			//没有的话发起请求更新数据，
			boolean isNew = isVersionCached();
			String userType = isNew ? "new" : "old";

			// Synchronous call made on the service's worker thread. user_type is "new" when the
			// cached last-used version equals the current version name, otherwise "old".
			String result = RequestManager2.getInstance(getApplication()).syncRequest(new HttpRequest.Builder(getTagUrl())
							.setMethod(0).setRetryPolicy(6000, 0, 1.0f)
							.addParam("user_type", userType)
							.build()
					, TAG);

			// An empty response or an empty rule list leaves the cache untouched, so the next run
			// requests again.
			if (TextUtils.isEmpty(result)) return;
			DynamicTagList tagList = GsonUtils.getGson().fromJson(result, DynamicTagList.class);

			if (tagList != null && tagList.getList() != null && tagList.getList().size() > 0) {
				//缓存标签数据
				CacheHelper.saveCache(this, "alc_base_habit_tag_data_cache", result);
				//遍历服务端的数据，
				HabitCollectManager manager = HabitCollectManager.get();
				List<String> list = new ArrayList<>();
				for (DynamicTagList.DynamicTag item : tagList.getList()) {
					item.toString();
					String temp = null;

					// Rules whose module contains "any" bypass the user-interval filter and match
					// on activity alone.
					if (!TextUtils.isEmpty(item.getModule()) && item.getModule().contains("any")) {
						// 匹配任意行为
						temp = manager.queryAnyTag(this, item);
					} else {

						//不在用户间隔天数内的跳过
						if(isIntervalDue(item)){
							continue;
						}
						//查询标签是否符合条件
						temp = manager.query(this, item);
					}

					// A rule counts when its check returns a non-empty tag; that tag is then
					// tracked and collected.
					if (!TextUtils.isEmpty(temp)) {
						EventTracker.v528AppTag(this, item.getTargetTag());
						//符合
						list.add(temp);
					}
				}
				if (list.size() > 0) {
					//更新推送标签
					String[] targetArray = list.toArray(new String[list.size()]);
					// The callback ignores its result, so a failed tag update is not retried here.
					PushTagManager.updateTags(this, new PushTagManager.TagResultCallback() {
						@Override
						public void onResult(boolean tags) {
						}
					}, targetArray);
					list.add(Analytics.getUmengChannel(this));
					String[] array = list.toArray(new String[list.size()]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * True only when the cached version record parses and its last-used version equals the current
	 * version name. A missing or unparsable record gives false and leaves cachedDate as it was.
	 */
	public final boolean isVersionCached() {
		KeyValueRecord cacheBean = CacheHelper.getCacheBean(this, "alc_version_connection");
		boolean isTheVersion = false;
		String currentVersion = AppVersionUtil.getVersionName(this);
		if (cacheBean != null) {
			try {
				VersionBean vb = GsonUtils.fromJson(cacheBean.getData(), VersionBean.class);
				if (vb != null && !TextUtils.isEmpty(vb.getTheLastUseVersion()) && vb.getTheLastUseVersion().equals(currentVersion)) {
					isTheVersion = true;
					cachedDate = vb.getDate();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return isTheVersion;
	}

	public final boolean isIntervalDue(DynamicTagList.DynamicTag item){
		try {
			// A rule with no interval is kept. Otherwise it is skipped when the cachedDate
			// timestamp is not within the interval's number of days per UserDateUtils.isInDay. A
			// null or non-numeric cachedDate or interval throws, is caught, and keeps the rule.
			String interval = item.getUserInterval();
			if (TextUtils.isEmpty(interval)) return false;
			boolean isInday = UserDateUtils.isInDay(Long.valueOf(cachedDate), Integer.valueOf(interval.trim()));
			return !isInday;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static String getTagUrl() {
		// The base address comes from ApiClient for the tags.example key, with the tags path
		// appended.
		return ApiClient.getApi("tags.example") + "/api/v3/app/tags";
	}
}

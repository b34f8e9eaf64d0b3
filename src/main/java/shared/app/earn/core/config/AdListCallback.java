/*
 * Receives the ad list that AdHelper.getAdList fetches; it has no failure method.
 */
package shared.app.earn.core.config;

import com.tmsdk.module.ad.StyleAdEntity;

import java.util.List;

/**
 * 任务广告列表的回调
 */
public interface AdListCallback {

    void onGetAdListSuccess(List<StyleAdEntity> adList);
}

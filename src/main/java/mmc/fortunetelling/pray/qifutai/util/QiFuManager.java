/*
 * Wraps a QiFuRequest in a process-wide instance and turns its raw callbacks into simpler
 * outcomes: purchases and uses of offering packages report through ResultCallback, and the daily
 * reward claim reports through RewardCallback. Each response goes through ResponseParser, and the
 * parsed status chooses success or failure. The reward claim also shows toasts, counts one
 * offering locally through GodDataStore and stamps the claim day in ScorePrefs.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.widget.Toast;

import app.model.BaseData;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;

import org.json.JSONObject;

import httperror.ApiError;

import qifu.QiFuRequest;
import qifu.QifuCallback;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;

/**
 * 祈福手机端接口调度类
 */
public class QiFuManager {

	public final QiFuRequest api;

	public QiFuManager(QiFuRequest api) {
		// A null request object fails at construction with a NullPointerException.
		this.api = checkNotNull(api);
	}

	public static <T> T checkNotNull(T t) {
		if (t == null)
			throw new NullPointerException();
		return t;
	}

	public static QiFuManager instance;

	public static QiFuManager getInstance(QiFuRequest api) {
		synchronized (QiFuManager.class) {
			// Only the first call creates the instance; the api passed on later calls is ignored.
			if (instance == null) {
				instance = new QiFuManager(api);
			}
			return instance;
		}
	}

	public void buySingleChoiceTaoCan(String rid, int nums, final ResultCallback<Object> callback) {
		// Numbers are sent as strings; the callback gets an empty string on both outcomes, so only
		// which method is called carries the result.
		api.RequestBuyGongPing("0", rid + "", nums + "", new QifuCallback() {

			@Override
			public void onSuccess(String response) {
				if (ResponseParser.convertDataStatus(response).isSuccess()) {
					callback.onSuccess("");
				} else {
					callback.onFaile("");
				}
			}

			@Override
			public void onError(ApiError error) {
				callback.onFaile("");
			}
		});
	}

	public void buyMultiSelectTaoCan(String rid, int nums, int continued, final ResultCallback<Object> callback) {

		// Same success and failure handling as the single-choice purchase, with the continued
		// count passed through as an int.
		api.RequestBuyPackage("0", rid + "", nums + "", "0", continued, new QifuCallback() {

			@Override
			public void onSuccess(String response) {
				if (ResponseParser.convertDataStatus(response).isSuccess()) {
					callback.onSuccess("");
				} else {
					callback.onFaile("");
				}
			}

			@Override
			public void onError(ApiError error) {
				callback.onFaile("");
			}
		});
	}

	public void useTaoCan(String rid, UserGod userGod, int nums, final ResultCallback<int[]> callback) {
		// Sends the god id, package id, count, the user-god record id and its wish id, all as
		// strings.
		api.RequestOneExpend((userGod.getGodid()) + "", rid + "", nums + "", (userGod.getId()) + "",
				(userGod.getWishid()) + "", new QifuCallback() {

					@Override
					public void onSuccess(String response) {
						BaseData data = ResponseParser.convert2(response);
						int[] scores = new int[2];

						boolean isHaveScore = data.isSuccess();
						if (isHaveScore) {
							// If the content is not valid JSON the array keeps its default zeros
							// and onSuccess still fires; missing keys also read as 0.
							try {
								JSONObject json = new JSONObject(data.getContent());
								int score = json.optInt("score", 0);
								int prizescore = json.optInt("prizescore", 0);
								scores[0] = score;
								scores[1] = prizescore;
							} catch (Exception e) {
								e.printStackTrace();
							}
							callback.onSuccess(scores);
						} else {

							callback.onFaile(null);
						}
					}

					@Override
					public void onError(ApiError error) {
						callback.onFaile(null);
					}
				});
	}

	public void getCaiYunLiBao(String rid, final RewardCallback rewardCallback) {

		api.RequestEverReward(rid, "2", new QifuCallback() {

			@Override
			public void onSuccess(String response) {
				BaseData data = ResponseParser.convertCodeData(response);
				// On success the claim is counted as one more offering 159 and today is stamped,
				// so getEveryDayCaiYun returns false for the rest of the day.
				if (data.isSuccess()) {
					Toast.makeText(AlmanacApplication.getContext(), R.string.qifu_get_reward_success, Toast.LENGTH_SHORT).show();
					recordGongPing(159);
					ScorePrefs.setCaiYunLiBao(AlmanacApplication.getContext());
					// rewardCallback may be null; every branch checks before calling it.
					if (rewardCallback != null) {
						rewardCallback.onGetSuccess();
					}
				} else {
					// Status 400 is treated as already claimed: the day is stamped as on success
					// and onHaved fires.
					if (400 == data.getStatus()) {
						Toast.makeText(AlmanacApplication.getContext(), R.string.qifu_get_reward_one, Toast.LENGTH_SHORT).show();
						ScorePrefs.setCaiYunLiBao(AlmanacApplication.getContext());
						if (rewardCallback != null) {
							rewardCallback.onHaved();
						}
					} else {
						if (rewardCallback != null) {
							rewardCallback.onFailure();
						}
					}
				}
			}

			@Override
			public void onError(ApiError error) {
				super.onError(error);
				// Error code 20008 is handled like status 400; any other error shows a failure
				// toast and reports onFailure.
				if (error.getCode() == 20008) {
					Toast.makeText(AlmanacApplication.getApplication(), R.string.qifu_get_reward_one, Toast.LENGTH_SHORT).show();
					ScorePrefs.setCaiYunLiBao(AlmanacApplication.getApplication());
					if (rewardCallback != null) {
						rewardCallback.onHaved();
					}
				} else {
					Toast.makeText(AlmanacApplication.getApplication(), R.string.qifu_gethongyun_fail, Toast.LENGTH_SHORT).show();
					if (rewardCallback != null) {
						rewardCallback.onFailure();
					}
				}
			}

			public final void recordGongPing(int offerid) {
				UserGongPing userGongPing = GodDataStore.queryUserGongPingById(offerid);
				// Reads the current count, 0 when there is no record, and saves a new record with
				// that count plus one.
				int id = userGongPing != null ? userGongPing.getNums() : 0;

				userGongPing = new UserGongPing();
				userGongPing.setOfferid(offerid);
				userGongPing.setNums(id + 1);
				GodDataStore.saveUserGongPing(userGongPing);
			}
		});

	}

	public interface ResultCallback<T> {
		void onSuccess(T response);

		void onFaile(T response);
	}
}

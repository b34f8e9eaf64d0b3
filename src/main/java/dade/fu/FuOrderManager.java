/*
 * Keeps the local records of fu orders and the labels saved for each fu. Orders are read from the
 * order database under the import type "dadefuyun" and turned into DalroZa objects by
 * getDalroZaFromOrderData, which places each order's service id with FuTypes.getFuDatas.
 * findLingFus then folds orders that share a fuId into one fu each. Deleting a fu picks its
 * orders, asks the server to change each order that has a real order id, and removes the rows
 * locally only after the server answers true, reporting through OrderCallback. User labels are
 * stored as Base64-encoded JSON in one SharedPreferences file keyed by fuId, and that file is
 * cached in a static field.
 */
package dade.fu;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.velviria.almanac.util.res.GsonUtils;

import app.http.ApiRequestHelper;
import app.fu.constant.DadeDalrozaResources;
import app.fu.constant.DadePluginManager;
import app.util4.StringUtils;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import java.util.ArrayList;
import java.util.List;

import codec.Base64Decoder;

import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.order.OrderDbHelper;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.AlbumUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 达德灵符订单管理类
 */
public class FuOrderManager {
	/**
	 * Set by getUserLabelPrefs on first use; after that, the Context passed to later calls is not
	 * consulted.
	 */
	public static SharedPreferences userLabelPrefs;

	/**
	 * 获取符的UserLabel的SP
	 */
	public static SharedPreferences getUserLabelPrefs(Context app) {
		if (userLabelPrefs != null) { return userLabelPrefs; }
		userLabelPrefs = app.getSharedPreferences("dade_user_label", Context.MODE_PRIVATE);
		return userLabelPrefs;
	}

	/**
	 * 从本地数据库中获取所有订单
	 */
	public static List<DaDeOrderData> selectAll(Context context) {
		// The context argument is not used here: rows come from the plugin manager's application,
		// and only rows whose import type is "dadefuyun" are returned.
		return OrderDbHelper.getOrderMapListByImportType(DadePluginManager.getInstance().getApplication(), "dadefuyun");
	}

	/**
	 * 根据符的ID获取本地保存的UserLabel
	 */
	public static UserLabel getUserLabel(Context context, String fuId) {
		// A missing or empty value yields null, and so does any failure to decode or parse below,
		// so callers must treat null as "no saved label".
		String uls = getUserLabelPrefs(context).getString(fuId, null);
		if (AndroidVersionUtils.isEmpty(uls)) { return null; }
		try {
			// Stored values are Base64 of the label's JSON text, which is what putUserLabel
			// writes.
			uls = new String(Base64Decoder.decode(uls));
			JSONObject jo = new JSONObject(uls);
			return UserLabel.toUserLabel(jo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 本地保存UserLabel
	 */
	public static void putUserLabel(Context context, UserLabel userLabel, String fuId) {
		SharedPreferences sp = getUserLabelPrefs(context);
		// Saving again under the same fuId replaces the earlier label; apply writes to disk in the
		// background.
		String uls = userLabel.toJson().toString();
		uls = Base64Decoder.encode(uls);
		sp.edit().putString(fuId, uls).apply();
	}

	/**
	 * Result hooks for the delete flow. In the shown code only onSuccess and onError are called,
	 * from inside the StringCallback, once for each server request.
	 */
	public static interface OrderCallback {
		/**
		 * 操作成功
		 */
		void onSuccess();

		/**
		 * 操作失败
		 */
		void onError();

		/**
		 * 旧的订单
		 */
		void onOldDingDan();
	}

	/**
	 * 从本地数据库删除订单
	 */
	private static void delete(Context context, List<DaDeOrderData> orders) {
		// Deletes by order id, so one pass removes every row that carries that id.
		for (int i = 0; i < orders.size(); i++) {
			OrderDbHelper.getInstance(DadePluginManager.getInstance().getApplication())
					.delete(OrderDbHelper.ORDER_URI,
							"orderid=?",
							new String[]{orders.get(i).getOrderId()});
		}
	}

	/**
	 * 删除本地订单
	 */
	public static void deleteLocal(Context context, List<DaDeOrderData> orders) {
		delete(context, orders);
	}

	/**
	 * 删除订单列表，遇到没有订单ID的订单时停止
	 */
	public static void deleteOrders(final Context context, List<DaDeOrderData> remoteOrders, final List<DaDeOrderData> localOrders, final OrderCallback callback) {
		final List<DaDeOrderData> localOrderss = new ArrayList<>();
		// Each order id sends its own server request, and each successful request deletes the
		// whole localOrders list and calls onSuccess, so a fu with two remote orders can report
		// success twice. An empty list sends nothing and fires no callback.
		for ( int i = 0; i < remoteOrders.size(); i++) {
			String or_ID = remoteOrders.get(i).getOrderId();
			// Scanning stops at the first order without an id. Orders after it are not sent, and
			// no callback reports that they were skipped.
			if(or_ID == "" || TextUtils.isEmpty(or_ID) ){
				break;
			}
			deleteOrderRemote(context, or_ID, localOrders, callback);
		}
	}

	/**
	 * 通知服务端删除订单，成功后再删除本地订单
	 */
	public static void deleteOrderRemote(Context context, final String orderno1, final List<DaDeOrderData> localOrder, final OrderCallback callback) {
		// 接口需要Json的毫秒戳
		final Context context1 = context;
		// The only parameter sent is the current time in epoch milliseconds under huafu_time,
		// serialized with Gson.
		JsonObject params = new JsonObject();
		params.addProperty("huafu_time", System.currentTimeMillis());
		String json = GsonUtils.toJson(params);
		ApiRequestHelper.INSTANCE.changeServiceParam(orderno1, json, new StringCallback() {
			@Override
			public void onSuccess(ApiResult<String> result) {
				//删除订单
				if (result.body() != null && !StringUtils.isEmpty(result.body())) {
					String data = result.body();
					try {
						JSONObject json = new JSONObject(data);
						// The body must be a JSON object carrying "data"; a missing key throws,
						// which lands in the catch below and reports onError.
						boolean ds = json.getBoolean("data");
						if (ds) {
							// Local rows are removed only after the server confirms with true; on
							// false the local orders stay.
							deleteLocal(context1, localOrder);
							if (callback != null) {
								callback.onSuccess();//删除成功
							}

						} else {
							if (callback != null) {
								callback.onError();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						if (callback != null) {
							callback.onError();
						}
					}
				}
			}

			@Override
			public void onError(ApiResult<String> result) {
				super.onError(result);
				if (callback != null) {
					callback.onError();//删除失败
				}
			}
		});
	}

	/**
	 * 删除某个灵符的订单
	 * 查看同一种符下所有的条目id
	 */
	public static void deleteOrder(Context context, DalroZa fu, String fuId, OrderCallback callback) {
		// Matches on fu type, on fu id within the type, and on the fuId string. Orders whose
		// service id FuTypes cannot place come back null and are skipped.
		List<DaDeOrderData> orders = selectAll(context);
		List<DaDeOrderData> deleteOrder = new ArrayList<>();//需要删除的订单
		for (DaDeOrderData order : orders) {
			DalroZa dalroza = FuOrderManager.getDalroZaFromOrderData(order);
			if (dalroza == null) { continue; }
			if (dalroza.getType() != fu.getType()) { continue; }
			if (dalroza.getId() != fu.getId()) { continue; }
			if (!dalroza.getFuId().equals(fuId)) { continue; }
			deleteOrder.add(order);
		}

		List<DaDeOrderData> remoteOrder = new ArrayList<>();//有订单ID、需要通知服务端的订单
		for (DaDeOrderData order : deleteOrder) {
			// An order id of "0" keeps the order out of the server requests, but the order stays
			// in deleteOrder, so it is still removed locally once any request succeeds. If every
			// match has id "0", nothing is deleted and no callback fires.
			if (order.getOrderId().equals("0")) {
				continue;
			} else {
				remoteOrder.add(order);
			}
		}
		deleteOrders(context, remoteOrder, deleteOrder, callback);
	}

	/**
	 * Pairs a merged fu with the fuId it was grouped under.
	 */
	public static class FuEntry {
		public String fuId;
		public DalroZa fu;
	}

	/**
	 * Keeps the order in which findLingFus first met each fuId.
	 */
	public static List<DalroZa> toLingFus(List<FuEntry> entries) {
		List<DalroZa> fus = new ArrayList<>();
		for (FuEntry entry : entries) {
			fus.add(entry.fu);
		}
		return fus;
	}

	public static String getShopName(Context context, String productDeatail, String productNo) {
		// The lookup receives the detail and the number joined with a comma and a space, for
		// example "A, 12".
		return AlbumUtils.getAliPayShopName(context, null, productDeatail + ", " + productNo);
	}

	/**
	 * 把同一种符的订单按符ID合并成灵符列表
	 */
	public static List<DalroZa> findLingFus(Context context, DalroZa fu, List<DaDeOrderData> datas) {
		// One entry per distinct fuId, in order of first appearance.
		List<FuEntry> ls = new ArrayList<>();
		// A match with an existing entry continues this outer loop, so that order is not also
		// added as a new entry.
		loop:
		for (DaDeOrderData data : datas) {
			DalroZa f = getDalroZaFromOrderData(data);
			if (f == null) { continue; }
			// Every candidate starts with the caller's label; a new entry later replaces it with
			// the label saved under its fuId, if there is one.
			f.userLabel = fu.userLabel;
			if (fu.getType() != f.getType()) { continue; }
			int id = f.getId();
			if (fu.getId() != id) { continue; }
			// Linear search over the entries so far, so merging n orders costs up to n squared
			// comparisons.
			for (FuEntry fe : ls) {
				if (f.getFuId().equals(fe.fuId)) {
					// Flags only accumulate: once any order of this fuId reaches a level, the
					// merged fu keeps that level.
					if (f.isQingfu()) { fe.fu.setQingfu(); }
					if (f.isKaiguang()) { fe.fu.setKaiguang(); }
					if (f.isJiachi()) { fe.fu.setJiachi(); }
					// Only this order's highest level decides which first-time field is filled.
					// For example, a level-2 order fills firstJiachiTime but not the kaiguang or
					// qingfu first times.
					if (f.isJiachi()) {
						// A zero count becomes 1, and otherwise the newer order's count replaces
						// it. For example, an entry at 0 merged with an order of 3 becomes 1, and
						// a further order of 5 then makes it 5.
						if (fe.fu.jiachiNumber == 0) {
							fe.fu.jiachiNumber = 1;
						} else {
							fe.fu.jiachiNumber = f.jiachiNumber;
						}
						// First-time fields are set only once, using the order's own value, or its
						// lastTime if that value is zero.
						if (fe.fu.firstJiachiTime == 0) {
							long jtime = f.firstJiachiTime;
							if (jtime == 0) {
								jtime = f.lastTime;
							}
							fe.fu.firstJiachiTime = jtime;
						}
					} else if (f.isKaiguang()) {
						if (fe.fu.firstKaiGuangTime == 0) {
							long ktime = f.firstKaiGuangTime;
							if (ktime == 0) {
								ktime = f.lastTime;
							}
							fe.fu.firstKaiGuangTime = ktime;
						}
					} else if (f.isQingfu()) {
						if (fe.fu.firstBuyTime == 0) {
							long qtime = f.firstBuyTime;
							if (qtime == 0) {
								qtime = f.lastTime;
							}
							fe.fu.firstBuyTime = qtime;
						}
					}

					// lastTime keeps the largest value seen across the merged orders.
					long ftime = f.lastTime;
					if (ftime > fe.fu.lastTime) {
						if (ftime == 0) {
							ftime = data.getCreateTime();
						}
						fe.fu.lastTime = ftime;
					}
					continue loop;
				}
			}
			FuEntry en = new FuEntry();
			// The name array is chosen by type minus 1 and indexed by id, so type counts from 1
			// and id must fall inside that array.
			f.fuName = context.getResources().getStringArray(DadeDalrozaResources.FU_NAME[f.getType() - 1])[f.getId()];
			// Orders whose content gives no lastTime fall back to the database create time.
			if (f.lastTime == 0) {
				f.lastTime = data.getCreateTime();
			}
			en.fu = f;
			en.fuId = f.getFuId();

			UserLabel label = FuOrderManager.getUserLabel(context, f.getFuId());
			if (label != null) {
				en.fu.userLabel = label;
			}
			// Same rule as in the merge branch, applied to the first order of a fuId: a zero
			// jiachiNumber becomes 1, and empty first times fall back to lastTime, which by now
			// holds the create time if the content had none.
			if (en.fu.isJiachi()) {
				if (en.fu.jiachiNumber == 0) {
					en.fu.jiachiNumber = 1;
				} else {
					en.fu.jiachiNumber = f.jiachiNumber;
				}
				if (en.fu.firstJiachiTime == 0) {
					long jtime = f.firstJiachiTime;
					if (jtime == 0) {
						jtime = f.lastTime;
					}
					en.fu.firstJiachiTime = jtime;
				}
			} else if (en.fu.isKaiguang()) {
				if (en.fu.firstKaiGuangTime == 0) {
					long ktime = f.firstKaiGuangTime;
					if (ktime == 0) {
						ktime = f.lastTime;
					}
					en.fu.firstKaiGuangTime = ktime;
				}
			} else if (en.fu.isQingfu()) {
				if (en.fu.firstBuyTime == 0) {
					long qtime = f.firstBuyTime;
					if (qtime == 0) {
						qtime = f.lastTime;
					}
					en.fu.firstBuyTime = qtime;
				}
			}

			ls.add(en);
		}
		return toLingFus(ls);
	}

	/**
	 * @return 找不到订单对应的符时返回null
	 */
	public static DalroZa getDalroZaFromOrderData(DaDeOrderData order) {
		// Null when the service id is in none of the FuTypes tables; callers skip such orders.
		int[] datas = FuTypes.getFuDatas(order.getServiceId());

		if (null == datas) {
			LogUtil.w("datas is null!!!:" + order.getServiceId());
			return null;
		}
		// The default fuId is the type number followed by the row index, so {3, 1, 0} gives "31";
		// content JSON can replace it.
		String fuId = String.valueOf(datas[0]) + String.valueOf(datas[1]);
		int jiachiNumber = 0;
		long firstJiachiTime = 0L;
		long firstQingFu = 0L;
		long firstKaiGuang = 0L;
		long lastTime = 0;
		int contentVersion = order.getContentVersion();
		// 版本1的订单没有内容数据
		if (contentVersion != 1) {
			if (!StringUtils.isEmpty(order.getContent())) {
				if (!"[]".equals(order.getContent())) {

					try {
						// Missing keys give 0, or an empty string for "id", which replaces the
						// default fuId. If the text is not a JSON object, the parse throws before
						// any field is set, so all defaults remain.
						JSONObject jo = new JSONObject(order.getContent());
						fuId = jo.optString("id");
						jiachiNumber = jo.optInt("jiachiNumber");
						firstJiachiTime = jo.optLong("firstJiachiTime");
						firstQingFu = jo.optLong("firstQingFu");
						firstKaiGuang = jo.optLong("firstKaiGuang");
						lastTime = jo.optLong("lastTime");
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		}
		DalroZa f = new DalroZa();
		f.setType(datas[0]);
		f.setId(datas[1]);
		f.setFuId(fuId);
		f.jiachiNumber = jiachiNumber;
		f.firstJiachiTime = firstJiachiTime;
		f.firstBuyTime = firstQingFu;
		f.firstKaiGuangTime = firstKaiGuang;
		f.lastTime = lastTime;
		// 有意贯穿：加持同时开光、请符，开光同时请符
		switch (datas[2]) {
			case 2:
				f.setJiachi();
			case 1:
				f.setKaiguang();
			case 0:
				f.setQingfu();
		}

		return f;
	}

}

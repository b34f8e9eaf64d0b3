/*
 * Converts payment-side RecordModel and ServiceModel data into database wrappers and saves or
 * loads them through the singleton databases. There are two parallel paths: single-person contacts
 * (ContactWrapper with OrderWrapper entries) and paired male/female records (HehunWrapper with
 * HehunOrderWrapper entries). Save methods build wrappers through the public conversion methods.
 * The withOrder flag then decides both whether orders are attached and which save method receives
 * the wrapper. All methods are static and keep no state between calls.
 */
package pay;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunOrderWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.ArrayList;
import java.util.List;

import database.ContactDatabase;
import database.HehunDatabase;
import database.HehunOrderDatabase;
import database.OrderDatabase;

/**
 * 数据模型转换与保存工具类。
 *
 */
public class PayRecordConverter {
    /**
     * Delegates with isExample set to false.
     */
    public static void saveRecord(Context context, RecordModel model, String appId, boolean withOrder) {
        saveRecord(context, model, false, appId, withOrder);
    }

    /**
     * A non-empty orderId overrides every service's own order id; a null or empty one lets each
     * order keep its service's id.
     */
    public static void saveOrder(Context context, List<ServiceModel> services, String orderId, String mContactId, String appId) {
        OrderDatabase db = OrderDatabase.getInstance(context);
        List<OrderWrapper> list = servicesToOrder(orderId, mContactId, appId, services);
        // When services is null or empty, the converted list is empty and the database is not
        // called at all.
        if (!list.isEmpty()) {
            db.saves(list);
        }
    }

    /**
     * withOrder is passed to recordToContact so orders are attached, and it also routes the
     * wrapper to saveOrder instead of save.
     */
    public static void saveRecord(Context context, RecordModel model, boolean isExample, String appId, boolean withOrder) {
        ContactDatabase db = ContactDatabase.getInstance(context);
        ContactWrapper pojo = recordToContact(appId, model, isExample, withOrder);
        if (withOrder) {
            db.saveOrder(pojo);
        } else {
            db.save(pojo);
        }
    }

    /**
     * Batch variant: each record is converted with isExample false and the whole list goes to one
     * database call, even when it is empty.
     */
    public static void saveRecord(Context context, List<RecordModel> list, String appId, boolean withOrder) {
        ContactDatabase db = ContactDatabase.getInstance(context);
        List<ContactWrapper> pojoList = new ArrayList<>();
        for (RecordModel rm : list) {
            pojoList.add(recordToContact(appId, rm, false, withOrder));
        }
        if (withOrder) {
            db.savesOrder(pojoList);
        } else {
            db.saves(pojoList);
        }
    }

    /**
     * Mirrors saveOrder for paired records: the same orderId override applies, and an empty
     * service list skips the write.
     */
    public static void saveHehunOrder(Context context, List<ServiceModel> services, String orderId, String mContactId, String appId) {
        HehunOrderDatabase db = HehunOrderDatabase.getInstance(context);
        List<HehunOrderWrapper> list = toHehunOrders(orderId, mContactId, appId, services);
        if (!list.isEmpty()) {
            db.saves(list);
        }
    }

    /**
     * Delegates with isExample set to false.
     */
    public static void saveHehunRecord(Context context, RecordModel model, String appId, boolean withOrder) {
        saveHehunRecord(context, model, false, appId, withOrder);
    }

    /**
     * Same routing as the contact saveRecord: withOrder picks saveOrder and also makes
     * toHehunWrapper attach orders.
     */
    public static void saveHehunRecord(Context context, RecordModel model, boolean isExample, String appId, boolean withOrder) {
        HehunDatabase db = HehunDatabase.getInstance(context);
        HehunWrapper pojo = toHehunWrapper(appId, model, isExample, withOrder);
        if (withOrder) {
            db.saveOrder(pojo);
        } else {
            db.save(pojo);
        }
    }

    /**
     * Copies identity and birth fields into a new wrapper. Gender maps male to 1 and everything
     * else to 0, and the time zone is set only when the model has one, so otherwise the wrapper
     * keeps its own default.
     */
    public static ContactWrapper recordToContact(String appId, RecordModel model, boolean isExample, boolean withOrder) {
        ContactWrapper pojo = new ContactWrapper();
        pojo.setContactId(model.getId());
        pojo.setAppId(appId);
        pojo.setName(model.getName());
        pojo.setGender(model.isMale() ? 1 : 0);
        pojo.setBirthday(model.getBirthday());
        pojo.setCalendarType(model.getCalendarType());
        pojo.setDefaultHour(model.getDefaultHour());
        if (model.getTimezone() != null)
            pojo.setTimeZone(model.getTimezone());
        if (isExample) {
            pojo.setIsExample(true);
        } else {
            pojo.setIsExample(false);
        }

        // Orders come from the model's own services, keyed by the model id, and use a null orderId
        // so each keeps its service's order id. They are attached only when withOrder is set and
        // at least one exists.
        if (withOrder) {
            ResultModel<ServiceModel> sr = model.getServices();
            if (sr != null) {
                List<OrderWrapper> list = servicesToOrder(null, model.getId(), appId, sr.getList());
                if (!list.isEmpty()) {
                    pojo.setOrders(list);
                }
            }
        }
        return pojo;
    }

    /**
     * Same shape as recordToContact for a couple: male and female fields are copied separately,
     * and unlike the contact path the time zones are copied even when null.
     */
    public static HehunWrapper toHehunWrapper(String appId, RecordModel model, boolean isExample, boolean withOrder) {
        HehunWrapper pojo = new HehunWrapper();
        pojo.setContactId(model.getId());
        pojo.setAppId(appId);
        pojo.setMaleName(model.getMaleName());
        pojo.setMaleBirthday(model.getMaleBirthday());
        pojo.setMaleCalendarType(model.getMaleCalendarType());
        pojo.setMaleDefaultHour(model.getMaleDefaultHour());
        pojo.setMaleTimezone(model.getMaleTimezone());
        pojo.setFemaleName(model.getFemaleName());
        pojo.setFemaleBirthday(model.getFemaleBirthday());
        pojo.setFemaleCalendarType(model.getFemaleCalendarType());
        pojo.setFemaleDefaultHour(model.getFemaleDefaultHour());
        pojo.setFemaleTimezone(model.getFemaleTimezone());
        if (isExample) {
            pojo.setIsExample(true);
        } else {
            pojo.setIsExample(false);
        }

        if (withOrder) {
            ResultModel<ServiceModel> sr = model.getServices();
            if (sr != null) {
                List<HehunOrderWrapper> list = toHehunOrders(null, model.getId(), appId, sr.getList());
                if (!list.isEmpty()) {
                    pojo.setOrders(list);
                }
            }
        }
        return pojo;
    }


    /**
     * Builds one order per service, in list order. For example, orderId "A" with two services
     * yields two orders both tagged "A". Service params are stored as JSON text only when
     * non-empty, so an empty JsonObject leaves extendInfo unset. A null or empty list returns an
     * empty list, never null.
     */
    public static List<OrderWrapper> servicesToOrder(String orderId, String mContactId, String appId, List<ServiceModel> list) {
        List<OrderWrapper> orders = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ServiceModel sm = list.get(i);
                OrderWrapper or = new OrderWrapper();
                or.setContactId(mContactId);
                or.setAppId(appId);
                or.setOrderId(TextUtils.isEmpty(orderId) ? sm.getOrderId() : orderId);
                or.setService(sm.getName());
                JsonObject jo = sm.getParams();
                if (jo != null && jo.size() > 0) {
                    or.setExtendInfo(jo.toString());
                }
                orders.add(or);
            }
        }

        return orders;
    }

    /**
     * Same mapping as servicesToOrder, producing paired-record orders instead.
     */
    public static List<HehunOrderWrapper> toHehunOrders(String orderId, String mContactId, String appId, List<ServiceModel> list) {
        List<HehunOrderWrapper> orders = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ServiceModel sm = list.get(i);
                HehunOrderWrapper or = new HehunOrderWrapper();
                or.setContactId(mContactId);
                or.setAppId(appId);
                or.setOrderId(TextUtils.isEmpty(orderId) ? sm.getOrderId() : orderId);
                or.setService(sm.getName());
                JsonObject jo = sm.getParams();
                if (jo != null && jo.size() > 0) {
                    or.setExtendInfo(jo.toString());
                }
                orders.add(or);
            }
        }
        return orders;
    }

    /**
     * The read path is chosen by isExample, not withOrder: true reads through loadOrder, false
     * through load, and the result is returned unchanged.
     */
    public static HehunWrapper getHehunPerson(Context context, String personId, boolean isExample) {
        HehunDatabase db = HehunDatabase.getInstance(context);
        HehunWrapper pojo = null;
        if (isExample) {
            pojo = db.loadOrder(personId);
        } else {
            pojo = db.load(personId);
        }

        return pojo;
    }

    /**
     * Same isExample-based choice between loadOrder and load, for single contacts.
     */
    public static ContactWrapper getPerson(Context context, String personId, boolean isExample) {
        ContactDatabase db = ContactDatabase.getInstance(context);
        ContactWrapper pojo = null;
        if (isExample) {
            pojo = db.loadOrder(personId);
        } else {
            pojo = db.load(personId);
        }

        return pojo;
    }
}

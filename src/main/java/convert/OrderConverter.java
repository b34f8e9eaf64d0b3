/*
 * Maps order records between the wrapper form and the database entity form in both directions,
 * plus a list form for wrappers to entities. Each conversion builds a fresh target through
 * newEntity or newWrapper and copies ten values: order id, contact id, title, content, service,
 * extend info, create and purchase dates, app id and extra.
 */
package convert;

import androidx.annotation.NonNull;

import com.velviria.talvavan.plugin.talvavan_database.entity.OrderEntity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import converter.BaseConverter;

import java.util.ArrayList;
import java.util.List;

public class OrderConverter  extends BaseConverter<OrderWrapper,OrderEntity>{


    public List<OrderEntity> WrappersConvertEntitys(List<OrderWrapper> mWrappers) {
        List<OrderEntity> mEntitys = new ArrayList();
        // Null or empty input returns the new empty list at once, so callers never get null.
        if(mWrappers == null || mWrappers.isEmpty()){
            return mEntitys;
        }



        for(int i=0;i<mWrappers.size();i++){
            mEntitys.add(WrapperConvertEntity(mWrappers.get(i)));
        }
        return mEntitys;
    }

    public OrderEntity newEntity() {
        return new OrderEntity();
    }

    public OrderWrapper newWrapper() {
        return new OrderWrapper();
    }

    @Override
    public OrderWrapper EntityConvertWrapper(@NonNull OrderEntity mOrderEntity) {
        OrderWrapper mWrapper = newWrapper();
        mWrapper.setOrderId(mOrderEntity.getOrderId());
        mWrapper.setContactId(mOrderEntity.getContactId());
        mWrapper.setTitle(mOrderEntity.getTitle());
        mWrapper.setContent(mOrderEntity.getContent());
        mWrapper.setService(mOrderEntity.getService());
        mWrapper.setExtendInfo(mOrderEntity.getExtendInfo());
        mWrapper.setCreateDate(mOrderEntity.getCreateDate());
        mWrapper.setPurchaseDate(mOrderEntity.getPurchaseDate());
        mWrapper.setAppId(mOrderEntity.getAppId());
        mWrapper.setExtra(mOrderEntity.getExtra());
        return mWrapper;
    }

    @Override
    public OrderEntity WrapperConvertEntity(@NonNull OrderWrapper mWrapper) {
        OrderEntity mOrderEntity = newEntity();
        mOrderEntity.setOrderId(mWrapper.getOrderId());
        mOrderEntity.setContactId(mWrapper.getContactId());
        mOrderEntity.setTitle(mWrapper.getTitle());
        mOrderEntity.setContent(mWrapper.getContent());
        mOrderEntity.setService(mWrapper.getService());
        mOrderEntity.setExtendInfo(mWrapper.getExtendInfo());
        mOrderEntity.setCreateDate(mWrapper.getCreateDate());
        mOrderEntity.setPurchaseDate(mWrapper.getPurchaseDate());
        mOrderEntity.setAppId(mWrapper.getAppId());
        mOrderEntity.setExtra(mWrapper.getExtra());
        return mOrderEntity;
    }
}

/*
 * Maps Hehun order records between the wrapper form and the database entity form in both
 * directions, plus a list form for wrappers to entities. Ten values are copied: order id, contact
 * id, title, content, service, extend info, create and purchase dates, app id and extra. Each
 * conversion starts from a fresh object made by newEntity or newWrapper.
 */
package convert;

import androidx.annotation.NonNull;

import com.velviria.talvavan.plugin.talvavan_database.entity.HehunOrderEntity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunOrderWrapper;

import converter.BaseConverter;

import java.util.ArrayList;
import java.util.List;

public class HehunOrderConverter extends BaseConverter<HehunOrderWrapper,HehunOrderEntity>{

    /**
     * Returns an empty list for null or empty input; otherwise it returns one entity per wrapper
     * in input order.
     */
    public List<HehunOrderEntity> WrappersConvertEntitys(List<HehunOrderWrapper> mWrappers) {
        List<HehunOrderEntity> mEntitys = new ArrayList();
        if(mWrappers != null && !mWrappers.isEmpty()){
            for(int i=0;i<mWrappers.size();i++){
                mEntitys.add(WrapperConvertEntity(mWrappers.get(i)));
            }
        }

        return mEntitys;
    }

    public HehunOrderEntity newEntity() {
        return new HehunOrderEntity();
    }

    public HehunOrderWrapper newWrapper() {
        return new HehunOrderWrapper();
    }

    @Override
    public HehunOrderWrapper EntityConvertWrapper(@NonNull HehunOrderEntity mHehunOrderEntity) {
        HehunOrderWrapper mWrapper = newWrapper();
        mWrapper.setOrderId(mHehunOrderEntity.getOrderId());
        mWrapper.setContactId(mHehunOrderEntity.getContactId());
        mWrapper.setTitle(mHehunOrderEntity.getTitle());
        mWrapper.setContent(mHehunOrderEntity.getContent());
        mWrapper.setService(mHehunOrderEntity.getService());
        mWrapper.setExtendInfo(mHehunOrderEntity.getExtendInfo());
        mWrapper.setCreateDate(mHehunOrderEntity.getCreateDate());
        mWrapper.setPurchaseDate(mHehunOrderEntity.getPurchaseDate());
        mWrapper.setAppId(mHehunOrderEntity.getAppId());
        mWrapper.setExtra(mHehunOrderEntity.getExtra());
        return mWrapper;
    }

    @Override
    public HehunOrderEntity WrapperConvertEntity(@NonNull HehunOrderWrapper mWrapper) {
        HehunOrderEntity mHehunOrderEntity = newEntity();
        mHehunOrderEntity.setOrderId(mWrapper.getOrderId());
        mHehunOrderEntity.setContactId(mWrapper.getContactId());
        mHehunOrderEntity.setTitle(mWrapper.getTitle());
        mHehunOrderEntity.setContent(mWrapper.getContent());
        mHehunOrderEntity.setService(mWrapper.getService());
        mHehunOrderEntity.setExtendInfo(mWrapper.getExtendInfo());
        mHehunOrderEntity.setCreateDate(mWrapper.getCreateDate());
        mHehunOrderEntity.setPurchaseDate(mWrapper.getPurchaseDate());
        mHehunOrderEntity.setAppId(mWrapper.getAppId());
        mHehunOrderEntity.setExtra(mWrapper.getExtra());
        return mHehunOrderEntity;
    }
}

/*
 * Maps contact records between the wrapper form and the database entity form, field by field in
 * both directions, plus a list form that maps wrappers to entities. Each conversion builds a fresh
 * target through newEntity or newWrapper and copies twelve values through getters and setters. A
 * field added to both types must be added to both methods, or it is lost on a round trip.
 */
package convert;

import androidx.annotation.NonNull;

import com.velviria.talvavan.plugin.talvavan_database.entity.ContactEntity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import converter.BaseConverter;

import java.util.ArrayList;
import java.util.List;

public class ContactConverter extends BaseConverter<ContactWrapper,ContactEntity>{

    /**
     * Returns an empty list, not null, when the input is null or empty; otherwise it returns one
     * entity per wrapper in the same order, so three wrappers give three entities.
     */
    public List<ContactEntity> WrappersConvertEntitys(List<ContactWrapper> mWrappers) {
        List<ContactEntity> mEntitys = new ArrayList();
        if(mWrappers != null && !mWrappers.isEmpty()){
            for(int i=0;i<mWrappers.size();i++){
                mEntitys.add(WrapperConvertEntity(mWrappers.get(i)));
            }
        }

        return mEntitys;
    }

    /**
     * These factory hooks supply the target object for both conversion methods.
     */
    public ContactEntity newEntity() {
        return new ContactEntity();
    }

    public ContactWrapper newWrapper() {
        return new ContactWrapper();
    }

    @Override
    public ContactWrapper EntityConvertWrapper(@NonNull ContactEntity mContatEntity) {
        ContactWrapper mWrapper = newWrapper();
        mWrapper.setContactId(mContatEntity.getContactId());
        mWrapper.setContact_digest(mContatEntity.getContact_digest());
        mWrapper.setName(mContatEntity.getName());
        mWrapper.setGender(mContatEntity.getGender());
        mWrapper.setCalendarType(mContatEntity.getCalendarType());
        mWrapper.setBirthday(mContatEntity.getBirthday());
        mWrapper.setUmixTime(mContatEntity.getUmixTime());
        mWrapper.setDefaultHour(mContatEntity.getDefaultHour());
        mWrapper.setTimeZone(mContatEntity.getTimeZone());
        mWrapper.setIsExample(mContatEntity.getIsExample());
        mWrapper.setAppId(mContatEntity.getAppId());
        mWrapper.setExtra(mContatEntity.getExtra());
        return mWrapper;
    }

    @Override
    public ContactEntity WrapperConvertEntity(@NonNull ContactWrapper mWrapper) {
        ContactEntity mContatEntity = newEntity();
        mContatEntity.setContactId(mWrapper.getContactId());
        mContatEntity.setContact_digest(mWrapper.getContact_digest());
        mContatEntity.setName(mWrapper.getName());
        mContatEntity.setGender(mWrapper.getGender());
        mContatEntity.setCalendarType(mWrapper.getCalendarType());
        mContatEntity.setBirthday(mWrapper.getBirthday());
        mContatEntity.setUmixTime(mWrapper.getUmixTime());
        mContatEntity.setDefaultHour(mWrapper.getDefaultHour());
        mContatEntity.setTimeZone(mWrapper.getTimeZone());
        mContatEntity.setIsExample(mWrapper.getIsExample());
        mContatEntity.setAppId(mWrapper.getAppId());
        mContatEntity.setExtra(mWrapper.getExtra());
        return mContatEntity;
    }
}

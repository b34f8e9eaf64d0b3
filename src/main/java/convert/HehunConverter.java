/*
 * Maps Hehun records between the wrapper form and the database entity form in both directions,
 * plus a list form for wrappers to entities. Each record holds contact id, a male and a female set
 * of name, birthday, unix time, calendar type, time zone and default hour, and an example flag,
 * app id and extra. Each conversion builds a fresh target through newEntity or newWrapper and
 * copies every field by getter and setter.
 */
package convert;

import androidx.annotation.NonNull;

import com.velviria.talvavan.plugin.talvavan_database.entity.HehunEntity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunWrapper;

import converter.BaseConverter;

import java.util.ArrayList;
import java.util.List;

public class HehunConverter extends BaseConverter<HehunWrapper,HehunEntity>{

    /**
     * Returns an empty list for null or empty input; otherwise it returns one entity per wrapper,
     * kept in input order.
     */
    public List<HehunEntity> WrappersConvertEntitys(List<HehunWrapper> mWrappers) {
        List<HehunEntity> mEntitys = new ArrayList();
        if(mWrappers != null && !mWrappers.isEmpty()){
            for(int i=0;i<mWrappers.size();i++){
                mEntitys.add(WrapperConvertEntity(mWrappers.get(i)));
            }
        }

        return mEntitys;
    }

    public HehunEntity newEntity() {
        return new HehunEntity();
    }

    public HehunWrapper newWrapper() {
        return new HehunWrapper();
    }

    @Override
    public HehunWrapper EntityConvertWrapper(@NonNull HehunEntity mEntity) {
        HehunWrapper mWrapper = newWrapper();
        mWrapper.setContactId(mEntity.getContactId());
        mWrapper.setMaleName(mEntity.getMaleName());
        mWrapper.setMaleBirthday(mEntity.getMaleBirthday());
        mWrapper.setMaleUnixTime(mEntity.getMaleUnixTime());
        mWrapper.setMaleCalendarType(mEntity.getMaleCalendarType());
        // The wrapper spells these accessors Timezone and the entity spells them TimeZone, so a
        // rename on either side must keep both spellings matched here and in WrapperConvertEntity.
        mWrapper.setMaleTimezone(mEntity.getMaleTimeZone());
        mWrapper.setMaleDefaultHour(mEntity.getMaleDefaultHour());
        mWrapper.setFemaleName(mEntity.getFemaleName());
        mWrapper.setFemaleBirthday(mEntity.getFemaleBirthday());
        mWrapper.setFemaleUnixTime(mEntity.getFemaleUnixTime());
        mWrapper.setFemaleCalendarType(mEntity.getFemaleCalendarType());
        mWrapper.setFemaleTimezone(mEntity.getFemaleTimeZone());
        mWrapper.setFemaleDefaultHour(mEntity.getFemaleDefaultHour());
        mWrapper.setIsExample(mEntity.getIsExample());
        mWrapper.setAppId(mEntity.getAppId());
        mWrapper.setExtra(mEntity.getExtra());
        return mWrapper;
    }

    @Override
    public HehunEntity WrapperConvertEntity(@NonNull HehunWrapper mWrapper) {
        HehunEntity mEntity = newEntity();
        mEntity.setContactId(mWrapper.getContactId());
        mEntity.setMaleName(mWrapper.getMaleName());
        mEntity.setMaleBirthday(mWrapper.getMaleBirthday());
        mEntity.setMaleUnixTime(mWrapper.getMaleUnixTime());
        mEntity.setMaleCalendarType(mWrapper.getMaleCalendarType());
        mEntity.setMaleTimeZone(mWrapper.getMaleTimezone());
        mEntity.setMaleDefaultHour(mWrapper.getMaleDefaultHour());
        mEntity.setFemaleName(mWrapper.getFemaleName());
        mEntity.setFemaleBirthday(mWrapper.getFemaleBirthday());
        mEntity.setFemaleUnixTime(mWrapper.getFemaleUnixTime());
        mEntity.setFemaleCalendarType(mWrapper.getFemaleCalendarType());
        mEntity.setFemaleTimeZone(mWrapper.getFemaleTimezone());
        mEntity.setFemaleDefaultHour(mWrapper.getFemaleDefaultHour());
        mEntity.setIsExample(mWrapper.getIsExample());
        mEntity.setAppId(mWrapper.getAppId());
        mEntity.setExtra(mWrapper.getExtra());
        return mEntity;
    }
}

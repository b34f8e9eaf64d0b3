/*
 * Round-trip test for HehunConverter: a wrapper is converted to an entity and back. The male and
 * female time zones must stay apart in the entity, and every field set on the wrapper must come
 * back unchanged. The two people are given different values throughout, so a swapped or shared
 * field fails an assertion.
 */
package convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velviria.talvavan.plugin.talvavan_database.entity.HehunEntity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunWrapper;

import org.junit.Test;

public class HehunConverterTest {

    @Test
    public void bothPeopleKeepTheirOwnTimeZoneAndBirthFields() {
        HehunWrapper wrapper = new HehunWrapper();
        wrapper.setContactId("h-1");
        wrapper.setMaleName("A");
        wrapper.setMaleBirthday("1990-01-02 03:00");
        wrapper.setMaleTimezone(8);
        wrapper.setMaleDefaultHour(true);
        wrapper.setFemaleName("B");
        wrapper.setFemaleBirthday("1992-05-06 07:00");
        // 9 differs from the male's 8, so a converter that copied one zone into both fields would
        // fail.
        wrapper.setFemaleTimezone(9);
        wrapper.setIsExample(true);

        HehunConverter converter = new HehunConverter();
        HehunEntity entity = converter.WrapperConvertEntity(wrapper);
        // The entity getter is spelled getMaleTimeZone, while the wrapper uses getMaleTimezone.
        assertEquals(8, entity.getMaleTimeZone());
        assertEquals(9, entity.getFemaleTimeZone());

        HehunWrapper back = converter.EntityConvertWrapper(entity);
        assertEquals("h-1", back.getContactId());
        assertEquals("A", back.getMaleName());
        assertEquals("1990-01-02 03:00", back.getMaleBirthday());
        assertEquals(8, back.getMaleTimezone());
        // Default hour is set only for the male, and only that flag is checked on the way back.
        assertTrue(back.getMaleDefaultHour());
        assertEquals("B", back.getFemaleName());
        assertEquals("1992-05-06 07:00", back.getFemaleBirthday());
        assertEquals(9, back.getFemaleTimezone());
        assertTrue(back.getIsExample());
    }
}

/*
 * Tests for the database converters. The round trip sets every OrderWrapper field to a distinct
 * value, converts it through the list method and back through the single-entity method, and
 * compares each field. The null test checks that a null list gives an empty list for both
 * OrderConverter and HehunOrderConverter.
 */
package convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velviria.talvavan.plugin.talvavan_database.entity.OrderEntity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrderConverterTest {

    @Test
    public void everyFieldSurvivesARoundTrip() {
        OrderWrapper wrapper = new OrderWrapper();
        wrapper.setOrderId("o-1");
        wrapper.setContactId("c-9");
        wrapper.setTitle("title");
        wrapper.setContent("content");
        wrapper.setService("bazi");
        wrapper.setExtendInfo("{\"a\":1}");
        wrapper.setCreateDate(100L);
        // Create and purchase dates differ, so a converter that swapped them would be caught.
        wrapper.setPurchaseDate(200L);
        wrapper.setAppId("app");
        wrapper.setExtra("x");

        OrderConverter converter = new OrderConverter();
        List<OrderEntity> entities = converter.WrappersConvertEntitys(Arrays.asList(wrapper));
        assertEquals(1, entities.size());
        // The converter leaves the entity id null; the wrapper has no id to carry.
        assertNull(entities.get(0).getId());
        OrderWrapper back = converter.EntityConvertWrapper(entities.get(0));

        assertEquals("o-1", back.getOrderId());
        assertEquals("c-9", back.getContactId());
        assertEquals("title", back.getTitle());
        assertEquals("content", back.getContent());
        assertEquals("bazi", back.getService());
        assertEquals("{\"a\":1}", back.getExtendInfo());
        // The getters return boxed Long, so the expected value is boxed to use the Object overload
        // of assertEquals.
        assertEquals(Long.valueOf(100L), back.getCreateDate());
        assertEquals(Long.valueOf(200L), back.getPurchaseDate());
        assertEquals("app", back.getAppId());
        assertEquals("x", back.getExtra());
    }

    @Test
    public void nullListGivesAnEmptyList() {
        // Passing null returns an empty list, so callers can iterate the result without a null
        // check.
        assertTrue(new OrderConverter().WrappersConvertEntitys(null).isEmpty());
        assertTrue(new HehunOrderConverter().WrappersConvertEntitys(null).isEmpty());
    }
}

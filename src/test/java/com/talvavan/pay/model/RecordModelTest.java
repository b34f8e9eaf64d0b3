package com.talvavan.pay.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class RecordModelTest {

    @Test
    public void flagsComeFromTheStoredStrings() {
        RecordModel record = new Gson().fromJson(
                "{\"id\":\"7\",\"gender\":\"female\",\"calendar_type\":\"lunar\",\"default_hour\":\"1\","
                        + "\"male_default_hour\":\"0\",\"services\":{\"list\":[{\"name\":\"bazi_year\",\"order_id\":\"A\"}]}}",
                RecordModel.class);

        assertFalse(record.isMale());
        assertFalse(record.isSolar());
        assertTrue(record.isDefaultHour());
        assertFalse(record.maleDefaultHour());
        assertEquals("A", record.getServices().getList().get(0).getOrderId());

        record.setMale(true);
        record.setSolar(true);
        record.setDefaultHour(false);
        assertEquals("male", record.getGender());
        assertTrue(record.isSolar());
        assertEquals("0", record.getDefaultHour());
    }
}

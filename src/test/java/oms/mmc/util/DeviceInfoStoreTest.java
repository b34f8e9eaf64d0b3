package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device info kept in the sdk's mmkv store: encrypted on save, read back in clear; never saved reads null. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoStoreTest {

    @Test
    public void savedInfoReadsBackAndUnsavedIsNull() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvPrefs.removeData("68wBK3EPrfrXWwxFrKRo0g==", "cA5oZE96yEaHhFaXKZItLA==");

        assertNull(DeviceInfoStore.getPrivacyDevI());

        DeviceInfoStore.saveAndroidInfo("android-id-42");

        assertEquals("android-id-42", DeviceInfoStore.getAndroidInfo());
        assertNull(DeviceInfoStore.getPrivacyDevI());
    }
}

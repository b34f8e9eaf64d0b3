/*
 * Robolectric tests of ServicePayManager's unlock checks, which read two shared holders.
 * VIP_UNLOCK holds a boolean, and BAZI_RECORD_UNLOCK holds a ServiceModel with an expiry text. The
 * @After method resets them to null and false, so values set in one test do not reach the next.
 * One test shows that nothing is unlocked at first and that setting VIP_UNLOCK turns on isAdUnlock
 * and isLuoPanUnlock. The other shows that a record holds while its expiry lies ahead, and that a
 * model with no expiry counts as permanent.
 */
package com.velviria.almanac.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvavan.pay.model.ServiceModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ServicePayManagerTest {

    /**
     * Formats now plus millis as yyyy-MM-dd HH:mm:ss, so a negative span gives a time already
     * past.
     */
    private static ServiceModel expiringIn(long millis) {
        ServiceModel model = new ServiceModel();
        model.setExpiredAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + millis)));
        return model;
    }

    @After
    public void reset() {
        ServicePayManager.getBAZI_RECORD_UNLOCK().setValue(null);
        ServicePayManager.getVIP_UNLOCK().setValue(false);
    }

    @Test
    public void nothingIsUnlockedUntilAPurchaseIsPublished() {
        assertFalse(ServicePayManager.isVip());
        assertFalse(ServicePayManager.isAdUnlock());
        assertFalse(ServicePayManager.isLuoPanUnlock());
        assertFalse(ServicePayManager.isBaZiVip());
        assertFalse(ServicePayManager.isElreVanVip());

        ServicePayManager.getVIP_UNLOCK().setValue(true);
        assertTrue(ServicePayManager.isAdUnlock());
        assertTrue(ServicePayManager.isLuoPanUnlock());
    }

    @Test
    public void aBoughtServiceHoldsUntilItsExpiryTime() {
        // One hour ahead passes, and the same span behind, on the next step, fails.
        ServicePayManager.getBAZI_RECORD_UNLOCK().setValue(expiringIn(60 * 60 * 1000L));
        assertTrue(ServicePayManager.isBaZiVip());

        ServicePayManager.getBAZI_RECORD_UNLOCK().setValue(expiringIn(-60 * 60 * 1000L));
        assertFalse(ServicePayManager.isBaZiVip());

        // An expiry text that does not parse as a date counts as locked.
        ServiceModel unreadable = new ServiceModel();
        unreadable.setExpiredAt("soon");
        ServicePayManager.getBAZI_RECORD_UNLOCK().setValue(unreadable);
        assertFalse(ServicePayManager.isBaZiVip());

        // A model whose expiry was never set counts as permanent, so the record check passes with
        // no date at all.
        ServiceModel permanent = new ServiceModel();
        ServicePayManager.getBAZI_RECORD_UNLOCK().setValue(permanent);
        assertTrue(ServicePayManager.isAlwaysVip(permanent));
        assertTrue(ServicePayManager.isBaZiVip());
    }
}

/*
 * Robolectric tests of the ShengPinDatabase singleton. Before and after each test the private
 * static instance is cleared by reflection, so getInstance builds a new object each time. The
 * first test shows that saving by user_goods_id replaces an earlier copy with the same id, and
 * that clearing the cache empties the store. The second shows that lookup by goods id finds
 * nothing for goods that have only a bought pin.
 */
package data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velviria.cangbaoge.model.bean.ShengPin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShengPinDatabaseTest {

    private ShengPinDatabase db;

    @Before
    public void setUp() throws Exception {
        resetInstance();
        db = ShengPinDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // The database is released before its static field is cleared, so the instance it held is
        // not left open.
        db.release();
        resetInstance();
    }

    private static void resetInstance() throws Exception {
        // "instance" is the private static field behind getInstance; setting it to null makes the
        // next call create a new one.
        Field field = ShengPinDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * The wish and god names are fixed, so a test only varies the ids, expiry and status.
     */
    private static ShengPin pin(int userGoodsId, int goodsId, long expireTime, String status) {
        ShengPin pin = new ShengPin();
        pin.setUser_goods_id(userGoodsId);
        pin.setGoods_id(goodsId);
        pin.setExpire_time(expireTime);
        pin.setUser_goods_status(status);
        pin.setWish_name("张三");
        pin.setGod_name("财神");
        return pin;
    }

    @Test
    public void savedPinsAreReadBackAndASecondAnswerUpdatesTheSameCopy() {
        db.insertOrUpdateOneShengPinBuyInfo(pin(11, 3, 1000L, "normal"));
        db.insertOrUpdateOneShengPinBuyInfo(pin(12, 4, 2000L, "normal"));
        // This has the same user goods id 11 as the first save, with a new expiry and status, so
        // it must update that copy.
        db.insertOrUpdateOneShengPinBuyInfo(pin(11, 3, 500L, "expired"));

        List<ShengPin> pins = db.getShengPinPaysInfo();
        // Two distinct user goods ids give two stored pins, not three.
        assertEquals(2, pins.size());
        ShengPin first = db.findShengPinByUserGoodsId(11);
        assertEquals(500L, first.getExpire_time());
        assertEquals("expired", first.getUser_goods_status());
        assertEquals("财神", first.getGod_name());
        // 4 is the goods_id of pin 12, which is what this lookup matches on.
        assertTrue(db.isHaveShengPinByShopGoodsId(4));

        db.cleanShengPinPayCache();
        assertTrue(db.getShengPinPaysInfo().isEmpty());
        assertNull(db.findShengPinByUserGoodsId(11));
    }

    @Test
    public void goodsWithoutStoredBaseInfoAreNotFound() {
        db.insertOrUpdateOneShengPinBuyInfo(pin(11, 3, 1000L, "normal"));

        // Goods 3 has a saved pin but no stored base info, so lookup by goods id returns null, and
        // so does a null id.
        assertNull(db.findShengPinByGoodsId(3));
        assertNull(db.findShengPinByGoodsId(null));
    }
}

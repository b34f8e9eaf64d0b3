/*
 * Robolectric tests of GodDataStore's three record kinds: gods looked up by id and by faction, a
 * user god with its incense fields plus owned counts per prop, and wishes keyed by user god id.
 * Small builders set only the fields each test reads. Each test saves through the store and reads
 * the records back. Together they check replacement on reload, overwrite under one key, and the
 * two ways of deleting wishes.
 */
package mmc.fortunetelling.pray.qifutai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import mmc.fortunetelling.pray.qifutai.dao.Wish;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class GodDataStoreTest {

    /**
     * Builds a god with just an id, a faction and a name.
     */
    private static God god(int id, int faction, String name) {
        God god = new God();
        god.setId(id);
        god.setFaction(faction);
        god.setName(name);
        return god;
    }

    /**
     * Builds a wish tied to a user god through usergodid.
     */
    private static Wish wish(long id, long userGodId, String content) {
        Wish wish = new Wish();
        wish.setId(id);
        wish.setUsergodid(userGodId);
        wish.setContent(content);
        return wish;
    }

    @Test
    public void godsAreFoundByIdAndByFactionAndAReloadReplacesThem() {
        // Gods 7 and 25 share faction 1, and 23 is alone in faction 2.
        GodDataStore.saveGodList(Arrays.asList(god(7, 1, "观音"), god(23, 2, "财神"), god(25, 1, "弥勒")));

        assertEquals("财神", GodDataStore.queryGodById(23).getName());
        List<God> faction1 = GodDataStore.queryGodsByFaction(1);
        assertEquals(2, faction1.size());
        // Of the faction-1 gods, id 7 comes back first; it is both the first saved and the lower
        // id.
        assertEquals(Integer.valueOf(7), faction1.get(0).getId());

        // A reload is a delete-all followed by a save: afterwards god 23 is gone and only one god
        // remains.
        GodDataStore.deleteAllGod();
        GodDataStore.saveGodList(Arrays.asList(god(7, 1, "观音")));
        assertNull(GodDataStore.queryGodById(23));
        assertEquals(1, GodDataStore.queryAllGod().size());
    }

    @Test
    public void anOfferingOnAUserGodAndTheUsersPropCountAreKeptUnderTheirKeys() {
        UserGod userGod = new UserGod();
        userGod.setId(501L);
        userGod.setGodid(23);
        userGod.setXiangId(3);
        // The incense id and time are stored with the user god and must come back unchanged.
        userGod.setXiangTime(1700000000L);
        GodDataStore.saveUserGod(userGod);

        UserGongPing incense = new UserGongPing();
        incense.setOfferid(3);
        incense.setNums(2);
        // Saving the same offerid twice keeps one record, and the second save's count of 1
        // replaces the first save's 2.
        GodDataStore.saveUserGongPing(incense);
        incense.setNums(1);
        GodDataStore.saveUserGongPing(incense);

        UserGod stored = GodDataStore.queryUserGodByGodId(23);
        assertEquals(Long.valueOf(501L), stored.getId());
        assertEquals(Integer.valueOf(3), stored.getXiangId());
        assertEquals(Long.valueOf(1700000000L), stored.getXiangTime());
        // No user god was saved for god 7, so the lookup returns null.
        assertNull(GodDataStore.queryUserGodByGodId(7));
        assertEquals(1, GodDataStore.queryAllUserGongPing().size());
        assertEquals(Integer.valueOf(1), GodDataStore.queryUserGongPingById(3).getNums());
    }

    @Test
    public void wishesBelongToTheirUserGodAndAreRemovedPerGodOrById() {
        GodDataStore.saveWishList(Arrays.asList(wish(1, 501, "平安"), wish(2, 501, "健康"), wish(3, 502, "学业")));

        // Wishes 1 and 2 belong to user god 501, and wish 3 belongs to 502.
        assertEquals(2, GodDataStore.queryAllWishBykey(501).size());

        // Deleting by wish id removes one of 501's wishes.
        GodDataStore.deleteWishById(2);
        assertEquals(1, GodDataStore.queryAllWishBykey(501).size());

        // Deleting by user god id removes 501's remaining wish and leaves 502's untouched.
        GodDataStore.deleteWish(501);
        assertEquals(0, GodDataStore.queryAllWishBykey(501).size());
        assertEquals("学业", GodDataStore.queryAllWishBykey(502).get(0).getContent());
    }
}

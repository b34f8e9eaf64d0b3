package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DotParticleTest {

    @Test
    public void risesBySpeedTimesDiffAndRestartsAtTheBottomOnlyWhenFullyAbove() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 200);
        DotParticle dot = new DotParticle(2.0, 0.3f, view);
        assertNotNull(dot.getBitmap());

        // The first call places and scales the dot at random; then it rises from a known height.
        dot.caculate(16f);
        dot.getTranslate()[1] = 100f;
        dot.caculate(16f);
        assertEquals(100f - 32f, dot.getTranslate()[1], 0.001f);

        // The size is the bitmap's, scaled by the random scale of the first call.
        int height = dot.getHeight();
        assertTrue(height > 0);

        dot.getTranslate()[1] = 1 - height;
        dot.caculate(0f);
        assertEquals(1 - height, dot.getTranslate()[1], 0.001f);

        dot.getTranslate()[1] = -height;
        dot.caculate(0f);
        assertEquals(200f, dot.getTranslate()[1], 0.001f);
    }
}

/*
 * Inflates the committed BaseContainerBinding against the Robolectric application. It checks that
 * the binding's baseContainer field is the view found by id base_container, and that the layout id
 * resolves back to the resource entry name base_container.
 */
package oms.mmc.fast.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fast.R;

/** The build's proof that the app's resource package loads: a committed binding class inflates its layout. */
@RunWith(RobolectricTestRunner.class)
public class BaseContainerBindingTest {

    @Test
    public void inflatesItsLayoutAndFindsTheContainerById() {
        Context context = RuntimeEnvironment.getApplication();
        BaseContainerBinding binding = BaseContainerBinding.inflate(LayoutInflater.from(context));

        // findViewById on the root must return the very object the binding holds, so the generated
        // class and the layout agree on the id.
        assertSame(binding.baseContainer, binding.getRoot().findViewById(R.id.base_container));
        assertEquals("base_container", context.getResources().getResourceEntryName(R.layout.base_container));
    }
}

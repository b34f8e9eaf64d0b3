/*
 * Checks that inflating the fast module's base layout through its generated binding class gives
 * the Impl class, so the data binding mapper in use knows that module's layouts.
 */
package androidx.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fast.databinding.BaseDataBindingLayoutBinding;
import oms.mmc.fast.databinding.BaseDataBindingLayoutBindingImpl;

/** The merged mapper reaches a layout that only a module mapper's dependency knows (fast, through note). */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void bindsALayoutOfTheFastModule() {
        Context context = RuntimeEnvironment.getApplication();
        // inflate looks the layout up through the data binding mapper rather than building the
        // Impl directly.
        BaseDataBindingLayoutBinding binding = BaseDataBindingLayoutBinding.inflate(LayoutInflater.from(context));

        // An Impl instance means the mapper found the layout, not just that inflate returned
        // something.
        assertTrue(binding instanceof BaseDataBindingLayoutBindingImpl);
    }
}

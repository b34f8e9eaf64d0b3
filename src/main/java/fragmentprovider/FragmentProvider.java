/*
 * ARouter-discoverable contract that builds a Fragment from untyped arguments.
 */
package fragmentprovider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentProvider extends IProvider {
    Fragment newInstance(Object... args);
}

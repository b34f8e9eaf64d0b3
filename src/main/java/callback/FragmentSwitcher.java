/*
 * Each switch comes with and without a tag. The container and the transaction are left to the
 * implementer.
 */
package callback;

import androidx.fragment.app.Fragment;

/**
 * 在页面的容器里切换 Fragment：add 叠在当前之上，replace 换掉当前；都进返回栈
 */
public interface FragmentSwitcher {

    void addFragment(Fragment fragment);

    void addFragment(Fragment fragment, String tag);

    void replaceFragment(Fragment fragment);

    void replaceFragment(Fragment fragment, String tag);
}

/*
 * Declares the fragment operations a screen offers: building arguments and instances by class,
 * finding fragments, placing them into a container view by id, showing, hiding and removing them.
 * The interface defines no behaviour of its own; implementations decide order and container
 * handling.
 */
package app.mvp;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragment 的创建、查找、添加、替换、显示隐藏与移除
 */
public interface FragmentDelegate {

    Bundle createArgs();

    Fragment createFragment(Class fragmentClass);

    Fragment createFragment(Class fragmentClass, Bundle args);

    Fragment findFragment(Class fragmentClass);

    Fragment addFragment(Fragment fragment, int containerId);

    Fragment replaceFragment(Fragment fragment, @IdRes int containerId);

    void showFragment(Fragment fragment);

    void hideFragment(Fragment fragment);

    void hideShowFragment(@NonNull Fragment hideFragment, @NonNull Fragment showFragment);

    void hideAllFragments();

    void removeFragment(Fragment fragment);

    void removeFragments();

    void removeAllFragments();

    boolean isExistFragment();
}

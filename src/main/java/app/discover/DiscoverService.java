/*
 * Interface a FragmentProvider exposes for the discover module. It opens a picture preview from an
 * image URL list at a given position and opens picture pages by type. It also checks fragments and
 * delivers entry data through a BooleanCallback, whose location argument is untyped.
 */
package app.discover;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;

import java.io.Serializable;
import java.util.List;

import callback.BooleanCallback;
import fragmentprovider.FragmentProvider;

/**
 * 发现(工具)模块对外提供的服务, 路由 "/discover/service/main"
 */
public interface DiscoverService extends FragmentProvider {

    void openPicturePreview(Context context, ImageView imageView, List<String> list, int position);

    /**
     * 打开图片(方位图等)页面, type 为 PictureType
     */
    void openPicturesUI(Context context, Serializable type);

    boolean isDiscoverFragment(Fragment fragment);

    /**
     * 发现页入口数据：先给缓存，再按需向服务端刷新
     */
    void getDiscoverData(Context context, BooleanCallback<DiscoveryList> action, Object lat_lon);

    boolean getIsNews(Fragment fragment);

    void onDestory();
}

package app.provider2;

import androidx.annotation.NonNull;

/**
 * 解平接口
 */
public interface FlattenCallback {

    /**
     * 解平数据
     *
     * @param item 待解平的item
     * @return item中的数据
     */
    @NonNull
    Object onFlattenItem(@NonNull Object item);

    /**
     * 解平数据，返回对应的Class
     *
     * @param item 待解平的item
     * @return 返回Class
     */
    @NonNull
    Class onFlattenClass(@NonNull Object item);

}

package adapter;

import android.view.LayoutInflater;

/**
 * ListView / GridView 的通用适配器：每一项交给 ItemRenderer 创建和填充(即 ItemViewAdapter 配上 ItemRenderer)
 */
public class GenericAdapter<T> extends ItemViewAdapter<T> {

    public GenericAdapter(LayoutInflater inflater, ItemRenderer<T> renderer) {
        super(inflater, renderer);
    }
}

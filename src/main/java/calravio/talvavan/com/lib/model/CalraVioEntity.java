package calravio.talvavan.com.lib.model;

import com.velviria.almanac.bean.jiaju.ImageListBean;

/**
 * One block of the calra vio page: the same fields as an image list entry, with its materials
 * (CalraVioEntity.MaterialBean is the entry's MaterialBean).
 */
public class CalraVioEntity extends ImageListBean.ListBean {
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the mappers of the modules in the
 * build; each module mapper adds the mappers it depends on. The app's own mapper
 * (oms.mmc.app.almanac_inland.DataBinderMapperImpl) lists every module; the module mappers named
 * before it are added one by one as well (a mapper already added is skipped).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velviria.almanac.shengxiao.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.base.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.feature.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.lockscreen.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.note.DataBinderMapperImpl());
    addMapper(new oms.mmc.fortunetelling.independent.base.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.user.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.widget.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.almanac.DataBinderMapperImpl());
    addMapper(new com.velviria.almanac.notification.DataBinderMapperImpl());
    addMapper(new oms.mmc.fortunetelling.fate.elrevan2014.library.DataBinderMapperImpl());
    // appmapper
    addMapper(new oms.mmc.app.almanac_inland.DataBinderMapperImpl());
  }
}

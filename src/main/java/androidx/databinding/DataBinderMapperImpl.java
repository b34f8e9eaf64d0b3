package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the mappers of the modules in the
 * build; each module mapper adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velviria.almanac.base.DataBinderMapperImpl());
  }
}

package oms.mmc.fastdialog;

/**
 * The mapper of the fastdialog module, which the modules that depend on it list. The tree holds none of
 * its data-binding layouts, so, like the multitype module's mapper, it binds nothing itself and
 * only hands on its dependency.
 */
public class DataBinderMapperImpl extends oms.mmc.fast.multitype.DataBinderMapperImpl {
}

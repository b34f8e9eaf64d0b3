package version;

import support.ListenerBase;

/**
 * 可登记到 VersionHelper 的版本功能实现的基类
 */
public abstract class BaseVersionManager extends ListenerBase {
}

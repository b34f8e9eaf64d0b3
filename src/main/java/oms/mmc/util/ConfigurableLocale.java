package oms.mmc.util;

/**
 * 标记：实现类的内容随应用语言（简体/繁体）而变
 */
public interface ConfigurableLocale {
}

package oms.mmc.util;

/**
 * org.json 的简便读写（toJson、optPut ...），见 almanac.appext.JsonUtils
 */
public class JsonUtils extends almanac.appext.JsonUtils {
}

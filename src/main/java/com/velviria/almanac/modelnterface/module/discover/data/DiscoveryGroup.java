/*
 * Serializable type with no fields; its fixed serialVersionUID keeps serialized forms compatible
 * across builds.
 */
package com.velviria.almanac.modelnterface.module.discover.data;

import java.io.Serializable;

/**
 * 发现页的一组入口
 */
public class DiscoveryGroup implements Serializable {
    private static final long serialVersionUID = 1L;
}

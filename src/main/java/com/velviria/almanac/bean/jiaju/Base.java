/*
 * An empty Serializable type that adds no fields, methods or behavior.
 */
package com.velviria.almanac.bean.jiaju;

import java.io.Serializable;

public class Base implements Serializable {

}

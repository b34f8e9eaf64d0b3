// Stand-in for the Volcengine mobile security SDK (com.volcengine.mobsecBiz.matrix.pgla): a base class with nothing of its own.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
}

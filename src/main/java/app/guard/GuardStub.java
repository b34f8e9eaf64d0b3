/*
 * Extends pgla with three static methods and one instance method, all with empty bodies, so
 * calling them has no effect.
 */
package app.guard;

import com.volcengine.mobsecBiz.matrix.pgla;

/**
 * 空方法占位类
 */
public class GuardStub extends pgla {

    private static final void doNothingFirst() {
    }

    public static final void doNothingSecond() {
    }

    public static final void doNothingThird() {
    }

    public strictfp void doNothingFourth() {
    }
}

/*
 * Declares an empty final class with no members or behaviour.
 */
package com.velviria.almanac.almanac.zeri.fragment;

public final class ZeriFragmentStub {
}

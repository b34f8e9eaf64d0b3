package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

/**
 * A hehun (couple) order as the app hands it around, with the same fields as OrderWrapper.
 */
public class HehunOrderWrapper extends OrderWrapper {
}

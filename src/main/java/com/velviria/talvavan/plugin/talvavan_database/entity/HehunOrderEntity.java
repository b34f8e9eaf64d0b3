package com.velviria.talvavan.plugin.talvavan_database.entity;

/**
 * A stored order of a hehun (couple) record, with the same fields as OrderEntity.
 */
public class HehunOrderEntity extends OrderEntity {
}

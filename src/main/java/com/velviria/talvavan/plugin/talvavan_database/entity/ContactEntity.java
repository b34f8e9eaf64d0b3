package com.velviria.talvavan.plugin.talvavan_database.entity;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

/**
 * A stored person record, with the fields of a ContactWrapper.
 */
public class ContactEntity extends ContactWrapper {
}

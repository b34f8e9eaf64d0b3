// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.structure.BaseModel): the base of a table row.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
}

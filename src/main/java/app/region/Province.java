/*
 * Row model for a province: integer id, name and country_id, stored through DBFlow.
 */
package app.region;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Province extends BaseModel {

    public int id;
    public String name;
    public int country_id;
}

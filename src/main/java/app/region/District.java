/*
 * Row model for a district: integer id, name and city_id, stored through DBFlow.
 */
package app.region;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class District extends BaseModel {

    public int id;
    public String name;
    public int city_id;
}

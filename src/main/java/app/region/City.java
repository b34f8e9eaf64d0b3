/*
 * Row model for a city: integer id, name and province_id, stored through DBFlow.
 */
package app.region;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class City extends BaseModel {

    public int id;
    public String name;
    public int province_id;

}

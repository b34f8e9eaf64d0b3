/*
 * A mutable bean for one god record, with a getter and setter for each field and no other logic.
 * All fields are boxed or reference types and start null, so callers check them before unboxing.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;

/**
 * 神明：编号、名称、画像、类别与介绍，存于本地库（GodDataStore）
 */
public class God implements Serializable {

    /**
     * A boxed id, while GodListActivity looks gods up by a plain int id.
     */
    private Integer id;
    private String name;
    private String url;
    private Integer type;
    /**
     * GodListActivity builds one tab per distinct non-null faction, so a new faction value adds a
     * tab and a null one adds none.
     */
    private Integer faction;
    private String introduce;
    private String label_image;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getFaction() {
        return faction;
    }

    public void setFaction(Integer faction) {
        this.faction = faction;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLabel_image() {
        return label_image;
    }

    public void setLabel_image(String label_image) {
        this.label_image = label_image;
    }
}

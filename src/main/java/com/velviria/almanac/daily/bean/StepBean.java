package com.velviria.almanac.daily.bean;

import java.io.Serializable;

/**
 * One step of the sign indicator: its text and its state (1 signed, 3 today, 2 the prize slot,
 * -1 not yet signed).
 */
public class StepBean implements Serializable {

    public String name;
    public int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }
}

/*
 * One solar term's care data, split into category lists held in datas.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个节气的养生数据
 */
public class JieQiHealth implements Serializable {

    /** 节气的id */
    public int id;
    /** 节气名称 */
    public String name;
    /** 数据的语言：0 简体，1 繁体 */
    public int localCode;
    public List<JieQiHealthList> datas = new ArrayList<JieQiHealthList>();

    /**
     * Clears only the outer list; each JieQiHealthList keeps its items unless its own recycle is
     * called.
     */
    public void recycle() {
        datas.clear();
    }
}

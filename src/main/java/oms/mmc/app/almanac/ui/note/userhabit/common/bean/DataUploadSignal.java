/*
 * Serializable message that carries only a column id, set once in the constructor and read through
 * its getter.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import java.io.Serializable;

/**
 * 数据上传的信号
 */
public class DataUploadSignal implements Serializable {
    
    private String columnId;
    
    public DataUploadSignal(String columnId) {
        this.columnId = columnId;
    }
    
    public String getColumnId() {
        return columnId;
    }
}

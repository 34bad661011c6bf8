/*
 * Wraps a list of TaskEntity objects in one field, arr, with a plain getter and setter.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

public class AllTaskResultEntity {
    private List<TaskEntity> arr;

    public List<TaskEntity> getArr() {
        return arr;
    }

    public void setArr(List<TaskEntity> arr) {
        this.arr = arr;
    }
}

/*
 * Holds one page of service notices in list, and in total an overall count kept separately, so
 * total need not equal list.size().
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of service notices.
 */
public class ServiceNotificationResultEntity {
    private List<ServiceNotificationEntity> list;
    private int total;

    public List<ServiceNotificationEntity> getList() {
        return list;
    }

    public void setList(List<ServiceNotificationEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

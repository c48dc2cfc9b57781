/*
 * Mutable holder for a name with count and total integers; both numbers stay 0 until set, and
 * nothing ties count to total.
 */
package com.ralteto.videoapp.model;

public class CountInfo {
    private String name;
    private int count;
    private int total;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

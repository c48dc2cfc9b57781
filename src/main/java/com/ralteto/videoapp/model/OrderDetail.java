/*
 * Mutable holder for one order's number, status, receiver, quantity, freight, timestamps, tracking
 * number, note and item list. Every field is set on its own through its setter, with no validation
 * and no relation enforced between fields.
 */
package com.ralteto.videoapp.model;

import java.util.List;

public class OrderDetail {
    private String orderNo;
    private String status;
    private String receiverName;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit zero.
     */
    private int quantity;
    /**
     * Kept as text, so any arithmetic on freight needs the caller to parse it first.
     */
    private String freight;

    /**
     * Times are plain strings; no format is parsed or checked here.
     */
    private String payTime;
    private String createTime;
    private String trackingNo;
    private String note;
    /**
     * Wildcard element type: items can be read as Object, but nothing except null can be added
     * through this reference, and the list is stored and returned as given.
     */
    private List<?> items;

    public String getPayTime() {
        return payTime;
    }

    public String getFreight() {
        return freight;
    }

    public String getNote() {
        return note;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<?> getItems() {
        return items;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }
}

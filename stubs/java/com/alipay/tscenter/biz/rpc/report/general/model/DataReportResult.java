/*
 * Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult of the Alipay
 * security SDK (served inside com.alipay.sdk:alipaysdk-android). Only the members app/task/report
 * uses: the constructor, success and resultCode.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}

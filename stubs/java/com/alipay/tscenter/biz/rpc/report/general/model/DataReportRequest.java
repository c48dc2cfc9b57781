/*
 * Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest of the Alipay
 * security SDK (served inside com.alipay.sdk:alipaysdk-android). app/task/report only hands it on,
 * so it has no members of its own.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}

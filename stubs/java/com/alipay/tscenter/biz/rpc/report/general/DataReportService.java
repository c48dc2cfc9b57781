/*
 * Stand-in for com.alipay.tscenter.biz.rpc.report.general.DataReportService of the Alipay
 * security SDK (served inside com.alipay.sdk:alipaysdk-android, an RPC to Alipay's servers). Only
 * the member app/task/report calls; this build has no implementation of it.
 */
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}

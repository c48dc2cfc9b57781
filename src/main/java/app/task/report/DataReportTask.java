/*
 * Sends one report request through the reporter's service and stores the outcome in the static
 * DataReporter.reportResult field, which every task instance shares.
 */
package app.task.report;

import app.task.util.ErrorFormatter;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

class DataReportTask implements Runnable {
    final DataReportRequest request;
    final DataReporter reporter;

    DataReportTask(DataReporter dataReporter, DataReportRequest dataReportRequest) {
        this.reporter = dataReporter;
        this.request = dataReportRequest;
    }

    @Override
    public void run() {
        try {
            DataReporter.reportResult = this.reporter.reportService.reportData(this.request);
        } catch (Throwable e) {
            // On any Throwable, a new failed result replaces the shared field, with success false
            // and a resultCode that carries the formatted error.
            DataReporter.reportResult = new DataReportResult();
            DataReporter.reportResult.success = false;
            DataReporter.reportResult.resultCode = "static data rpc upload error, " + ErrorFormatter.format(e);
            new StringBuilder("rpc failed:").append(ErrorFormatter.format(e));
        }
    }
}

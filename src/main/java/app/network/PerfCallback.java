/*
 * Wraps an HTTP callback so each asynchronous call fills a performance metric before the wrapped
 * callback runs. On failure, the request's URL and method plus start and completion times are set
 * and the metric goes to NetworkMetricUtil.recordError; on response, the metric and both times go
 * to FirebasePerfOkHttpClient.a.
 */
package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import httpclient.CallRequest;
import httpclient.CallResponse;
import httpclient.HttpCall;
import httpclient.HttpCallback;
import httpclient.RequestUrl;

import metrics.PerfMetric;

import perf.PerfContext;

import timing.Clock;

public class PerfCallback implements HttpCallback {
  public final HttpCallback delegate;
  public final PerfMetric metrics;
  public final long startTime;
  public final Clock clock;

  public PerfCallback(HttpCallback delegate, PerfContext metricCtx, Clock clock, long timeStart) {
    this.delegate = delegate;
    this.metrics = PerfMetric.builder(metricCtx);
    this.startTime = timeStart;
    this.clock = clock;
  }

  @Override
  public void onFailure(HttpCall call, IOException e) {
    // Request, URL and method are each null-checked, so a partial request still records its times.
    CallRequest req = call.request();
    if (req != null) {
      RequestUrl url = req.url();
      if (url != null) {
        metrics.setUrl(url.toUrl().toString());
      }
      if (req.method() != null) {
        metrics.setHttpMethod(req.method());
      }
    }
    metrics.setRequestStartTime(startTime);
    metrics.setResponseCompletedTime(clock.getElapsedTime());
    NetworkMetricUtil.recordError(metrics);

    delegate.onFailure(call, e);
  }

  @Override
  public void onResponse(HttpCall call, CallResponse response) {
    // The end time is read before the delegate runs, so the delegate's own work falls outside the
    // measured span.
    long timeEnd = clock.getElapsedTime();
    FirebasePerfOkHttpClient.a(response, metrics, startTime, timeEnd);
    delegate.onResponse(call, response);
  }
}

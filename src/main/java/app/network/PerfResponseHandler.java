/*
 * Wraps an Apache HttpClient response handler so the response is measured before the wrapped
 * handler reads it: completion time and status code always, payload size and content type only
 * when NetworkMetricUtil finds them.
 */
package app.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.PerfMetric;

import timing.Clock;

public class PerfResponseHandler implements ResponseHandler {

  public final ResponseHandler delegate;
  public final Clock clock;
  public final PerfMetric metrics;

  public PerfResponseHandler(ResponseHandler delegate, Clock clock, PerfMetric metrics) {

    this.delegate = delegate;
    this.clock = clock;
    this.metrics = metrics;
  }

  @Override
  public Object handleResponse(HttpResponse response) throws IOException {
    metrics.setResponseCompletedTime(clock.getElapsedTime());

    metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());

    Long responseContentLength = NetworkMetricUtil.getResponseContentLength(response);
    if (responseContentLength != null) {
      metrics.setResponsePayloadBytes(responseContentLength);
    }

    String responseContentType = NetworkMetricUtil.getResponseContentType(response);
    if (responseContentType != null) {
      metrics.setResponseContentType(responseContentType);
    }

    // The metric is built before delegating, so the delegate's handling time and any exception it
    // throws do not affect it.
    metrics.build();

    return delegate.handleResponse(response);
  }
}

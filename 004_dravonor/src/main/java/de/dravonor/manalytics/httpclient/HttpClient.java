/*
 * Closable transport that posts single or batched requests and reports batch support.
 */
package de.dravonor.manalytics.httpclient;

public interface HttpClient extends AutoCloseable {

    boolean isBatchSupported();

    HttpResponse post(HttpRequest pGARequest);

    HttpBatchResponse postBatch(HttpBatchRequest pGARequest);
}

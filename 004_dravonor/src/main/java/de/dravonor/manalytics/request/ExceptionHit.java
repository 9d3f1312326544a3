/*
 * Builds an exception hit of type "exception". The description goes under "exd", and the fatal
 * flag is stored under "exf" as "1" or "0".
 */
package de.dravonor.manalytics.request;

public class ExceptionHit extends GoogleAnalyticsRequest<ExceptionHit> {

    public ExceptionHit() {
        super("exception");
    }

    public ExceptionHit exceptionDescription(String pValue) {
        return parameter("exd", pValue);
    }

    public ExceptionHit exceptionFatal(boolean pValue) {
        return parameter("exf", pValue ? "1" : "0");
    }
}

/*
 * Builds an event hit. The constructor sets the hit type "event", and each setter stores its value
 * under a short key, or removes that key when the value is null.
 */
package de.dravonor.manalytics.request;

public class EventHit extends GoogleAnalyticsRequest<EventHit> {

    public EventHit() {
        super("event");
    }

    public EventHit eventCategory(String pValue) {
        return parameter("ec", pValue);
    }

    public EventHit eventAction(String pValue) {
        return parameter("ea", pValue);
    }

    public EventHit eventLabel(String pValue) {
        return parameter("el", pValue);
    }
}

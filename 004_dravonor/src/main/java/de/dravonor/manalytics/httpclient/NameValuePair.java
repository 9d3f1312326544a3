/*
 * Exposes a name and its associated value, both as strings.
 */
package de.dravonor.manalytics.httpclient;

public interface NameValuePair {

    String getName();

    String getValue();

}

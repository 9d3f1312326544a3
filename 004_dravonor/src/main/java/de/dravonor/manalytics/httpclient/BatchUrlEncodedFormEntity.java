/*
 * Builds a form-urlencoded request body that holds several parameter sets, one per line.
 */
package de.dravonor.manalytics.httpclient;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

public class BatchUrlEncodedFormEntity extends StringEntity {

    public BatchUrlEncodedFormEntity(final List<List<org.apache.http.NameValuePair>> parameters) {
        super(constructCombinedEntityString(parameters), ContentType.create("application/x-www-form-urlencoded"));
    }

    private static String constructCombinedEntityString(final List<List<org.apache.http.NameValuePair>> parameters) {
        final StringBuilder builder = new StringBuilder();
        for (final List<? extends org.apache.http.NameValuePair> param : parameters) {
            // Each inner list is encoded as UTF-8 name=value pairs joined by & and ended with
            // CRLF, so [[a=1, b=2], [c=3]] gives "a=1&b=2\r\nc=3\r\n" and an empty outer list
            // gives an empty body.
            builder.append(URLEncodedUtils.format(param, StandardCharsets.UTF_8))
                   .append("\r\n");
        }
        return builder.toString();
    }
}

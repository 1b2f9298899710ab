// Stand-in for the ksoap2-android client (not served here): writes java.util.Date values as xsd:dateTime.
package org.ksoap2.serialization;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MarshalDate {

    public void register(SoapSerializationEnvelope envelope) {
        envelope.marshalDate = this;
    }

    String write(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}

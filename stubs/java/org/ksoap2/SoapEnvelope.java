// Stand-in for the ksoap2-android client (not served here): the SOAP envelope's version and bodies.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The reply's first body element: a SoapObject, or a SoapFault. */
    public Object bodyIn;
    /** The request's body element. */
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}

// Stand-in for the ksoap2-android client (not served here): writes the request envelope and reads the reply.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** .NET services read the parameters in the method's namespace. */
    public boolean dotNet;
    MarshalDate marshalDate;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of the reply's body element; a fault is thrown. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        // When the body has several properties, this stub gives only the first, unlike
        // ksoap2-android, which returns them all in a Vector.
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    public String toXml() {
        SoapObject method = (SoapObject) bodyOut;
        String prefix = dotNet ? "n0:" : "";
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Header/><v:Body>")
                .append("<n0:").append(method.getName()).append(" xmlns:n0=\"").append(method.getNamespace()).append("\">");
        for (PropertyInfo info : method.properties()) {
            Object value = info.value;
            String text = value instanceof Date && marshalDate != null ? marshalDate.write((Date) value) : String.valueOf(value);
            xml.append('<').append(prefix).append(info.name).append('>').append(escape(text))
                    .append("</").append(prefix).append(info.name).append('>');
        }
        return xml.append("</n0:").append(method.getName()).append("></v:Body></v:Envelope>").toString();
    }

    public void parseBody(InputStream in) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().parse(in);
            Element body = (Element) document.getElementsByTagNameNS(ENV, "Body").item(0);
            Element first = body == null ? null : firstChild(body);
            if (first == null) {
                throw new IOException("No SOAP body in the reply");
            }
            if ("Fault".equals(first.getLocalName())) {
                bodyIn = new SoapFault(text(first, "faultcode"), text(first, "faultstring"));
            } else {
                bodyIn = toObject(first);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static Object toObject(Element element) {
        List<Element> children = new ArrayList<>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        if (children.isEmpty()) {
            // A leaf element becomes a plain String in this stub, while ksoap2-android gives a
            // SoapPrimitive for untyped text.
            return element.getTextContent();
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Element child : children) {
            object.addProperty(child.getLocalName(), toObject(child));
        }
        return object;
    }

    private static Element firstChild(Element element) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element parent, String localName) {
        // "*" matches any namespace, none included.
        Node node = parent.getElementsByTagNameNS("*", localName).item(0);
        return node == null ? null : node.getTextContent();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

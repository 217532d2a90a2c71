/*
 * Converts between a GetLicenseInfoResponse bean and the XML inside its element, whose content is
 * at most one GetLicenseInfoResult string. initialize must be called first, since it provides the
 * string serializer that doDeserialize and doSerialize share. doDeserialize starts at the
 * element's start and has to finish on its end tag. doSerialize never writes attributes.
 */
package com.bralaren.fce.ws;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Reads and writes a GetLicenseInfoResponse element whose only child is an optional
 * GetLicenseInfoResult string.
 */
public class GetLicenseInfoResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_GetLicenseInfoResult_QNAME =
        new QName("http://tempuri.org/", "GetLicenseInfoResult");
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only in initialize. Until then, handling a present result would dereference null.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public GetLicenseInfoResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetLicenseInfoResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Taken from the registry for the XML Schema string type with an empty encoding style, so
        // the result is read and written as a literal xsd:string.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", String.class, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetLicenseInfoResponse instance = new GetLicenseInfoResponse();
        Object member=null;
        QName elementName;
        reader.nextElementContent();
        // The reader now stands on the first child, or on the end tag when the response is empty.
        elementName = reader.getName();
        // The child is optional; when it is absent the property stays null.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_GetLicenseInfoResult_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_GetLicenseInfoResult_QNAME, reader, context);
            if (member == null) {
                // A result element that deserializes to null is an error. After a successful read,
                // a null property therefore only means the element was missing.
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setGetLicenseInfoResult((String)member);
            // Steps past the result so that the end tag can be verified next.
            reader.nextElementContent();
        }

        // A second result or any other child is still unread at this point and makes the read
        // fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * The response has no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetLicenseInfoResponse instance = (GetLicenseInfoResponse)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetLicenseInfoResponse instance = (GetLicenseInfoResponse)obj;

        // A null property writes no element.
        if (instance.getGetLicenseInfoResult() != null) {
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getGetLicenseInfoResult(), ns1_GetLicenseInfoResult_QNAME, null, writer, context);
        }
    }
}

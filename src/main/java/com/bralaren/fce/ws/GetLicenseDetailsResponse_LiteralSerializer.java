/*
 * Serializes GetLicenseDetailsResponse as a literal element whose only content is an optional
 * GetLicenseDetailsResult child of type ArrayOfString. The array itself is handled by a serializer
 * that initialize retrieves from the type mapping registry, and doDeserialize and doSerialize both
 * depend on that lookup having happened. Reading fills the result only when the child is present,
 * and writing skips the child when the result is null.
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

import javax.xml.namespace.QName;

public class GetLicenseDetailsResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_GetLicenseDetailsResult_QNAME =
        new QName("http://tempuri.org/", "GetLicenseDetailsResult");
    private static final QName ns1_ArrayOfString_TYPE_QNAME =
        new QName("http://tempuri.org/", "ArrayOfString");
    /**
     * Assigned in initialize; null before then.
     */
    private CombinedSerializer ns1_myArrayOfString_LiteralSerializer;

    public GetLicenseDetailsResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetLicenseDetailsResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myArrayOfString_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", ArrayOfString.class, ns1_ArrayOfString_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetLicenseDetailsResponse instance = new GetLicenseDetailsResponse();
        Object member=null;
        QName elementName;
        // Advances into the wrapper: to its first child, or to its end tag if it is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_GetLicenseDetailsResult_QNAME)) {
            member = ns1_myArrayOfString_LiteralSerializer.deserialize(ns1_GetLicenseDetailsResult_QNAME, reader, context);
            // A present element that yields no value is an error, not an empty result.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setGetLicenseDetailsResult((ArrayOfString)member);
            // Leaves the result's end tag; for a well-formed response this reaches the wrapper's
            // end tag.
            reader.nextElementContent();
        }

        // Any child besides the one result element leaves the reader off END, and this check
        // fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetLicenseDetailsResponse instance = (GetLicenseDetailsResponse)obj;
       
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetLicenseDetailsResponse instance = (GetLicenseDetailsResponse)obj;
        
        // A null result produces no element here.
        if (instance.getGetLicenseDetailsResult() != null) {
        	ns1_myArrayOfString_LiteralSerializer.serialize(instance.getGetLicenseDetailsResult(), ns1_GetLicenseDetailsResult_QNAME, null, writer, context);
        }
    }
}

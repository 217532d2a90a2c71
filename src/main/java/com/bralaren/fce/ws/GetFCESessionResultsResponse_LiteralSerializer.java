/*
 * Converts GetFCESessionResultsResponse to and from literal XML, where the response wraps at most
 * one GetFCESessionResultsResult element typed as ArrayOfString. The nested array is not parsed
 * here: initialize obtains the ArrayOfString serializer from the registry, and the read and write
 * paths both pass the element to it, which is why initialize must be called before use. An absent
 * element reads as a null result, and a null result writes no element.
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

public class GetFCESessionResultsResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_GetFCESessionResultsResult_QNAME =
        new QName("http://tempuri.org/", "GetFCESessionResultsResult");
    private static final QName ns1_ArrayOfString_TYPE_QNAME =
        new QName("http://tempuri.org/", "ArrayOfString");
    /**
     * Remains null until initialize assigns it from the registry.
     */
    private CombinedSerializer ns1_myArrayOfString_LiteralSerializer;

    public GetFCESessionResultsResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetFCESessionResultsResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myArrayOfString_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", ArrayOfString.class, ns1_ArrayOfString_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetFCESessionResultsResponse instance = new GetFCESessionResultsResponse();
        Object member=null;
        QName elementName;
        // From the wrapper start tag this lands on the first child start tag, or on the wrapper
        // end tag when there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_GetFCESessionResultsResult_QNAME)) {
            // The delegate consumes the whole array element; a null return is treated as an error
            // rather than stored.
            member = ns1_myArrayOfString_LiteralSerializer.deserialize(ns1_GetFCESessionResultsResult_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setGetFCESessionResultsResult((ArrayOfString)member);
            reader.nextElementContent();
        }

        // If the first child had another name it was skipped by the test above and the reader is
        // still on it, so this state check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetFCESessionResultsResponse instance = (GetFCESessionResultsResponse)obj;
      
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetFCESessionResultsResponse instance = (GetFCESessionResultsResponse)obj;
        
        if (instance.getGetFCESessionResultsResult() != null) {
        	ns1_myArrayOfString_LiteralSerializer.serialize(instance.getGetFCESessionResultsResult(), ns1_GetFCESessionResultsResult_QNAME, null, writer, context);
        }
    }
}

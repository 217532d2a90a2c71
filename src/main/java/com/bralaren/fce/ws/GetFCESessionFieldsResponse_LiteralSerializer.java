/*
 * Reads and writes the literal XML for GetFCESessionFieldsResponse, a wrapper with one optional
 * ArrayOfString child. initialize fetches the ArrayOfString serializer from the registry, and
 * doDeserialize and doSerialize hand the child to it, so initialize must run first. A null result
 * writes no child, and a missing child reads back as null.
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

public class GetFCESessionFieldsResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_GetFCESessionFieldsResult_QNAME =
        new QName("http://tempuri.org/", "GetFCESessionFieldsResult");
    private static final QName ns1_ArrayOfString_TYPE_QNAME =
        new QName("http://tempuri.org/", "ArrayOfString");
    /**
     * Stays null until initialize assigns it.
     */
    private CombinedSerializer ns1_myArrayOfString_LiteralSerializer;

    public GetFCESessionFieldsResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetFCESessionFieldsResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up by the ArrayOfString Java class and its schema type name, matching the type
        // the result element carries.
        ns1_myArrayOfString_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", ArrayOfString.class, ns1_ArrayOfString_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetFCESessionFieldsResponse instance = new GetFCESessionFieldsResponse();
        Object member=null;
        QName elementName;
        // Moves past the wrapper start tag to the first child or, if the wrapper is empty, to its
        // end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // The result element is optional: if the reader is not on its start tag, nothing is read
        // and the field stays null.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_GetFCESessionFieldsResult_QNAME)) {
            member = ns1_myArrayOfString_LiteralSerializer.deserialize(ns1_GetFCESessionFieldsResult_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setGetFCESessionFieldsResult((ArrayOfString)member);
            // Steps off the result's end tag so the check below sees the wrapper's end tag.
            reader.nextElementContent();
        }

        // Rejects any further or unknown child: the reader must now be on the wrapper's END state.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetFCESessionFieldsResponse instance = (GetFCESessionFieldsResponse)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetFCESessionFieldsResponse instance = (GetFCESessionFieldsResponse)obj;
        
        if (instance.getGetFCESessionFieldsResult() != null) {
        	ns1_myArrayOfString_LiteralSerializer.serialize(instance.getGetFCESessionFieldsResult(), ns1_GetFCESessionFieldsResult_QNAME, null, writer, context);
        }
    }
}

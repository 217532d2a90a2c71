/*
 * Converts GetFCEConfigurationResponse to and from its literal XML form. initialize must run
 * first, because it fetches the ArrayOfString serializer from the registry, and both doDeserialize
 * and doSerialize hand the single GetFCEConfigurationResult child to that serializer. The child is
 * optional in both directions: a null result writes no element, and a missing element reads back
 * as null.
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

public class GetFCEConfigurationResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName ns1_GetFCEConfigurationResult_QNAME = 
            new QName("http://tempuri.org/", "GetFCEConfigurationResult");
    private static final javax.xml.namespace.QName ns1_ArrayOfString_TYPE_QNAME = 
            new QName("http://tempuri.org/", "ArrayOfString");

    /**
     * Null until initialize runs; before then, doSerialize with a non-null result, or reading a
     * GetFCEConfigurationResult element, throws NullPointerException.
     */
    private CombinedSerializer ns1_myArrayOfString_LiteralSerializer;

    public GetFCEConfigurationResponse_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetFCEConfigurationResponse_LiteralSerializer(
            javax.xml.namespace.QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myArrayOfString_LiteralSerializer = 
            (CombinedSerializer)registry.getSerializer("", ArrayOfString.class,
            ns1_ArrayOfString_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.bralaren.fce.ws.GetFCEConfigurationResponse instance = new com.bralaren.fce.ws.GetFCEConfigurationResponse();
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child or, when it has no children, to
        // its own end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
                elementName.equals(ns1_GetFCEConfigurationResult_QNAME)) {
            member = 
                    (com.bralaren.fce.ws.ArrayOfString)ns1_myArrayOfString_LiteralSerializer.deserialize(
                        ns1_GetFCEConfigurationResult_QNAME, reader, context);
            // An element that decodes to null is rejected rather than stored, so a present element
            // always yields a non-null result.
            if (member == null) {
                throw new DeserializationException(
                        "literal.unexpectedNull");
            }
            instance.setGetFCEConfigurationResult((com.bralaren.fce.ws.ArrayOfString)member);
            reader.nextElementContent();
        }
        // Throws if anything other than the wrapper's end tag follows, for example a second
        // GetFCEConfigurationResult or an unknown element.
        XMLReaderUtil. verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes; the element has none.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.bralaren.fce.ws.GetFCEConfigurationResponse instance = 
                (com.bralaren.fce.ws.GetFCEConfigurationResponse)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.bralaren.fce.ws.GetFCEConfigurationResponse instance = 
                (com.bralaren.fce.ws.GetFCEConfigurationResponse)obj;
        // Skipping null mirrors doDeserialize, where the element is optional, so a response with
        // no result round-trips as null.
        if (instance.getGetFCEConfigurationResult() != null) {
            ns1_myArrayOfString_LiteralSerializer.serialize(
                instance.getGetFCEConfigurationResult(),
                ns1_GetFCEConfigurationResult_QNAME, null, writer, context);
        }
    }
}

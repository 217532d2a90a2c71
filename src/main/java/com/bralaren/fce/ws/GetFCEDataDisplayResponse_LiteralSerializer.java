/*
 * Converts a GetFCEDataDisplayResponse to and from literal SOAP XML, where its only content is an
 * optional GetFCEDataDisplayResult child holding an ArrayOfString. initialize must run first to
 * fetch the ArrayOfString serializer from the registry, and both directions hand the child to it.
 */
package com.bralaren.fce.ws;

import javax.xml.namespace.QName;

public class GetFCEDataDisplayResponse_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{

    private static final javax.xml.namespace.QName getFCEDataDisplayResult_QNAME = new QName("http://tempuri.org/", "GetFCEDataDisplayResult");
    private static final javax.xml.namespace.QName ArrayOfString_TYPE_QNAME = new QName("http://tempuri.org/", "ArrayOfString");
    /**
     * Null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer arrayOfStringSerializer;


    public GetFCEDataDisplayResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetFCEDataDisplayResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Uses the serializer registered for the ArrayOfString class paired with its schema type
        // name.
        arrayOfStringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",ArrayOfString.class, ArrayOfString_TYPE_QNAME);
    }

    /**
     * Reads the optional result element. If the first child is not a START tag with that name, the
     * field stays null and the reader stays put, so any other child makes the END check fail. An
     * empty body yields a response with a null result.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        GetFCEDataDisplayResponse instance = new GetFCEDataDisplayResponse();
        Object member=null;

        // Deserialize child elements
        reader.nextElementContent();

        // Deserialize field GetFCEDataDisplayResult on GetFCEDataDisplayResponse
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(getFCEDataDisplayResult_QNAME)) {
            member = arrayOfStringSerializer.deserialize(getFCEDataDisplayResult_QNAME, reader, context);
            // A result element that deserializes to null is rejected, so a null result on the
            // object means only that the element was absent.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setGetFCEDataDisplayResult((com.bralaren.fce.ws.ArrayOfString) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Verify that we are at the end of the element
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetFCEDataDisplayResponse instance = (GetFCEDataDisplayResponse)obj;

    }

    /**
     * Leaves the result element out when the array is null; a later doDeserialize turns that back
     * into null.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetFCEDataDisplayResponse instance = (GetFCEDataDisplayResponse)obj;

        // Serialize field GetFCEDataDisplayResult on GetFCEDataDisplayResponse
        if (instance.getGetFCEDataDisplayResult() != null) {
            arrayOfStringSerializer.serialize(instance.getGetFCEDataDisplayResult(), getFCEDataDisplayResult_QNAME, null, writer, context);
        }
    }

}

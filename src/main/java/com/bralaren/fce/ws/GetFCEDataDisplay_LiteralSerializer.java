/*
 * Converts a GetFCEDataDisplay request to and from literal SOAP XML with three children in fixed
 * order: a required int dataDisplayId, an optional ArrayOfString inputParams and an optional
 * string company. initialize fetches one delegate serializer per type from the registry, and both
 * directions pass each field to its delegate. Unlike the two optional fields, dataDisplayId must
 * be the first child when reading and is written on every serialize call, because an int field has
 * no absent state.
 */
package com.bralaren.fce.ws;

import javax.xml.namespace.QName;

public class GetFCEDataDisplay_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{

    private static final javax.xml.namespace.QName dataDisplayId_QNAME = new QName("http://tempuri.org/", "dataDisplayId");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * Each of the three delegates is null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName inputParams_QNAME = new QName("http://tempuri.org/", "inputParams");
    private static final javax.xml.namespace.QName ArrayOfString_TYPE_QNAME = new QName("http://tempuri.org/", "ArrayOfString");
    private com.sun.xml.rpc.encoding.CombinedSerializer arrayOfStringSerializer;
    private static final javax.xml.namespace.QName company_QNAME = new QName("http://tempuri.org/", "company");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;


    public GetFCEDataDisplay_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetFCEDataDisplay_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must complete before any doDeserialize or doSerialize call. Each lookup pairs a Java type
     * with its schema type, and the int lookup uses the primitive class.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",int.class, INT_TYPE_QNAME);
        arrayOfStringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",ArrayOfString.class, ArrayOfString_TYPE_QNAME);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        GetFCEDataDisplay instance = new GetFCEDataDisplay();
        Object member=null;

        // Deserialize child elements
        reader.nextElementContent();

        // Deserialize field dataDisplayId on GetFCEDataDisplay
        javax.xml.namespace.QName elementName = reader.getName();
        // dataDisplayId is mandatory. A non-START state throws expectedElementName, and a START
        // tag with any other name throws unexpectedElementName carrying both the expected and the
        // actual name. For example, a body that starts with company fails here before company is
        // reached.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(dataDisplayId_QNAME)) {
                member = intSerializer.deserialize(dataDisplayId_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                // The delegate returns a boxed Integer, which is unboxed for the int setter.
                instance.setDataDisplayId((java.lang.Integer) member);

                // Move to next element
                reader.nextElementContent();
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {dataDisplayId_QNAME, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // Deserialize field inputParams on GetFCEDataDisplay
        elementName = reader.getName();
        // From here on the elements are optional and are skipped in place when absent. Trace for
        // dataDisplayId then company: the inputParams check fails, company is read, and the result
        // has a null inputParams.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(inputParams_QNAME)) {
            member = arrayOfStringSerializer.deserialize(inputParams_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setInputParams((com.bralaren.fce.ws.ArrayOfString) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field company on GetFCEDataDisplay
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(company_QNAME)) {
            member = stringSerializer.deserialize(company_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setCompany((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Verify that we are at the end of the element
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,com.sun.xml.rpc.streaming.XMLReader.END);
        // dataDisplayId has been set from the message by now; inputParams and company are null
        // when their elements were absent.
        return instance;
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetFCEDataDisplay instance = (GetFCEDataDisplay)obj;

    }

    /**
     * Writes the children in the order doDeserialize requires: dataDisplayId every time, then
     * inputParams and company only when non-null.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetFCEDataDisplay instance = (GetFCEDataDisplay)obj;

        // Serialize field dataDisplayId on GetFCEDataDisplay
        if (new Integer(instance.getDataDisplayId()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // The int is boxed for the delegate. An id never set on the object is written as 0, the
        // field's default.
        intSerializer.serialize(new Integer(instance.getDataDisplayId()), dataDisplayId_QNAME, null, writer, context);

        // Serialize field inputParams on GetFCEDataDisplay
        if (instance.getInputParams() != null) {
            arrayOfStringSerializer.serialize(instance.getInputParams(), inputParams_QNAME, null, writer, context);
        }

        // Serialize field company on GetFCEDataDisplay
        if (instance.getCompany() != null) {
            stringSerializer.serialize(instance.getCompany(), company_QNAME, null, writer, context);
        }
    }

}

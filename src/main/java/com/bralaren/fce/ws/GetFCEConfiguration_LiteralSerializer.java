/*
 * Converts a GetFCEConfiguration object to and from the literal XML body of a SOAP message, where
 * each of its eight string fields is an optional child element. The runtime must call initialize
 * with its type registry first; that fills the single stringSerializer, which both doDeserialize
 * and doSerialize use for every field. Reading walks the child elements in a fixed order, takes
 * each one only if it comes next under the expected name, and then requires the enclosing element
 * to be closed. Writing emits the non-null fields in that same order, so a message written here
 * passes the order checks on reading.
 */
package com.bralaren.fce.ws;

import javax.xml.namespace.QName;

public class GetFCEConfiguration_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{

    /**
     * Qualified names of the child elements, one per field. doDeserialize matches incoming
     * elements against them and doSerialize writes them, so renaming one changes the wire format
     * in both directions.
     */
    private static final javax.xml.namespace.QName p_sCompany_QNAME = new QName("http://tempuri.org/", "p_sCompany");
    /**
     * XML Schema string type; initialize uses it to look up the delegate serializer.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Assigned only by initialize. Until then it is null, and any call to doDeserialize or
     * doSerialize fails with a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName p_sServer_QNAME = new QName("http://tempuri.org/", "p_sServer");
    private static final javax.xml.namespace.QName p_sForm_QNAME = new QName("http://tempuri.org/", "p_sForm");
    private static final javax.xml.namespace.QName p_sApplication_QNAME = new QName("http://tempuri.org/", "p_sApplication");
    private static final javax.xml.namespace.QName p_sOptionDescription_QNAME = new QName("http://tempuri.org/", "p_sOptionDescription");
    private static final javax.xml.namespace.QName p_sModule_QNAME = new QName("http://tempuri.org/", "p_sModule");
    private static final javax.xml.namespace.QName p_sFormset_QNAME = new QName("http://tempuri.org/", "p_sFormset");
    private static final javax.xml.namespace.QName p_sField_QNAME = new QName("http://tempuri.org/", "p_sField");


    /**
     * Same as the three-argument form with encodeType set to false.
     */
    public GetFCEConfiguration_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetFCEConfiguration_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Fetches the registered serializer for java.lang.String mapped to the schema string type.
     * This must run before doDeserialize or doSerialize, because both dereference stringSerializer
     * without checking it.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",java.lang.String.class, STRING_TYPE_QNAME);
    }

    /**
     * Builds a GetFCEConfiguration from the current element's children. Each of the eight blocks
     * below tests the reader position once and advances only on a match, so a missing element just
     * leaves its field null, but order is enforced. Trace for children p_sServer then p_sCompany:
     * the p_sCompany test fails, p_sServer is read, and the reader then rests on p_sCompany. No
     * later block accepts that name, so the final END check rejects the message.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        GetFCEConfiguration instance = new GetFCEConfiguration();
        Object member=null;

        // Deserialize child elements
        reader.nextElementContent();

        // Deserialize field p_sCompany on GetFCEConfiguration
        javax.xml.namespace.QName elementName = reader.getName();
        // Both the START state and the exact name must hold. If either fails, the field stays null
        // and the reader does not move, so the next block sees the same element.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sCompany_QNAME)) {
            // The delegate consumes this element; the nextElementContent call after the setter
            // moves on to the next child or to the parent's end tag.
            member = stringSerializer.deserialize(p_sCompany_QNAME, reader, context);
            // A present element that yields null is an error rather than an unset field, so after
            // reading, a null field can only mean its element was absent.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sCompany((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field p_sServer on GetFCEConfiguration
        elementName = reader.getName();
        // Same pattern as p_sCompany. The remaining blocks differ only in element name and setter,
        // and their sequence must match the write order in doSerialize.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sServer_QNAME)) {
            member = stringSerializer.deserialize(p_sServer_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sServer((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field p_sForm on GetFCEConfiguration
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sForm_QNAME)) {
            member = stringSerializer.deserialize(p_sForm_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sForm((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field p_sApplication on GetFCEConfiguration
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sApplication_QNAME)) {
            member = stringSerializer.deserialize(p_sApplication_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sApplication((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field p_sOptionDescription on GetFCEConfiguration
        elementName = reader.getName();
        // Reached with the reader on whatever element the earlier blocks did not consume, which
        // may belong to a later field.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sOptionDescription_QNAME)) {
            member = stringSerializer.deserialize(p_sOptionDescription_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sOptionDescription((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field p_sModule on GetFCEConfiguration
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sModule_QNAME)) {
            member = stringSerializer.deserialize(p_sModule_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sModule((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field p_sFormset on GetFCEConfiguration
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sFormset_QNAME)) {
            member = stringSerializer.deserialize(p_sFormset_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sFormset((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Deserialize field p_sField on GetFCEConfiguration
        elementName = reader.getName();
        // Last optional field; after it, the reader has to be on the parent's end tag.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(p_sField_QNAME)) {
            member = stringSerializer.deserialize(p_sField_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setP_sField((java.lang.String) member);

            // Move to next element
            reader.nextElementContent();
        }

        // Verify that we are at the end of the element
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,com.sun.xml.rpc.streaming.XMLReader.END);
        // Also returned when no child matched at all, giving an instance whose eight fields are
        // all null.
        return instance;
    }

    /**
     * Writes no attributes. The cast only confirms that obj is a GetFCEConfiguration and throws
     * ClassCastException otherwise.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetFCEConfiguration instance = (GetFCEConfiguration)obj;

    }

    /**
     * Writes one child element per non-null field, in the order doDeserialize expects. Null fields
     * are left out rather than written as nil, so reading the output back leaves them null. An
     * empty string is not null and is still written.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        GetFCEConfiguration instance = (GetFCEConfiguration)obj;

        // Serialize field p_sCompany on GetFCEConfiguration
        if (instance.getP_sCompany() != null) {
            stringSerializer.serialize(instance.getP_sCompany(), p_sCompany_QNAME, null, writer, context);
        }

        // Serialize field p_sServer on GetFCEConfiguration
        if (instance.getP_sServer() != null) {
            stringSerializer.serialize(instance.getP_sServer(), p_sServer_QNAME, null, writer, context);
        }

        // Serialize field p_sForm on GetFCEConfiguration
        if (instance.getP_sForm() != null) {
            stringSerializer.serialize(instance.getP_sForm(), p_sForm_QNAME, null, writer, context);
        }

        // Serialize field p_sApplication on GetFCEConfiguration
        if (instance.getP_sApplication() != null) {
            stringSerializer.serialize(instance.getP_sApplication(), p_sApplication_QNAME, null, writer, context);
        }

        // Serialize field p_sOptionDescription on GetFCEConfiguration
        if (instance.getP_sOptionDescription() != null) {
            stringSerializer.serialize(instance.getP_sOptionDescription(), p_sOptionDescription_QNAME, null, writer, context);
        }

        // Serialize field p_sModule on GetFCEConfiguration
        if (instance.getP_sModule() != null) {
            stringSerializer.serialize(instance.getP_sModule(), p_sModule_QNAME, null, writer, context);
        }

        // Serialize field p_sFormset on GetFCEConfiguration
        if (instance.getP_sFormset() != null) {
            stringSerializer.serialize(instance.getP_sFormset(), p_sFormset_QNAME, null, writer, context);
        }

        // Serialize field p_sField on GetFCEConfiguration
        if (instance.getP_sField() != null) {
            // Last field. This method writes only child elements; the enclosing element's own tags
            // are not written here.
            stringSerializer.serialize(instance.getP_sField(), p_sField_QNAME, null, writer, context);
        }
    }

}

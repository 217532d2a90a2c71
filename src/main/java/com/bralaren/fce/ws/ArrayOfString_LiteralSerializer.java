package com.bralaren.fce.ws;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Reads and writes an ArrayOfString as repeated string children in the tempuri.org namespace. No
 * child at all gives an empty array, never null.
 */
public class ArrayOfString_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Children must match this name and namespace exactly. The first child that differs ends the
     * loop.
     */
    private static final QName ns1_string_QNAME =
        new QName("http://tempuri.org/", "string");
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public ArrayOfString_LiteralSerializer(QName type, String encodingStyle) {
        // encodeType defaults to false here.
        this(type, encodingStyle, false);
    }

    public ArrayOfString_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Must run before any string child is read or written, since the field stays null until
        // then.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Leaves the reader on the array's end tag. Duplicates are kept, so two equal children give
     * two entries.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ArrayOfString instance = new ArrayOfString();
        List<String> values = new ArrayList<String>();
        QName elementName;
        // Moves from the array's start tag to its first child, or straight to its end tag when
        // there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Every string child is taken in order; a nil element stands as null in its place.
        while (reader.getState() == XMLReader.START && elementName.equals(ns1_string_QNAME)) {
            values.add((String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_string_QNAME, reader, context));
            // The string serializer stops on the child's end tag, so this step is needed to reach
            // the next sibling.
            reader.nextElementContent();
            elementName = reader.getName();
        }
        // Sized from the list, so three children give an array of length 3 in document order.
        instance.setString(values.toArray(new String[values.size()]));

        // Any child of another name is left unread and fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ArrayOfString instance = (ArrayOfString)obj;

    }

    /**
     * Writes one string element per entry, in array order.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ArrayOfString instance = (ArrayOfString)obj;

        // A null array writes no child, which reads back as an empty array.
        if (instance.getString() != null) {
            for (String value : instance.getString()) {
                ns2_myns2_string__java_lang_String_String_Serializer.serialize(value, ns1_string_QNAME, null, writer, context);
            }
        }
    }
}

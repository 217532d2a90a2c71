/*
 * Reads and writes the literal XML form of WriteFCESessionFieldDataResponse, whose single child
 * element carries an XML Schema boolean. initialize fetches the registry's serializer for the
 * primitive boolean type, and doDeserialize and doSerialize hand the child element to it, so
 * initialize must run first. Unlike the array-valued responses, the child is required when
 * reading: a missing element or a different name raises DeserializationException.
 */
package com.bralaren.fce.ws;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class WriteFCESessionFieldDataResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_WriteFCESessionFieldDataResult_QNAME =
        new QName("http://tempuri.org/", "WriteFCESessionFieldDataResult");
    private static final QName ns2_boolean_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Null until initialize runs; it handles the boolean child in both directions.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    public WriteFCESessionFieldDataResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public WriteFCESessionFieldDataResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Keyed by the primitive boolean class together with the schema boolean type name.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
    }

    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        WriteFCESessionFieldDataResponse instance = new WriteFCESessionFieldDataResponse();
        Object member=null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
         // Not being on a start tag here means the wrapper had no child, which is rejected below
         // as a missing element.
         if (reader.getState() == XMLReader.START) {
            // A child with any other name fails, and the exception carries both the expected and
            // the actual name.
            if (!elementName.equals(ns1_WriteFCESessionFieldDataResult_QNAME)) {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_WriteFCESessionFieldDataResult_QNAME, reader.getName()} );
            }

            member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_WriteFCESessionFieldDataResult_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            // The delegate returns a Boolean object, which is unboxed into the primitive field.
            instance.setWriteFCESessionFieldDataResult((Boolean)member);
            reader.nextElementContent();

        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString() );
        }

        // After the one child, only the wrapper's end tag may follow.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        WriteFCESessionFieldDataResponse instance = (WriteFCESessionFieldDataResponse)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        WriteFCESessionFieldDataResponse instance = (WriteFCESessionFieldDataResponse)obj;
       
        if (new Boolean(instance.isWriteFCESessionFieldDataResult()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // The primitive is boxed before it is handed to the delegate, so the element is always
        // written; a false result is emitted as a false value rather than omitted.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isWriteFCESessionFieldDataResult()), ns1_WriteFCESessionFieldDataResult_QNAME, null, writer, context);
    }
}

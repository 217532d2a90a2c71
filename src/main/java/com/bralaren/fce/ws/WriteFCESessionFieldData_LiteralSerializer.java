/*
 * Converts WriteFCESessionFieldData objects to and from document-literal XML for the JAX-RPC
 * runtime, mapping its seven string properties (a session id and three name/value pairs) to child
 * elements that share one namespace. The runtime must call initialize first, because both
 * directions hand every element to the string serializer that initialize looks up. Deserialization
 * matches child elements in one fixed order and skips any that are absent. Serialization writes
 * the non-null properties in that same order, so its output reads back through doDeserialize.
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

public class WriteFCESessionFieldData_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName SESSION_ID_QNAME;
   private static final QName STRING_TYPE_QNAME;
   /**
    * Stays null until initialize runs; every element read in doDeserialize and every write in
    * doSerialize goes through it.
    */
   private CombinedSerializer stringSerializer;
   private static final QName FIELD_NAME1_QNAME;
   private static final QName FIELD_VALUE1_QNAME;
   private static final QName FIELD_NAME2_QNAME;
   private static final QName FIELD_VALUE2_QNAME;
   private static final QName FIELD_NAME3_QNAME;
   private static final QName FIELD_VALUE3_QNAME;

   public WriteFCESessionFieldData_LiteralSerializer(QName type, String encodingStyle) {
      // Delegates with encodeType set to false, so this constructor never asks for type
      // information to be encoded.
      this(type, encodingStyle, false);
   }

   public WriteFCESessionFieldData_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Fetches the registry's serializer for Java String bound to the XML Schema string type; it
      // is cast to CombinedSerializer because the deserialize and serialize calls below use that
      // interface.
      this.stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, STRING_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      WriteFCESessionFieldData instance = new WriteFCESessionFieldData();
      Object member = null;
      // Moves from the wrapper's start tag to its first child element, or to the wrapper's end tag
      // when it has no children.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // An element is consumed only when the reader is on a start tag with exactly this name;
      // otherwise the property is left unset and the same element is tested against the next name.
      // For example, input holding only fieldName1 and fieldValue1 skips this block and matches at
      // the next two checks.
      if (reader.getState() == 1 && elementName.equals(SESSION_ID_QNAME)) {
         member = this.stringSerializer.deserialize(SESSION_ID_QNAME, reader, context);
         if (member == null) {
            // A present element that yields null aborts the whole read instead of leaving the
            // property unset.
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setSSessionID((String)member);
         // Advances past the element just read to its next sibling or to the wrapper's end tag, so
         // the following check sees the next element.
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // Each name is checked only once and in this order. If fieldValue1 arrives before
      // fieldName1, this check fails, fieldValue1 is matched next, and fieldName1 is never read,
      // so the final state check throws.
      if (reader.getState() == 1 && elementName.equals(FIELD_NAME1_QNAME)) {
         member = this.stringSerializer.deserialize(FIELD_NAME1_QNAME, reader, context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setFieldName1((String)member);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(FIELD_VALUE1_QNAME)) {
         member = this.stringSerializer.deserialize(FIELD_VALUE1_QNAME, reader, context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setFieldValue1((String)member);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(FIELD_NAME2_QNAME)) {
         member = this.stringSerializer.deserialize(FIELD_NAME2_QNAME, reader, context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setFieldName2((String)member);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(FIELD_VALUE2_QNAME)) {
         member = this.stringSerializer.deserialize(FIELD_VALUE2_QNAME, reader, context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setFieldValue2((String)member);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(FIELD_NAME3_QNAME)) {
         member = this.stringSerializer.deserialize(FIELD_NAME3_QNAME, reader, context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setFieldName3((String)member);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(FIELD_VALUE3_QNAME)) {
         member = this.stringSerializer.deserialize(FIELD_VALUE3_QNAME, reader, context);
         if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
         }

         instance.setFieldValue3((String)member);
         reader.nextElementContent();
      }

      // After the seven optional matches, the reader must be on the wrapper's end tag. An unknown,
      // repeated or out-of-order element leaves it on a start tag, and this check throws.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // No attributes are written. The cast still fails at once if the object has the wrong type.
      WriteFCESessionFieldData instance = (WriteFCESessionFieldData)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      WriteFCESessionFieldData instance = (WriteFCESessionFieldData)obj;
      // Null properties are left out instead of being written as empty elements, which matches how
      // the reader treats absent elements. An object with only fieldName2 set writes one element
      // and reads back with the other properties unset.
      if (instance.getSSessionID() != null) {
         this.stringSerializer.serialize(instance.getSSessionID(), SESSION_ID_QNAME, null, writer, context);
      }

      // The order of these writes must match the order of the checks in doDeserialize. Any other
      // order would produce XML that this class's own reader rejects.
      if (instance.getFieldName1() != null) {
         this.stringSerializer.serialize(instance.getFieldName1(), FIELD_NAME1_QNAME, null, writer, context);
      }

      if (instance.getFieldValue1() != null) {
         this.stringSerializer.serialize(instance.getFieldValue1(), FIELD_VALUE1_QNAME, null, writer, context);
      }

      if (instance.getFieldName2() != null) {
         this.stringSerializer.serialize(instance.getFieldName2(), FIELD_NAME2_QNAME, null, writer, context);
      }

      if (instance.getFieldValue2() != null) {
         this.stringSerializer.serialize(instance.getFieldValue2(), FIELD_VALUE2_QNAME, null, writer, context);
      }

      if (instance.getFieldName3() != null) {
         this.stringSerializer.serialize(instance.getFieldName3(), FIELD_NAME3_QNAME, null, writer, context);
      }

      if (instance.getFieldValue3() != null) {
         this.stringSerializer.serialize(instance.getFieldValue3(), FIELD_VALUE3_QNAME, null, writer, context);
      }

   }

   static {
      // All seven element names share this namespace, and doSerialize and doDeserialize use the
      // same constants, so any change here applies to both directions together.
      SESSION_ID_QNAME = new QName("http://tempuri.org/", "sSessionID");
      // The XML Schema string type, used only as the key when initialize looks up the serializer.
      STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
      FIELD_NAME1_QNAME = new QName("http://tempuri.org/", "fieldName1");
      FIELD_VALUE1_QNAME = new QName("http://tempuri.org/", "fieldValue1");
      FIELD_NAME2_QNAME = new QName("http://tempuri.org/", "fieldName2");
      FIELD_VALUE2_QNAME = new QName("http://tempuri.org/", "fieldValue2");
      FIELD_NAME3_QNAME = new QName("http://tempuri.org/", "fieldName3");
      FIELD_VALUE3_QNAME = new QName("http://tempuri.org/", "fieldValue3");
   }
}
